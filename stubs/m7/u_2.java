// Shim: kotlin.jvm.internal.Ref.BooleanRef under its obfuscated name (x = element).
package m7;

public final class u_2 implements java.io.Serializable {
    public boolean x;

    @Override
    public String toString() {
        return String.valueOf(x);
    }
}
