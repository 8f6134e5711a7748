// Shim: kotlin.collections.MapsKt.mapCapacity under the name the code calls.
package collectionkit;

public final class MapCapacity {
    public static int forSize(int expectedSize) {
        return X6.y_2.M(expectedSize);
    }
}
