/*
 * Suspension state for BundleRepository.getManifest, keeping a string, an Object, a MutexImpl and
 * a manifest; invokeSuspend records the result, sets label's sign bit to mark a resume, and
 * re-enters getManifest.
 */
package app.dortador;

public final class StoreContinuationR extends c7.c_2 {
    public String L$0;
    public Object L$1;
    public kotlinx.coroutines.sync.MutexImpl L$2;
    public ZalraVioManifest L$3;
    public Object result;
    public int label;
    public final BundleRepository this$0;

    public StoreContinuationR(BundleRepository bundleRepository, c7.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = bundleRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getManifest(null, this);
    }
}
