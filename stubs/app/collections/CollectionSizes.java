// Shim: kotlin's collectionSizeOrDefault under the name the code calls.
package app.collections;

import java.util.Collection;

public final class CollectionSizes {
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
