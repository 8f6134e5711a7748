/*
 * Holds the suspended state of ResourceFetcher.fetchResource between suspension points. Its public
 * fields keep the values the resumed call reads back.
 */
package app.dortador;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchResourceContinuation extends ContinuationImpl {

    public ga.g_2 source;

    public ResourceTarget target;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the top bit of labelBits, then re-enters fetchResource with this continuation and
        // null for the other three arguments.
        labelBits |= 0x80000000;
        return ResourceFetcher.fetchResource(null, null, null, this);
    }

    public Object result;

    public AutoCloseable resource;

    public int labelBits;

    public ChunkSource session;

    public byte[] buffer;

    public long bytesRead;

    public FetchResourceContinuation(final Continuation continuation) {
        super(continuation);
    }
}
