/*
 * Suspension state for SuspendInvoker.handle that keeps the step label and the resumed value. When
 * resumed, it calls handle again and passes itself in.
 */
package app.codec;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuationAlt extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendInvoker this$0;

    public StepContinuationAlt(SuspendInvoker suspendInvoker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = suspendInvoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The label's sign bit is set before calling handle again.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handle(null, this);
    }
}
