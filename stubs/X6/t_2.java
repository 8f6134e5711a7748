// Shim: kotlin.collections.EmptyList under its obfuscated name (x = the instance).
package X6;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class t_2 {
    public static final List x = CollectionsKt.emptyList();
}
