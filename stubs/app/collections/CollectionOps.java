// Shim: kotlin.collections.CollectionsKt members under the name the code calls.
package app.collections;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionOps {
    /** joinToString$default: null prefix/postfix mean "". */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix,
                -1, "...", transform);
    }

    public static List chunked(Iterable items, int size) {
        return CollectionsKt.chunked(items, size);
    }

    public static List distinct(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    public static Object single(List items) {
        return CollectionsKt.single(items);
    }

    public static byte[] toByteArray(Collection<Byte> items) {
        return CollectionsKt.toByteArray(items);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }
}
