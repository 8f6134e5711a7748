// Shim: kotlin.collections.ArraysKt under its obfuscated name.
package X6;

import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class m_2 {
    /** joinToString(separator, transform = transform), the other arguments at their defaults */
    public static String g0(byte[] array, CharSequence separator, Function1 transform, int defaults) {
        return ArraysKt.joinToString(array, separator, "", "", -1, "...", transform);
    }

    /** take(n) */
    public static List q0(int[] array, int n) {
        return ArraysKt.take(array, n);
    }

    /** the IPv4 part (last four bytes) of an IPv4-mapped address */
    public static int[] r0(int[] array) {
        return ArraysKt.copyOfRange(array, array.length - 4, array.length);
    }

    /** asList */
    public static List x0(Object[] array) {
        return ArraysKt.asList(array);
    }

    /** toSet */
    public static Set z0(Object[] array) {
        return ArraysKt.toSet(array);
    }
}
