/*
 * Continuation frame for UpdateEngine.handleCheckResult. It stores the resumed result, sets the
 * label's sign bit and re-enters the method with itself.
 */
package app.update;

public final class ResumeInstall extends c7.c_2 {
    public final UpdateEngine owner;
    public Object result;
    public int label;

    public ResumeInstall(UpdateEngine owner, c7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.handleCheckResult(null, this);
    }
}
