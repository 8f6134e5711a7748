/*
 * Stores the result a resumed suspension delivers and flags the sign bit of label, then re-enters
 * SuspendInvoker.handle with a null first argument and this same frame.
 */
package app.webview;

import app.codec.SuspendInvoker;
import c7.c_2;

// Continuation frame for SuspendInvoker.handle.
public final class OwnerContinuation extends c_2 {
    public final SuspendInvoker owner;
    public Object result;
    public int label;

    public OwnerContinuation(SuspendInvoker owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.handle(null, this);
    }
}
