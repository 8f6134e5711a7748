// Shim: kotlin.jvm.internal.Ref.ObjectRef under its obfuscated name (x = element).
package m7;

public final class y_2 implements java.io.Serializable {
    public Object x;

    @Override
    public String toString() {
        return String.valueOf(x);
    }
}
