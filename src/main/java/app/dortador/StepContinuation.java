/*
 * Saved state for a suspended BundleRepository.fetchResponse: the release in request, the asset in
 * cache and a StreamWriter in store. invokeSuspend calls fetchResponse again with null arguments.
 */
package app.dortador;

public final class StepContinuation extends c7.c_2 {
    public Object result;
    public int label;
    public ZalraVioRelease request;
    public ZalraVioAsset cache;
    public StreamWriter store;
    public final BundleRepository this$0;

    public StepContinuation(BundleRepository bundleRepository, c7.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = bundleRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchResponse(null, null, this);
    }
}
