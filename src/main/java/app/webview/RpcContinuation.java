package app.webview;

public final class RpcContinuation extends c7.c_2 {
    public Object result;
    public int label;
    public final A3.b_2 target;

    public RpcContinuation(A3.b_2 target, c7.c_2 completion) {
        super(completion);
        this.target = target;
    }

    /**
     * The sign bit of label is set before each re-entry into target.h. The result is stored here
     * for the target to read, and the call returns whatever the target returns.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.target.h(null, this);
    }
}
