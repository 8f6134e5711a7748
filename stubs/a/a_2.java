// Shim: kotlin.collections' listOf/toList (and View.getParent) under the obfuscated name the code calls.
package a;

import android.view.View;
import android.view.ViewParent;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class a_2 {
    /** listOf(vararg elements) */
    public static List d(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** toList */
    public static List F(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** view.parent */
    public static ViewParent q(View view) {
        return view.getParent();
    }

    /** listOf(element) */
    public static List s(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(vararg elements) */
    public static List t(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
