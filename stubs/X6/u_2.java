// Shim: kotlin.collections.EmptyMap under its obfuscated name.
package X6;

import java.util.Map;

public final class u_2 {
    public static final Map x = kotlin.collections.MapsKt.emptyMap();
}
