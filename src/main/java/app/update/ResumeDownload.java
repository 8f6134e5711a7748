/*
 * Continuation frame for DownloadTask.download. On resume it stores the result, sets the label's
 * sign bit and re-enters download with itself and a null first argument.
 */
package app.update;

import app.download.DownloadTask;

public final class ResumeDownload extends c7.c_2 {
    public final DownloadTask owner;

    public Object result;

    public DownloadTask task;
    public int label;

    public ResumeDownload(DownloadTask owner,
            c7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.download(null, this);
    }
}
