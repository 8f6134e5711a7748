/*
 * Resume point for DohSeedResolver.fetch. invokeSuspend records the resumed result, sets the sign
 * bit of resumeFlags as the resumption marker, and calls fetch again with this object.
 */
package app.dns2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public final DohSeedResolver owner;
    public int resumeFlags;

    public FetchContinuation(DohSeedResolver dohSeedResolver, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dohSeedResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
