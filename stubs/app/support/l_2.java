// Shim: kotlin.jvm.internal.Intrinsics under a renamed package.
package app.support;

public final class l_2 {
    public static boolean a(Object first, Object second) {
        return m7.l_2.a(first, second);
    }

    public static void c(Object value) {
        m7.l_2.c(value);
    }

    public static void f(Object value, String name) {
        m7.l_2.f(value, name);
    }
}
