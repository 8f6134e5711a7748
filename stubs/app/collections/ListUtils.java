// Shim: kotlin.collections.ArraysKt.asList under the name the code calls.
package app.collections;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class ListUtils {
    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }
}
