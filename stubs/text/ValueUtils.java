// Shim: R8's outlined string-builder steps of generated toString, under the name the code calls.
package text;

public final class ValueUtils {
    public static void appendField(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static String appendEnd(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
