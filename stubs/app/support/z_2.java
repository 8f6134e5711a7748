// Shim: kotlin.jvm.internal.Reflection's factory under a renamed package.
package app.support;

public final class z_2 {
    public static final z_2 a = new z_2();

    public s7.d_2 b(Class<?> clazz) {
        return new s7.d_2(clazz);
    }
}
