/*
 * Resume point for DohSeedResolver.probe that holds an endpoint and a mutex across suspensions.
 * invokeSuspend stores the resumed result, sets the sign bit of resumeFlags, and re-enters probe
 * with a null first argument and this object.
 */
package app.dns2;

import app.dns.DohEndpoint;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProbeContinuation extends ContinuationImpl {
    public DohEndpoint endpoint;
    public kotlinx.coroutines.sync.Mutex entry;
    public Object result;
    public final DohSeedResolver owner;
    public int resumeFlags;

    public ProbeContinuation(DohSeedResolver dohSeedResolver, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dohSeedResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.probe(null, this);
    }
}
