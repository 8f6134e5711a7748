// Shim: kotlin.collections.EmptyMap under its obfuscated name (x = the instance).
package X6;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class u_2 {
    public static final Map x = MapsKt.emptyMap();
}
