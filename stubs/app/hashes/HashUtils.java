// Shim: the string hash-combine step of Kotlin's generated hashCode under the name the code calls.
package app.hashes;

public final class HashUtils {
    public static int mixString(int hash, String value, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
