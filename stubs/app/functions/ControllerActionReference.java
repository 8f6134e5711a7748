// Shim: a Kotlin bound function reference (FunctionReferenceImpl, arity 0) to a no-argument method of the receiver.
package app.functions;

import java.lang.reflect.Method;

public final class ControllerActionReference extends kotlin.jvm.internal.FunctionReferenceImpl implements l7.a_2 {
    public ControllerActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        try {
            Method method = getBoundReceiver().getClass().getMethod(getName());
            method.invoke(getBoundReceiver());
            return kotlin.Unit.INSTANCE;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
