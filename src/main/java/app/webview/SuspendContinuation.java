/*
 * A c7.c_2 continuation that, when resumed, stores the result and calls target.c again with
 * itself.
 */
package app.webview;

public final class SuspendContinuation extends c7.c_2 {
    public Object result;
    public int label;
    public final K.h target;

    public SuspendContinuation(K.h target, a7.e_2 completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering target.
        this.label |= 0x80000000;
        return this.target.c(null, this);
    }
}
