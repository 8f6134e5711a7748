// Shim: kotlin.collections.MapsKt under its obfuscated name.
package X6;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class y_2 {
    /** mapCapacity */
    public static int M(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** mapOf(pair) */
    public static Map N(W6.k_2 pair) {
        return MapsKt.mapOf(pair.toPair());
    }

    /** mapOf(vararg pairs) */
    public static Map O(W6.k_2[] pairs) {
        kotlin.Pair[] converted = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            converted[i] = pairs[i].toPair();
        }
        return MapsKt.mapOf(converted);
    }
}
