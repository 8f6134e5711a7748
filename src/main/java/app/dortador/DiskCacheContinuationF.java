/*
 * Suspension state for DiskCache.commit, keeping an asset, a StreamHandle and a string;
 * invokeSuspend saves the result, sets label's sign bit to mark a resume, and re-enters commit.
 */
package app.dortador;

public final class DiskCacheContinuationF extends c7.c_2 {
    public ZalraVioAsset L$0;
    public StreamHandle L$1;
    public String L$2;
    public Object result;
    public int label;
    public final DiskCache this$0;

    public DiskCacheContinuationF(DiskCache diskCache, c7.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = diskCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.commit(null, null, null, this);
    }
}
