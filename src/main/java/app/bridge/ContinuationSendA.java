/*
 * Continuation record for SuspendInvoker.handle. On resume it stores the result and sets label's
 * sign bit. It then calls handle again with a null first argument and itself as the continuation.
 */
package app.bridge;

import app.codec.SuspendInvoker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationSendA extends ContinuationImpl {
    public final SuspendInvoker owner;
    public Object result;
    public int label;

    public ContinuationSendA(SuspendInvoker suspendInvoker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = suspendInvoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
