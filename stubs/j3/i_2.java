// Shim: an outlined hash step of Kotlin data classes: (hash + field's hash) * multiplier.
package j3;

public final class i_2 {
    public static int h(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
