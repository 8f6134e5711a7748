// Shim: kotlin.jvm.internal.Reflection's factory (b = getOrCreateKotlinClass).
package m7;

public final class z_2 {
    public static final z_2 a = new z_2();

    public s7.d_2 b(Class<?> jClass) {
        return new s7.d_2(jClass);
    }
}
