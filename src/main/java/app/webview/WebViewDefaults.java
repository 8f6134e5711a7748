/*
 * Builds DEFAULT_CONFIG once in the static block: an M0.t_2 inside two B.n_2 wrappers and a
 * DefaultsCallback inside a B.I, with both passed to Ra.a_2.
 */
package app.webview;

public abstract class WebViewDefaults {
    public static final Ra.a_2 DEFAULT_CONFIG;

    static {
        M0.t_2 base = new M0.t_2(27, (byte) 0);
        DefaultsCallback callback = new DefaultsCallback(5);
        B.n_2 baseWrapper = new B.n_2(13, base);
        B.I callbackWrapper = new B.I(17, callback);
        B.n_2 outerWrapper = new B.n_2(12, baseWrapper);
        DEFAULT_CONFIG = new Ra.a_2(9, outerWrapper, callbackWrapper);
    }
}
