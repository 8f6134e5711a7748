/*
 * Saved state for a suspended DiskCache.deleteStaleParts, with a mutex kept in assetRequest.
 * invokeSuspend resumes it through that method.
 */
package app.dortador;

public final class AssetStepContinuation extends c7.c_2 {
    public Object result;
    public int label;
    public kotlinx.coroutines.sync.MutexImpl assetRequest;
    public final DiskCache this$0;

    public AssetStepContinuation(DiskCache diskCacheVar, c7.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = diskCacheVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before deleteStaleParts is called again with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteStaleParts(this);
    }
}
