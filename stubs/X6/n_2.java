// Shim: kotlin.collections.CollectionsKt under its obfuscated name.
package X6;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class n_2 {
    /** toIntArray */
    public static int[] H0(Collection collection) {
        return CollectionsKt.toIntArray(collection);
    }

    /** toIntArray of an array already unboxed */
    public static int[] H0(int[] array) {
        return array.clone();
    }

    /** toList */
    public static List I0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toSet */
    public static Set N0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** joinToString(separator, prefix, postfix, transform = transform), limit and truncated at their defaults */
    public static String f0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }

    /** lastOrNull */
    public static Object j0(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** plus */
    public static List o0(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** single */
    public static Object v0(List list) {
        return CollectionsKt.single(list);
    }
}
