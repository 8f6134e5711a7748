// Shim: kotlin.jvm.internal.Ref.FloatRef under its obfuscated name (x = element).
package m7;

public final class v_2 implements java.io.Serializable {
    public float x;

    @Override
    public String toString() {
        return String.valueOf(x);
    }
}
