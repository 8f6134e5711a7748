/*
 * Saves the locals of a suspended BundleRepository.evictTask call, including the version name, a
 * mutex and a BundleVersion plan, so the call can continue where it stopped.
 */
package app.dortador;

import c7.c_2;

public final class InstallContinuation extends c_2 {
    public final BundleRepository owner;
    public String versionName;
    public kotlinx.coroutines.sync.MutexImpl mutex;
    public Object result;
    public BundleVersion plan;
    public int stateBits;

    public InstallContinuation(BundleRepository bundleRepository, c_2 continuation) {
        super(continuation);
        this.owner = bundleRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the suspended function.
        this.stateBits |= Integer.MIN_VALUE;
        // Re-enters evictTask with null for its three value arguments and this object carrying the
        // saved state.
        return this.owner.evictTask(null, null, null, this);
    }
}
