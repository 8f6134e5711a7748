/*
 * Continuation frame for PackageUpdateLogger.checkForUpdate. It keeps an event name, a detail, a
 * PackageUrlSource, a field list and a DispatchLambda for the resumed call, and re-enters with
 * three null arguments and this frame after flagging the label's sign bit.
 */
package app.update;

import java.util.List;

import app.ui.DispatchLambda;

public final class ResumeRequest extends c7.c_2 {
    public final PackageUpdateLogger owner;
    public Object result;
    public int label;
    public String event;
    public String detail;
    public PackageUrlSource step;
    public List fields;
    public DispatchLambda dispatch;

    public ResumeRequest(PackageUpdateLogger owner, c7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.checkForUpdate(null, null, null, this);
    }
}
