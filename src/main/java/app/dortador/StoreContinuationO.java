/*
 * Suspension state for BundleRepository.fetchVersionList, with no saved locals; on resume it
 * re-enters that method and wraps any result other than the suspended marker in W6.n_2.
 */
package app.dortador;

public final class StoreContinuationO extends c7.c_2 {
    public Object result;
    public int label;
    public final BundleRepository this$0;

    public StoreContinuationO(BundleRepository bundleRepository, c7.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = bundleRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object versions = this.this$0.fetchVersionList(this);
        return versions == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? versions : new W6.n_2(versions);
    }
}
