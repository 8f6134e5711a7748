/*
 * Holds the coroutine state of DownloadTask.downloadPackage. Besides label and result, it keeps
 * the target, type, fetcher, metadata, lock, job, length and offset so they survive each
 * suspension.
 */
package app.update;

import app.download.DownloadTask;
import app.jobs.JobHandle;
import app.transform.ItemTransform;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadPackageContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DownloadTask owner;

    public PackageUpdateTarget target;
    public String type;

    public Files fetcher;

    public PackageMetadata metadata;

    public ItemTransform lock;

    public JobHandle job;

    public long length;

    public long offset;

    public DownloadPackageContinuation(DownloadTask owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    public Object invokeSuspend(Object result) {
        this.result = result;
        // After the highest bit of label is set, downloadPackage is called with its three leading
        // arguments null. The fields saved here are then the only record of those inputs.
        this.label |= 0b10000000_00000000_00000000_00000000;
        return this.owner.downloadPackage(null, null, null, this);
    }
}
