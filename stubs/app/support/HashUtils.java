package app.support;

/** Shim: R8 outline helper (hash fold). */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(int hash, String value, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
