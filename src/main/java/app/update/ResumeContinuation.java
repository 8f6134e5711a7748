/*
 * Holds the coroutine state of DownloadTask.resumeDownload. It keeps the target, type, fetcher,
 * lock, metadata and byte offset across suspensions.
 */
package app.update;

import app.download.DownloadTask;
import app.jobs.JobHandle;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DownloadTask owner;

    public PackageUpdateTarget target;
    public String type;

    public Files fetcher;
    public JobHandle lock;
    public PackageMetadata metadata;
    public long offset;

    public ResumeContinuation(DownloadTask owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the highest bit of label, then calls resumeDownload again with null target and
        // type, so it relies on the fields saved here.
        this.label |= 0b10000000_00000000_00000000_00000000;
        return this.owner.resumeDownload(null, null, this);
    }
}
