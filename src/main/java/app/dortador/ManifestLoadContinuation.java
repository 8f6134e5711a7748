/*
 * Saved state for a suspended call to the static BundleRepository.resolveVersion: the release,
 * path, md5, headers, basePath, the asset lists and several spilled slots. invokeSuspend resumes
 * it with this object.
 */
package app.dortador;

import java.util.List;
import java.util.Map;

public final class ManifestLoadContinuation extends c7.c_2 {
    public List assets;
    public List spilledZ;
    public Object result;
    public int label;
    public ZalraVioRelease release;
    public String path;
    public String md5;
    public Map headers;
    public String basePath;
    public Object spilledF;
    public Object spilledY;
    public String spilledX;
    public final BundleRepository this$0;

    public ManifestLoadContinuation(BundleRepository bundleRepository, c7.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = bundleRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit of label and passes this$0, because resolveVersion is static.
        return BundleRepository.resolveVersion(this.this$0, this);
    }
}
