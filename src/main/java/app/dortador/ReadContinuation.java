/*
 * Keeps the suspended state of BundleRepository.loadVersionInfo between resumptions: a mutex, a
 * version name, and untyped state and plan values.
 */
package app.dortador;

import c7.c_2;

public final class ReadContinuation extends c_2 {
    public final BundleRepository owner;
    public kotlinx.coroutines.sync.MutexImpl mutex;
    public String versionName;
    public Object state;
    public Object plan;
    public int stateBits;
    public Object result;

    public ReadContinuation(BundleRepository bundleRepository, c_2 continuation) {
        super(continuation);
        this.owner = bundleRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the suspended function.
        this.stateBits |= Integer.MIN_VALUE;
        // Re-enters loadVersionInfo with a null first argument and this object.
        return this.owner.loadVersionInfo(null, this);
    }
}
