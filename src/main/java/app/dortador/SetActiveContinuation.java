/*
 * Saved state for a suspended DiskCache.setActive: a mutex and the key. invokeSuspend calls
 * setActive again with a null key and this object.
 */
package app.dortador;

public final class SetActiveContinuation extends c7.c_2 {
    public Object result;
    public int label;
    public kotlinx.coroutines.sync.MutexImpl mutex;
    public String key;
    public final DiskCache this$0;

    public SetActiveContinuation(DiskCache diskCacheVar, c7.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = diskCacheVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setActive(null, this);
    }
}
