/*
 * Saved state for a suspended DiskCache.loadBuiltIn. The resumed value goes into input, while
 * result holds a MutexImpl.
 */
package app.dortador;

public final class LoadBuiltInContinuation extends c7.c_2 {
    public Object input;
    public int label;
    public kotlinx.coroutines.sync.MutexImpl result;
    public final DiskCache this$0;

    public LoadBuiltInContinuation(DiskCache diskCacheVar, c7.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = diskCacheVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Sets the sign bit of label before loadBuiltIn is called again with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadBuiltIn(this);
    }
}
