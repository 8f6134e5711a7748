/*
 * Saved state for a suspended DiskCache.insert: the activation session, the version and previous
 * version, a CoroutineScope held in a field named manifest, a sink, a mutex, a block and a step,
 * plus three untyped spilled slots. invokeSuspend stores the resumed value and calls insert again
 * with this object.
 */
package app.dortador;

import kotlin.jvm.functions.Function2;

public final class ActivateContinuation extends c7.c_2 {
    public Object result;
    public int label;
    public ActivationSession session;
    public String version;
    public String previousVersion;
    public kotlinx.coroutines.CoroutineScope manifest;
    public ga.y_2 sink;
    public Object spilled1;
    public Object spilled2;
    public Object spilled3;
    public kotlinx.coroutines.sync.MutexImpl mutex;
    public Function2 block;
    public l7.p_2 step;
    public final DiskCache this$0;

    public ActivateContinuation(DiskCache diskCacheVar, c7.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = diskCacheVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves its low bits unchanged; insert then gets null for
        // every argument except this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.insert(null, null, null, null, null, null, this);
    }
}
