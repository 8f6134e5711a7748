package app.values;

/** Shim: R8 outline helpers (hash folds, string concatenation). */
public final class ValueUtils {
    private ValueUtils() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static int hashBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int hashLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
