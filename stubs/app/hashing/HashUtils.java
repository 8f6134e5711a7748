// Shim: one hash-combine step of generated hashCode (a null string counts 0), under the name the code calls.
package app.hashing;

public final class HashUtils {
    public static int hashString(int hash, String value, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
