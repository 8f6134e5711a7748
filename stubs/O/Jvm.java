// Shim helper: calls a Compose function whose JVM name carries an inline-class suffix (e.g. Text--4IGK_g).
package O;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

public final class Jvm {
    private static final ConcurrentHashMap<String, Method> METHODS = new ConcurrentHashMap<>();

    private Jvm() {
    }

    /** Calls the instance method of target named prefix or prefix-suffix that takes arity parameters. */
    public static Object callOn(Object target, String prefix, int arity, Object... args) {
        Method method = METHODS.computeIfAbsent(target.getClass().getName() + "." + prefix + "/" + arity, key -> {
            for (Method m : target.getClass().getMethods()) {
                if ((m.getName().equals(prefix) || m.getName().startsWith(prefix + "-") && !m.getName().contains("$"))
                        && m.getParameterCount() == arity) {
                    return m;
                }
            }
            throw new IllegalStateException("no " + prefix + "/" + arity + " in " + target.getClass());
        });
        return invoke(method, target, args);
    }

    /** Calls the static method of owner named prefix or prefix-suffix whose parameters take args. */
    public static Object call(Class<?> owner, String prefix, int arity, Object... args) {
        StringBuilder key = new StringBuilder(owner.getName()).append('#').append(prefix);
        for (Object arg : args) {
            key.append(',').append(arg == null ? "null" : arg.getClass().getName());
        }
        Method method = METHODS.computeIfAbsent(key.toString(), k -> {
            for (Method m : owner.getMethods()) {
                if ((m.getName().equals(prefix) || m.getName().startsWith(prefix + "-") && !m.getName().contains("$"))
                        && m.getParameterCount() == arity && fits(m.getParameterTypes(), args)) {
                    return m;
                }
            }
            throw new IllegalStateException("no " + prefix + "/" + arity + " in " + owner);
        });
        return invoke(method, null, args);
    }

    private static boolean fits(Class<?>[] types, Object[] args) {
        for (int i = 0; i < types.length; i++) {
            Class<?> type = types[i].isPrimitive() ? BOXES.get(types[i]) : types[i];
            if (args[i] == null ? types[i].isPrimitive() : !type.isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static final java.util.Map<Class<?>, Class<?>> BOXES = java.util.Map.of(int.class, Integer.class, long.class, Long.class,
            float.class, Float.class, double.class, Double.class, boolean.class, Boolean.class, char.class, Character.class, byte.class, Byte.class,
            short.class, Short.class);

    private static Object invoke(Method method, Object target, Object[] args) {
        try {
            return method.invoke(target, args);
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
