// Shim: kotlin.collections.CollectionsKt (lastOrNull) under its obfuscated name.
package X6;

import java.util.List;

public final class n_2 {
    public static Object j0(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
