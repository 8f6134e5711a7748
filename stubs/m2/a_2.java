// Shim: an outlined hash step of Kotlin data classes: (hash + field's hash) * multiplier.
package m2;

public final class a_2 {
    public static int e(int hash, String value, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
