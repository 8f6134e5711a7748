/*
 * Saved state for a suspended call to the static BundleRepository.fetchAndCache: the release and
 * asset being processed and a Semaphore. invokeSuspend resumes it with this object.
 */
package app.dortador;

public final class FetchAndCacheContinuation extends c7.c_2 {
    public Object result;
    public int label;
    public ZalraVioRelease release;
    public ZalraVioAsset asset;
    public kotlinx.coroutines.sync.Semaphore lock;
    public final BundleRepository this$0;

    public FetchAndCacheContinuation(BundleRepository bundleRepository, c7.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = bundleRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes this$0 as the repository argument because fetchAndCache is static. The other two
        // arguments are null.
        return BundleRepository.fetchAndCache(this.this$0, null, null, this);
    }
}
