// Shim: R8-outlined toString and hashCode steps of Kotlin data classes under the name the code calls.
package value;

public final class ValueUtils {
    public static int mixInt(int value, int hash, int multiplier) {
        return j3.i_2.f(value, hash, multiplier);
    }

    public static void appendFields(StringBuilder builder, Object a, Object b, Object c, Object d) {
        app.values.ValueUtils.appendParts(builder, a, b, c, d);
    }
}
