/*
 * Saved state for a suspended BundleRepository.downloadVersion: the version string and one spilled
 * slot. invokeSuspend calls downloadVersion again with a null version and this object.
 */
package app.dortador;

public final class DownloadVersionContinuation extends c7.c_2 {
    public Object result;
    public int label;
    public String version;
    public Object spilled;
    public final BundleRepository this$0;

    public DownloadVersionContinuation(BundleRepository bundleRepository, c7.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = bundleRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves its low bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.downloadVersion(null, this);
    }
}
