// Shim: merged lambdas; kind 3 runs the WebView surface's content inside its Box, kind 4 the browser top bar's actions in
// its row, kind 6 is the browser page's page-started handler, running its action.
package N8;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class k_2 implements l7.o_2 {
    public final int kind;
    final Object content;

    public k_2(int kind, W.e_2 content) {
        this.kind = kind;
        this.content = content;
    }

    public k_2(int kind, Function2 content) {
        this.kind = kind;
        this.content = content;
    }

    public k_2(int kind, Function0 action) {
        this.kind = kind;
        this.content = action;
    }

    @Override
    public Object v(Object scope, Object composer, Object changed) {
        if (kind == 6) {
            ((Function0) content).invoke();
            return W6.C_2.a;
        }
        O.p_2 c = (O.p_2) composer;
        int flags = (Integer) changed;
        if (c.O(flags & 1, (flags & 0x11) != 0x10)) {
            if (kind == 4) {
                ((Function2) content).invoke(c, 0);
            } else {
                ((W.e_2) content).v(scope, c, 0);
            }
        } else {
            c.R();
        }
        return W6.C_2.a;
    }
}
