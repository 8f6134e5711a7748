package app.update;

/**
 * Continuation frame for pauseDownload that keeps the cached package and the Downloading state.
 */
public final class ResumeStage extends c7.c_2 {
    public final UpdateEngine owner;
    public Object result;
    public int label;
    public CachedPackage cached;

    public Downloading downloading;

    public ResumeStage(UpdateEngine owner, c7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit so pauseDownload resumes with this frame.
        this.label |= Integer.MIN_VALUE;
        return owner.pauseDownload(this);
    }
}
