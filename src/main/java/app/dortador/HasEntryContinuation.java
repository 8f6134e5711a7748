/*
 * Resumes a suspended DiskCache.hasEntry. Only the resumed value and label are kept, and hasEntry
 * gets two null arguments with this object.
 */
package app.dortador;

public final class HasEntryContinuation extends c7.c_2 {
    public Object result;
    public int label;
    public final DiskCache this$0;

    public HasEntryContinuation(DiskCache diskCacheVar, c7.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = diskCacheVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.hasEntry(null, null, this);
    }
}
