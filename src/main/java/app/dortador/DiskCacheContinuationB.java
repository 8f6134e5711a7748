/*
 * Holds the locals that DiskCache.saveState keeps across suspension: two strings and a MutexImpl.
 * invokeSuspend stores the result, sets label's sign bit to flag a resume, and re-enters
 * saveState.
 */
package app.dortador;

public final class DiskCacheContinuationB extends c7.c_2 {
    public String L$0;
    public kotlinx.coroutines.sync.MutexImpl L$1;
    public String L$2;
    public Object result;
    public int label;
    public final DiskCache this$0;

    public DiskCacheContinuationB(DiskCache diskCache, c7.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = diskCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveState(null, null, this);
    }
}
