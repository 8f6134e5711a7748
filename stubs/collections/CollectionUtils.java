// Shim: kotlin's CollectionsKt.lastOrNull.
package collections;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    public static Object lastOrNull(Iterable iterable) {
        return CollectionsKt.lastOrNull(iterable);
    }
}
