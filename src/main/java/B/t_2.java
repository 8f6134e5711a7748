// Project lambdas that R8 merged into this package: kind 8 is the bridge host's body: its content, then each content added to the holder.
package B;

import kotlin.jvm.functions.Function2;

public final class t_2 implements Function2 {
    public final int kind;
    final W.e_2 content;
    final app.webview.ViewStateHolder holder;

    public t_2(W.e_2 content, app.webview.ViewStateHolder holder, int kind) {
        this.content = content;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        O.p_2 composer = (O.p_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            content.invoke(composer, 0);
            for (Object added : holder.contents) {
                ((app.webview.ContentHolder) added).content.v(Boolean.TRUE, composer, 0);
            }
        } else {
            composer.R();
        }
        return W6.C_2.a;
    }
}
