/*
 * On resumption, keeps the delivered result and sets the sign bit of label before calling
 * RpcResponseHandler.handle again with a null first argument and this frame.
 */
package app.webview;

import c7.c_2;

// Continuation frame for RpcResponseHandler.handle.
public final class RpcResponseHandleContinuation extends c_2 {
    public final RpcResponseHandler owner;
    public Object result;
    public int label;

    public RpcResponseHandleContinuation(RpcResponseHandler owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
