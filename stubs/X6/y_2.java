// Shim: kotlin.collections.MapsKt (mapOf) under its obfuscated name.
package X6;

import java.util.Map;

public final class y_2 {
    public static Map N(W6.k_2 pair) {
        return java.util.Collections.singletonMap(pair.x, pair.y);
    }
}
