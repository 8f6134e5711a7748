package app.dortador;

import c7.c_2;

/**
 * Suspension state for releaseVersion. Re-entry passes null in place of the argument, so
 * versionName and mutex are kept here.
 */
public final class ApplyContinuation extends c_2 {
    public final BundleRepository owner;
    public String versionName;
    public kotlinx.coroutines.sync.MutexImpl mutex;
    public int stateBits;
    public Object result;

    public ApplyContinuation(BundleRepository bundleRepository, c_2 continuation) {
        super(continuation);
        this.owner = bundleRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the suspended function.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.releaseVersion(null, this);
    }
}
