// Shim: kotlin.jvm.internal.Reflection under another obfuscated name (see m7.z_2); a is its factory.
package app.support;

public final class z_2 {
    public static final A_2 a = new A_2();
}
