/*
 * A Function2 that, when invoked with a composer, calls BridgeHost for variants 0 and 1, or
 * ra.a_2.a for any other variant, passing along the stored enabled flag and content. BridgeHost
 * stores variant 0 on its early return and variant 1 at its end.
 */
package app.webview;

import kotlin.jvm.functions.Function2;

public final class StateLambda implements Function2 {
    public final int variant;
    public final boolean enabled;
    public final W.e_2 content;

    public StateLambda(boolean enabled, W.e_2 content, int changed, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The composer must be an O.p_2 and changedFlags an Integer; otherwise these casts throw
        // ClassCastException.
        O.p_2 composerImpl = (O.p_2)composer;
        ((Integer)changedFlags).getClass();
        switch(this.variant) {
            case 0: {
                int updated = O.q_2.D(49);
                WebViewComposables.BridgeHost(this.enabled, this.content, composerImpl, updated);
                break;
            }
            case 1: {
                int updated = O.q_2.D(49);
                WebViewComposables.BridgeHost(this.enabled, this.content, composerImpl, updated);
                break;
            }
            default: {
                int updated = O.q_2.D(49);
                ra.a_2.a(this.enabled, this.content, composerImpl, updated);
                break;
            }
        }
        return W6.C_2.a;
    }
}
