/*
 * Holds the coroutine state of DownloadTask.downloadArtifact across suspensions. label tracks
 * progress, result receives the resumed value, and artifact and job keep values the method needs
 * after it resumes.
 */
package app.update;

import app.download.DownloadTask;
import app.jobs.JobHandle;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArtifactContinuation extends ContinuationImpl {
    public int label;

    public Object result;
    public final DownloadTask owner;

    public PackageUpdateArtifact artifact;
    public JobHandle job;

    public ArtifactContinuation(DownloadTask owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the highest bit of label and keeps the lower bits. The call passes null, so
        // the resumed step's inputs live in this object.
        this.label |= 0b10000000_00000000_00000000_00000000;
        return this.owner.downloadArtifact(null, this);
    }
}
