// Shim: kotlin.jvm.internal.Ref.IntRef under its obfuscated name (x = element).
package app.support;

public final class w_2 implements java.io.Serializable {
    public int x;

    @Override
    public String toString() {
        return String.valueOf(x);
    }
}
