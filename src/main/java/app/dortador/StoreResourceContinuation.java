/*
 * Saved state for a suspended DiskCache.storeResource: path, md5, size, a mutex, the block and
 * transform functions, a sink and a hashing value, the transferred resource and four spilled
 * slots. invokeSuspend calls storeResource again with null arguments and this object.
 */
package app.dortador;

import kotlin.jvm.functions.Function2;

public final class StoreResourceContinuation extends c7.c_2 {
    public Function2 block;
    public ga.y_2 sink;
    public ga.z_2 hashing;
    public Object spilled1;
    public Object spilled2;
    public Object spilled3;
    public Object spilled4;
    public Object result;
    public kotlinx.coroutines.sync.MutexImpl mutex;
    public String path;
    public int label;
    public String md5;
    public Function2 transform;
    public long size;
    public TransferredResource transferred;
    public final DiskCache this$0;

    public StoreResourceContinuation(DiskCache diskCacheVar, c7.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = diskCacheVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.storeResource(null, null, null, null, this);
    }
}
