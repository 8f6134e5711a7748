// Shim: kotlin's ResultKt, ExceptionsKt and LazyKt top-level functions under an obfuscated name.
package W6;

import kotlin.ExceptionsKt;
import kotlin.LazyKt;
import kotlin.ResultKt;

public final class a_2 {
    /** addSuppressed */
    public static void a(Throwable target, Throwable suppressed) {
        ExceptionsKt.addSuppressed(target, suppressed);
    }

    /** createFailure */
    public static Object b(Throwable exception) {
        return new m_2(exception);
    }

    /** lazy(mode, initializer) */
    public static kotlin.Lazy c(i_2 mode, kotlin.jvm.functions.Function0 initializer) {
        return LazyKt.lazy(mode.mode, initializer);
    }

    /** lazy(mode, initializer), the mode under its own name */
    public static kotlin.Lazy c(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** lazy(initializer) */
    public static kotlin.Lazy d(kotlin.jvm.functions.Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /** throwOnFailure */
    public static void f(Object result) {
        if (result instanceof m_2) {
            a_2.<RuntimeException>rethrow(((m_2) result).a);
        }
        ResultKt.throwOnFailure(result);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
