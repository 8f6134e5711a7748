// Shim: R8-outlined toString and hashCode steps of Kotlin data classes under the name the code calls.
package app.format;

public final class ValueUtils {
    public static void appendAll(StringBuilder builder, Object a, Object b, Object c, Object d) {
        app.values.ValueUtils.appendParts(builder, a, b, c, d);
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return j3.i_2.g(hash, multiplier, value);
    }
}
