// Shim helper: calls a Compose function whose JVM name carries an inline-class suffix (e.g. Text--4IGK_g).
package O;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

public final class Jvm {
    private static final ConcurrentHashMap<String, Method> METHODS = new ConcurrentHashMap<>();

    private Jvm() {
    }

    /** Calls the static method of owner named prefix or prefix-suffix that takes arity parameters. */
    public static Object call(Class<?> owner, String prefix, int arity, Object... args) {
        Class<?> first = args.length > 0 && args[0] != null ? args[0].getClass() : Object.class;
        Method method = METHODS.computeIfAbsent(owner.getName() + "#" + prefix + "/" + arity + "/" + first.getName(), key -> {
            for (Method m : owner.getMethods()) {
                if ((m.getName().equals(prefix) || m.getName().startsWith(prefix + "-") && !m.getName().contains("$"))
                        && m.getParameterCount() == arity && (arity == 0 || !m.getParameterTypes()[0].isPrimitive()
                        && m.getParameterTypes()[0].isAssignableFrom(first) || first == Object.class || m.getParameterTypes()[0].isPrimitive())) {
                    return m;
                }
            }
            throw new IllegalStateException("no " + prefix + "/" + arity + " in " + owner);
        });
        try {
            return method.invoke(null, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
