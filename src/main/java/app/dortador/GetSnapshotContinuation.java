/*
 * Saved state for a suspended DiskCache.getSnapshot, holding a mutex and the key. invokeSuspend
 * calls getSnapshot again with a null key and this object.
 */
package app.dortador;

public final class GetSnapshotContinuation extends c7.c_2 {
    public Object result;
    public int label;
    public kotlinx.coroutines.sync.MutexImpl mutex;
    public String key;
    public final DiskCache this$0;

    public GetSnapshotContinuation(DiskCache diskCacheVar, c7.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = diskCacheVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit of label before getSnapshot is re-entered.
        return this.this$0.getSnapshot(null, this);
    }
}
