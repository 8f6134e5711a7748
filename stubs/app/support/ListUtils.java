// Shim: kotlin.collections.CollectionsKt (lastIndex) under an invented name.
package app.support;

import java.util.List;

public final class ListUtils {
    public static int lastIndex(List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
