// Shim: kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name. It extends the real
// ContinuationImpl (SuspendLambda's own base) so that subclasses may implement the raw function types;
// the machinery's create calls reach the subclass's create(.., a7.e_2) with the completion as an a7.e_2.
package c7;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class i_2 extends ContinuationImpl implements a7.e_2 {
    public final int arity;

    public i_2(int arity, a7.e_2 completion) {
        super(completion);
        this.arity = arity;
    }

    public Object create(a7.e_2 completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    public Object create(Object value, a7.e_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Continuation<?> completion) {
        a7.e_2 wrapped = a7.e_2.of(completion);
        return (Continuation<Unit>) create(wrapped);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        a7.e_2 wrapped = a7.e_2.of(completion);
        return (Continuation<Unit>) create(value, wrapped);
    }
}
