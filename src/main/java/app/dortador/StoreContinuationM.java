/*
 * Suspension state for BundleRepository.fetchWithRetry, keeping an asset, a StreamWriter, a
 * release and one Object slot; invokeSuspend records the result, sets label's sign bit to flag a
 * resume, and re-enters fetchWithRetry.
 */
package app.dortador;

public final class StoreContinuationM extends c7.c_2 {
    public ZalraVioAsset L$0;
    public StreamWriter L$1;
    public ZalraVioRelease L$2;
    public Object L$3;
    public Object result;
    public int label;
    public final BundleRepository this$0;

    public StoreContinuationM(BundleRepository bundleRepository, c7.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = bundleRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchWithRetry(null, null, this);
    }
}
