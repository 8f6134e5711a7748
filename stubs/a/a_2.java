// Shim: kotlin.collections.CollectionsKt's listOf(vararg) under its obfuscated name.
package a;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class a_2 {
    public static List t(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
