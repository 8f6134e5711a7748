// Shim: kotlin.collections.CollectionsKt (lastOrNull) under an invented name.
package collections;

public final class CollectionUtils {
    public static Object lastOrNull(Iterable iterable) {
        return kotlin.collections.CollectionsKt.lastOrNull(iterable);
    }
}
