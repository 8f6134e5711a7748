/*
 * Continuation frame for UpdateEngine.selectCandidate. It carries a target, a cached package, a
 * pending value, an ObjectRef and a Serializable for the resumed call, and re-enters with a null
 * argument and this frame once the label's sign bit is set.
 */
package app.update;

import java.io.Serializable;
import kotlin.jvm.internal.Ref;

public final class ResumeVerify extends c7.c_2 {
    public final UpdateEngine owner;
    public Object result;
    public int label;

    public PackageUpdateTarget target;

    public CachedPackage cached;

    public Object pending;

    public Ref.ObjectRef ref;

    public Serializable savedValue;

    public ResumeVerify(UpdateEngine owner, c7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.selectCandidate(null, this);
    }
}
