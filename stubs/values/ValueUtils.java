// Shim: R8-outlined toString and hashCode steps of Kotlin data classes under the name the code calls.
package values;

public final class ValueUtils {
    public static int mixHash(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static String concatParts(StringBuilder builder, Object a, Object b) {
        return builder.append(a).append(b).toString();
    }
}
