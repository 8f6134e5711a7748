/*
 * Saves the locals of a suspended BundleRepository.serveRequest call, among them the version name,
 * a BundleConfig, the base URL, a second repository reference and a BundleState.
 */
package app.dortador;

import c7.c_2;

public final class ServeRequestContinuation extends c_2 {
    public final BundleRepository owner;
    public String versionName;
    public BundleConfig bundleConfig;
    public String baseUrl;
    public BundleRepository updater;
    public BundleState bundleState;
    public int stateBits;
    public Object result;

    public ServeRequestContinuation(BundleRepository bundleRepository, c_2 continuation) {
        super(continuation);
        this.owner = bundleRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the suspended function.
        this.stateBits |= Integer.MIN_VALUE;
        // Re-enters serveRequest with all four value arguments null and this object.
        return this.owner.serveRequest(null, null, null, null, this);
    }
}
