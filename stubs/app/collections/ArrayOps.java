// Shim: kotlin.collections.ArraysKt members under the name the code calls.
package app.collections;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class ArrayOps {
    /** joinToString$default with only the separator given. */
    public static String joinToString(int[] array, CharSequence separator, Object unused, int mask) {
        return ArraysKt.joinToString(array, separator, "", "", -1, "...", null);
    }

    public static List toList(int[] array) {
        return ArraysKt.toList(array);
    }
}
