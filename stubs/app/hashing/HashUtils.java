// Shim: R8-outlined hash-combine steps of Kotlin's generated hashCode under the name the code calls.
package app.hashing;

public final class HashUtils {
    public static int hashString(int hash, String value, int multiplier) {
        return m2.a_2.e(hash, value, multiplier);
    }

    public static int combine(int hash, String value, int multiplier) {
        return m2.a_2.e(hash, value, multiplier);
    }
}
