package app.dortador;

import c7.c_2;

/**
 * Suspension state for readManifest. It keeps nothing but the state bits and the last resumed
 * result.
 */
public final class ValidateContinuation extends c_2 {
    public final BundleRepository owner;
    public int stateBits;
    public Object result;

    public ValidateContinuation(BundleRepository bundleRepository, c_2 continuation) {
        super(continuation);
        this.owner = bundleRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the suspended function.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.readManifest(null, this);
    }
}
