// Shim: R8's outlined string-builder and hash steps of generated toString/hashCode, under the name the code calls.
package app.format;

public final class ValueUtils {
    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
