package c7;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Shim: kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name. The machinery's
 * create calls reach the subclass's create(.., a7.e_2) with the completion seen as an a7.e_2.
 */
public abstract class i_2 extends SuspendLambda implements a7.e_2<Object> {
    public i_2(int arity, a7.e_2<?> completion) {
        super(arity, completion);
    }

    public Object create(a7.e_2<?> completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    public Object create(Object value, a7.e_2<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Continuation<?> completion) {
        a7.e_2<?> wrapped = a7.e_2.of(completion);
        return (Continuation<Unit>) create(wrapped);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        a7.e_2<?> wrapped = a7.e_2.of(completion);
        return (Continuation<Unit>) create(value, wrapped);
    }
}
