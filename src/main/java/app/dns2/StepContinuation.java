/*
 * Resume point for DohSeedResolver.step that also carries a mutex between suspensions.
 * invokeSuspend saves the result, sets the sign bit of resumeFlags, then calls step with itself.
 */
package app.dns2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public Object result;
    public final DohSeedResolver owner;
    public int resumeFlags;
    public kotlinx.coroutines.sync.Mutex entry;

    public StepContinuation(DohSeedResolver dohSeedResolver, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dohSeedResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.step(this);
    }
}
