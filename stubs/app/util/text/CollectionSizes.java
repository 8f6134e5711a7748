// Shim: kotlin.collections.CollectionsKt.collectionSizeOrDefault under the name the code calls.
package app.util.text;

public final class CollectionSizes {
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return X6.o_2.H(iterable, defaultSize);
    }
}
