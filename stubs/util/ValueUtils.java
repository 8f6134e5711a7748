package util;

/** Shim: R8 outline helpers (hash folds). */
public final class ValueUtils {
    private ValueUtils() {
    }

    public static int combineInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int combineLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
