package X6;

/** Shim: kotlin.collections.MapsKt (mapCapacity) under an obfuscated name. */
public final class y_2 {
    private y_2() {
    }

    public static int M(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
