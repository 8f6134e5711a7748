// Shim: kotlin.collections.EmptyList under its obfuscated name.
package X6;

import java.util.List;

public final class t_2 {
    public static final List x = kotlin.collections.CollectionsKt.emptyList();
}
