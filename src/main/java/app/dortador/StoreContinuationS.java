/*
 * Suspension state for BundleRepository.requestManifest, keeping a release, a string, two Object
 * slots and a MutexImpl; invokeSuspend records the result, sets label's sign bit to mark a resume,
 * and re-enters requestManifest.
 */
package app.dortador;

public final class StoreContinuationS extends c7.c_2 {
    public ZalraVioRelease L$0;
    public String L$1;
    public Object L$2;
    public kotlinx.coroutines.sync.MutexImpl L$3;
    public Object L$4;
    public Object result;
    public int label;
    public final BundleRepository this$0;

    public StoreContinuationS(BundleRepository bundleRepository, c7.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = bundleRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestManifest(null, this);
    }
}
