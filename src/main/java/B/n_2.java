// Project lambdas that R8 merged into this package: kinds 12 and 13 are the WebViewState saver's list form, kind 14 restarts
// PopupWebViewContent, kind 16 runs BridgeHost's latest content, kind 18 is the browser top bar's title.
package B;

import kotlin.jvm.functions.Function2;

/**
 * Implements both a two-argument function, whose invoke branches on kind, and a three-argument one
 * (v), which does not look at kind at all.
 */
public final class n_2 implements Function2, l7.o_2 {
    public final int kind;
    /**
     * Composer flags captured at construction; only the final branch of invoke reads them.
     */
    final int changed;
    final Object target;

    public n_2(int changed, int kind, Object target) {
        this.changed = changed;
        this.kind = kind;
        this.target = target;
    }

    public n_2(int kind, Object target) {
        this(0, kind, target);
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (kind == 13) {
            // The saved map as a flat list of keys and values.
            java.util.ArrayList flat = new java.util.ArrayList();
            // The Map from target is flattened in its iteration order as key, value, key, value,
            // so {a=1, b=2} becomes [a, 1, b, 2]; B.I kind 17 reads such a list back pairwise.
            for (Object entry : ((java.util.Map) ((Function2) target).invoke(first, second)).entrySet()) {
                flat.add(((java.util.Map.Entry) entry).getKey());
                flat.add(((java.util.Map.Entry) entry).getValue());
            }
            return flat;
        }
        if (kind == 12) {
            java.util.List list = (java.util.List) ((Function2) target).invoke(first, second);
            for (Object item : list) {
                // Null items pass; any other item the SaverScope cannot save throws, so an
                // unsavable value fails here at save time.
                if (item != null && !((androidx.compose.runtime.saveable.SaverScope) first).canBeSaved(item)) {
                    throw new IllegalArgumentException("item can't be saved");
                }
            }
            return list;
        }
        if (kind == 18) {
            O.p_2 composer = (O.p_2) first;
            int flags = (Integer) second;
            // When composer.O rejects these flags, composer.R() runs instead of the title text,
            // which is the target string.
            if (composer.O(flags & 1, (flags & 3) != 2)) {
                L.t0_2.b((String) target, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 0, 0);
            } else {
                composer.R();
            }
            return W6.C_2.a;
        }
        // Every kind other than 12, 13 and 18 reaches this call, with the low bit of changed set
        // before O.q_2.D.
        app.webview.WebViewContentKt.PopupWebViewContent((app.webview2.WebViewChromeClient) target, (O.p_2) first,
                O.q_2.D(changed | 1));
        return W6.C_2.a;
    }

    @Override
    public Object v(Object enabled, Object composer, Object changedArg) {
        ((W.e_2) ((androidx.compose.runtime.State) target).getValue()).v(enabled, composer, changedArg);
        return W6.C_2.a;
    }
}
