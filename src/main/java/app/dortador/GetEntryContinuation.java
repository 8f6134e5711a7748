/*
 * Saved state for a suspended DiskCache.getEntry: two mutexes, the path and key, the
 * StoredResource found so far and the matching asset. invokeSuspend calls getEntry again with null
 * arguments and this object.
 */
package app.dortador;

public final class GetEntryContinuation extends c7.c_2 {
    public Object result;
    public int label;
    public kotlinx.coroutines.sync.MutexImpl mutex;
    public kotlinx.coroutines.sync.MutexImpl lock;
    public String path;
    public String key;
    public StoredResource stored;
    public ZalraVioAsset asset;
    public final DiskCache this$0;

    public GetEntryContinuation(DiskCache diskCacheVar, c7.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = diskCacheVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getEntry(null, null, this);
    }
}
