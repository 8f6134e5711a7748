// Shim: kotlin.coroutines.jvm.internal.SuspendLambda under the name the code calls. Like c7.i_2 it
// extends the real ContinuationImpl, so subclasses may implement the raw function types; the
// machinery's create calls reach the subclass's create(.., continuations.Continuation).
package coroutines;

import continuations.Continuation;
import kotlin.Unit;

public abstract class SuspendLambda extends ContinuationImpl {
    public final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public Continuation create(Object value, Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        Continuation wrapped = Continuation.of(completion);
        return (kotlin.coroutines.Continuation) create(value, wrapped);
    }
}
