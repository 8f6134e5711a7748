// Shim: hash-combine step of Kotlin's generated hashCode under the name the code calls.
package m2;

public final class a_2 {
    public static int e(int hash, String value, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
