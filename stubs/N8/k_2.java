// Shim: merged lambdas; kind 3 runs the WebView surface's content inside its Box.
package N8;

public final class k_2 implements l7.o_2 {
    public final int kind;
    final W.e_2 content;

    public k_2(int kind, W.e_2 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object v(Object scope, Object composer, Object changed) {
        O.p_2 c = (O.p_2) composer;
        int flags = (Integer) changed;
        if (c.O(flags & 1, (flags & 0x11) != 0x10)) {
            content.v(scope, c, 0);
        } else {
            c.R();
        }
        return W6.C_2.a;
    }
}
