/*
 * Holds the coroutine state of DownloadTask.validateArtifact. Besides label and result, only the
 * fetcher is saved.
 */
package app.update;

import app.download.DownloadTask;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DownloadTask owner;

    public Files fetcher;

    public ValidateContinuation(DownloadTask owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0b10000000_00000000_00000000_00000000;
        // Sets the highest bit of label before re-entry. The null first argument leaves the
        // fetcher field as the only saved input.
        return this.owner.validateArtifact(null, this);
    }
}
