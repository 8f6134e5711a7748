/*
 * Continuation record for AnalyticsBridge.fetchAttributionData. It keeps the last resumed result
 * and label. On resume it sets label's sign bit and calls that method again, passing itself.
 */
package app.bridge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationA extends ContinuationImpl {
    public final AnalyticsBridge owner;
    public Object result;
    public int label;

    public ContinuationA(AnalyticsBridge analyticsBridge, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = analyticsBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchAttributionData(this);
    }
}
