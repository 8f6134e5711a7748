// Shim: kotlin.collections.CollectionsKt.collectionSizeOrDefault under its obfuscated name.
package X6;

import java.util.Collection;

public final class o_2 {
    public static int H(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
