/*
 * Suspension state for BundleRepository.fetchPackage, keeping an asset, a MutexImpl, a
 * BuiltInBundle and three strings; invokeSuspend records the result, sets label's sign bit to mark
 * a resume, and re-enters fetchPackage.
 */
package app.dortador;

public final class StoreContinuationP extends c7.c_2 {
    public ZalraVioAsset L$0;
    public kotlinx.coroutines.sync.MutexImpl L$1;
    public BuiltInBundle L$2;
    public String L$3;
    public String L$4;
    public String L$5;
    public Object result;
    public int label;
    public final BundleRepository this$0;

    public StoreContinuationP(BundleRepository bundleRepository, c7.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = bundleRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPackage(null, null, this);
    }
}
