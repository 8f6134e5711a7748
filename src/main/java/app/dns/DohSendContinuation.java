/*
 * A coroutine continuation holding fields for a send call's payload, offset, length, connection
 * and sink, plus the last result it was resumed with.
 */
package app.dns;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.io.Sink;
import app.transfer.BundleManifest;

public final class DohSendContinuation extends ContinuationImpl {
    public byte[] payload;
    public Object result;
    public int offset;
    public int length;
    public int state;
    public app.dns.DohConnection connection;
    public Sink sink;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of state is set each time before this object is passed back into
        // BundleManifest.resume.
        this.state |= Integer.MIN_VALUE;
        return BundleManifest.resume(null, 0, this);
    }

    public DohSendContinuation(Continuation continuation) {
        super(continuation);
    }
}
