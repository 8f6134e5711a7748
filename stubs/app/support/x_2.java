// Shim: kotlin.jvm.internal.Ref.LongRef under its obfuscated name (x = element).
package app.support;

public final class x_2 implements java.io.Serializable {
    public long x;

    @Override
    public String toString() {
        return String.valueOf(x);
    }
}
