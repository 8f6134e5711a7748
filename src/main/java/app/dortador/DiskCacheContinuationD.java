/*
 * Suspension state for DiskCache.evict, keeping a MutexImpl and a string; invokeSuspend saves the
 * result, sets label's sign bit to mark a resume, and calls evict again.
 */
package app.dortador;

public final class DiskCacheContinuationD extends c7.c_2 {
    public kotlinx.coroutines.sync.MutexImpl L$0;
    public String L$1;
    public Object result;
    public int label;
    public final DiskCache this$0;

    public DiskCacheContinuationD(DiskCache diskCache, c7.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = diskCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.evict(null, this);
    }
}
