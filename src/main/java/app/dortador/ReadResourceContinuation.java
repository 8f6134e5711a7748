/*
 * Saved state for a suspended DiskCache.readResource: a mutex, the version and the key.
 * invokeSuspend calls readResource again with null arguments and this object.
 */
package app.dortador;

public final class ReadResourceContinuation extends c7.c_2 {
    public kotlinx.coroutines.sync.MutexImpl mutex;
    public Object result;
    public int label;
    public String version;
    public String key;
    public final DiskCache this$0;

    public ReadResourceContinuation(DiskCache diskCacheVar, c7.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = diskCacheVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readResource(null, null, this);
    }
}
