package X6;

/** Shim: kotlin.collections.CollectionsKt (collectionSizeOrDefault) under an obfuscated name. */
public final class o_2 {
    private o_2() {
    }

    public static int H(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : defaultSize;
    }
}
