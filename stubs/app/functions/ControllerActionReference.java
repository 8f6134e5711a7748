// Shim: a Kotlin bound function reference (arity 0) to a no-argument method of the receiver, as the compiler emits it.
package app.functions;

import kotlin.jvm.functions.Function0;

public final class ControllerActionReference implements Function0 {
    public final Object receiver;
    public final String name;

    public ControllerActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        this.receiver = receiver;
        this.name = name;
    }

    @Override
    public Object invoke() {
        try {
            receiver.getClass().getMethod(name).invoke(receiver);
            return kotlin.Unit.INSTANCE;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
