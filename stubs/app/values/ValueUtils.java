// Shim: the hash-combine and string-building steps of Kotlin's generated hashCode and toString under the name the code calls.
package app.values;

public final class ValueUtils {
    public static int hashInt(int value, int hash, int multiplier) {
        return j3.i_2.f(value, hash, multiplier);
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return j3.i_2.g(hash, multiplier, value);
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return j3.i_2.h(hash, multiplier, value);
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return j3.i_2.g(hash, multiplier, value);
    }

    public static String concat(Object... parts) {
        return app.text.StringConcat.concat(parts);
    }

    public static void appendParts(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
