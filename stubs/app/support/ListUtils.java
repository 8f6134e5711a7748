// Shim: kotlin.collections.CollectionsKt.lastIndex under the name the code calls.
package app.support;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }
}
