// Shim: R8-outlined hash-combine steps of Kotlin's generated hashCode under the name the code calls.
package app.hash;

public final class ValueUtils {
    public static int combineInt(int value, int hash, int multiplier) {
        return j3.i_2.f(value, hash, multiplier);
    }

    public static int combineLong(int hash, int multiplier, long value) {
        return j3.i_2.g(hash, multiplier, value);
    }
}
