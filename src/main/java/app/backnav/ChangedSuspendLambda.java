/*
 * Suspend lambda with two behaviours chosen by index. Index 0 wraps a BooleanRef and sets it to
 * true when run, so the caller can see afterwards that the three-argument callback fired. Index 1
 * holds a call object in receiver and returns null when its lookup of s6.d_2.a finds nothing. In
 * both forms v builds a new instance for the arguments and runs invokeSuspend at once with Unit.
 */
package app.backnav;

import W6.a_2;

import W6.C_2;

import kotlin.jvm.internal.Ref;

public final class ChangedSuspendLambda extends c7.i_2 implements l7.o_2 {
    public final int index;
    public Object receiver;

    public ChangedSuspendLambda(int i, a7.e_2 continuation) {
        super(i, continuation);
        this.index = 1;
    }

    public ChangedSuspendLambda(Ref.BooleanRef flag, a7.e_2 continuation) {
        super(3, continuation);
        this.index = 0;
        this.receiver = flag;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        switch (this.index) {
            case 0:
                a_2.f(obj);
                ((Ref.BooleanRef) this.receiver).element = true;
                return C_2.a;
            default:
                z6.c_2 call = (z6.c_2) this.receiver;
                a_2.f(obj);
                // A non-null lookup result ends in ClassCastException, so null is the only value
                // this branch returns.
                if (call.f.e(s6.d_2.a) == null) {
                    result = null;
                } else {
                    throw new ClassCastException();
                }
                return result;
        }
    }

    @Override
    public final Object v(Object p1, Object p2, Object p3) {
        switch (this.index) {
            case 0:
                kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector) p1;
                Throwable cause = (Throwable) p2;
                // The collector and cause are not used; only the shared flag is handed to the new
                // instance.
                ChangedSuspendLambda changedSuspendLambda = new ChangedSuspendLambda((Ref.BooleanRef) this.receiver, (a7.e_2) p3);
                C_2 unit = C_2.a;
                changedSuspendLambda.invokeSuspend(unit);
                return unit;
            default:
                z6.c_2 call = (z6.c_2) p1;
                G6.e_2 content = (G6.e_2) p2;
                ChangedSuspendLambda changedSuspendLambda2 = new ChangedSuspendLambda(3, (a7.e_2) p3);
                changedSuspendLambda2.receiver = call;
                changedSuspendLambda2.invokeSuspend(C_2.a);
                // The result of the body is discarded, and v returns null for this form.
                return null;
        }
    }
}
