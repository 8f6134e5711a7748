/*
 * Suspension state for BundleRepository.installVersion, keeping two Object slots, two MutexImpl
 * locks, an InitializationResult, a Throwable and a boolean; invokeSuspend records the result,
 * sets label's sign bit to mark a resume, and re-enters installVersion.
 */
package app.dortador;

public final class StoreContinuationQ extends c7.c_2 {
    public Object L$0;
    public kotlinx.coroutines.sync.MutexImpl L$1;
    public Object L$2;
    public InitializationResult L$3;
    public Throwable L$4;
    public kotlinx.coroutines.sync.MutexImpl L$5;
    public boolean Z$0;
    public Object result;
    public int label;
    public final BundleRepository this$0;

    public StoreContinuationQ(BundleRepository bundleRepository, c7.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = bundleRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.installVersion(this);
    }
}
