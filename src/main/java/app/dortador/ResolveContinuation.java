/*
 * Holds the mutex and version name that a suspended BundleRepository.dropUse call keeps across
 * suspension.
 */
package app.dortador;

import c7.c_2;

public final class ResolveContinuation extends c_2 {
    public final BundleRepository owner;
    public kotlinx.coroutines.sync.MutexImpl mutex;
    public String versionName;
    public int stateBits;
    public Object result;

    public ResolveContinuation(BundleRepository bundleRepository, c_2 continuation) {
        super(continuation);
        this.owner = bundleRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the suspended function.
        this.stateBits |= Integer.MIN_VALUE;
        // dropUse is static, so the repository is passed explicitly, followed by null and this
        // object.
        return BundleRepository.dropUse(this.owner, null, this);
    }
}
