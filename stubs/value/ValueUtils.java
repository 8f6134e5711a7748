// Shim: R8-outlined toString and hashCode steps of Kotlin data classes under the name the code calls.
package value;

public final class ValueUtils {
    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static void appendFields(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
