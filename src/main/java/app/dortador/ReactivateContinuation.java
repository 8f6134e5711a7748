/*
 * Carries the saved state of a suspended BundleRepository.activate call: two mutex and
 * version-name pairs, a BundleIndex, and a force flag.
 */
package app.dortador;

import kotlinx.coroutines.sync.Mutex;
import c7.c_2;

public final class ReactivateContinuation extends c_2 {
    public final BundleRepository owner;
    public Mutex bundleState;
    public String versionName;
    public BundleIndex manifest;
    public Mutex bundleState2;
    public String versionName2;
    public int stateBits;
    public Object result;
    public boolean force;

    public ReactivateContinuation(BundleRepository bundleRepository, c_2 continuation) {
        super(continuation);
        this.owner = bundleRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the suspended function.
        this.stateBits |= Integer.MIN_VALUE;
        // Resumes with false as activate's first argument, while the saved force value stays in
        // this object.
        return this.owner.activate(false, this);
    }
}
