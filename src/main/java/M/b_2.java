package M;

/**
 * Composable lambdas (the first commit's app.ui2.ButtonContentFactory, which stays out of the build). Kinds 2 to 5 are
 * the WebView's default error, alert, confirm and prompt contents, which emit nothing. Kind 11 is the label of the
 * app-route page's back button.
 */
public final class b_2 implements l7.o_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object v(Object scope, Object composerArg, Object changedArg) {
        O.p_2 composer = (O.p_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.O(changed & 1, (changed & 17) != 16)) {
            if (this.kind == 11) {
                L.t0_2.b("\u8fd4\u56de", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
        } else {
            composer.R();
        }
        return W6.C_2.a;
    }
}
