/*
 * Suspension state for DiskCache.containsEntry, keeping a MutexImpl and a string; invokeSuspend
 * saves the result, sets label's sign bit to mark a resume, and calls containsEntry again.
 */
package app.dortador;

public final class DiskCacheContinuationC extends c7.c_2 {
    public kotlinx.coroutines.sync.MutexImpl L$0;
    public String L$1;
    public Object result;
    public int label;
    public final DiskCache this$0;

    public DiskCacheContinuationC(DiskCache diskCache, c7.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = diskCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.containsEntry(null, this);
    }
}
