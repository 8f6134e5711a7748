/*
 * Continuation record for AnalyticsBridge.storeMainToken. On resume it stores the result and sets
 * label's sign bit. It then calls storeMainToken again with a null first argument and itself as
 * the continuation.
 */
package app.bridge;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationD extends ContinuationImpl {
    public final AnalyticsBridge owner;
    public Object result;
    public int label;

    public ContinuationD(AnalyticsBridge analyticsBridge, Continuation continuation) {
        super(continuation);
        this.owner = analyticsBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.storeMainToken(null, this);
    }
}
