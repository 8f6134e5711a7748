// Shim: R8-outlined string-building steps of Kotlin's generated toString under the name the code calls.
package text;

public final class ValueUtils {
    public static void appendField(StringBuilder builder, Object a, Object b, Object c, Object d) {
        app.values.ValueUtils.appendParts(builder, a, b, c, d);
    }

    public static String appendEnd(StringBuilder builder, Object a, Object b) {
        return j3.i_2.p(builder, a, b);
    }
}
