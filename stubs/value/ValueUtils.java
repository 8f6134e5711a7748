// Shim: R8's outlined steps of generated toString/hashCode, under the name the code calls.
package value;

public final class ValueUtils {
    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static void appendFields(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
