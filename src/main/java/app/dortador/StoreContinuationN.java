/*
 * Suspension state for BundleRepository.currentVersionInfo, keeping one string. On resume it
 * re-enters currentVersionInfo and, unless that returns the coroutine-suspended marker, wraps the
 * value in W6.n_2 before returning it.
 */
package app.dortador;

public final class StoreContinuationN extends c7.c_2 {
    public String L$0;
    public Object result;
    public int label;
    public final BundleRepository this$0;

    public StoreContinuationN(BundleRepository bundleRepository, c7.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = bundleRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object versionInfo = this.this$0.currentVersionInfo(this);
        return versionInfo == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? versionInfo : new W6.n_2(versionInfo);
    }
}
