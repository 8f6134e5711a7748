// Shim: kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name.
package c7;

import a7.e_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, e_2 completion) {
        super(arity, completion);
    }

    public e_2 create(Object value, e_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(value, e_2.of(completion));
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
