/*
 * Continuation frame for UpdateEngine.validateDownload. Its extra fields carry a
 * DownloadCompleted, a pending value and an error for the resumed call, which is re-entered with
 * this frame after the label's sign bit is set.
 */
package app.update;

public final class ResumeProgress extends c7.c_2 {
    public final UpdateEngine owner;
    public Object result;
    public int label;
    public DownloadCompleted completed;
    public Object pending;
    public Throwable error;

    public ResumeProgress(UpdateEngine owner, c7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.validateDownload(null, this);
    }
}
