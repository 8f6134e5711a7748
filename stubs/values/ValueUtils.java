// Shim: R8-outlined toString and hashCode steps of Kotlin data classes under the name the code calls.
package values;

public final class ValueUtils {
    public static int mixHash(int value, int hash, int multiplier) {
        return j3.i_2.f(value, hash, multiplier);
    }

    public static String concatParts(StringBuilder builder, Object a, Object b) {
        return j3.i_2.p(builder, a, b);
    }
}
