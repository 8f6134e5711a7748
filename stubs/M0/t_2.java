// Shim: the merged lambdas that web.state.SaverDispatcher repeats (left out: it needs Compose ui-text internals); kind 26 is the WebView's empty default loading content.
package M0;

public final class t_2 implements l7.n_2 {
    public final int kind;

    public t_2(int kind, byte ignored) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        O.p_2 composer = (O.p_2) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
        }
        return W6.C_2.a;
    }
}
