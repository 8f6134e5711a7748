/*
 * Saved state for a suspended DiskCache.listSnapshots, with a mutex kept in assetRequest.
 * invokeSuspend resumes that method with this object.
 */
package app.dortador;

public final class ManifestStepContinuation extends c7.c_2 {
    public Object result;
    public int label;
    public kotlinx.coroutines.sync.MutexImpl assetRequest;
    public final DiskCache this$0;

    public ManifestStepContinuation(DiskCache diskCacheVar, c7.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = diskCacheVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.listSnapshots(this);
    }
}
