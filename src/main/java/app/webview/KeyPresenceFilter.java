package app.webview;

import J8.l_2;
import J8.t_2;
import W6.C_2;
import W6.a_2;
import a7.e_2;
import c7.i_2;
import kotlin.jvm.functions.Function2;

public final class KeyPresenceFilter extends i_2 implements Function2 {
    public Object key;
    public final WebViewJsBridge bridge;

    public KeyPresenceFilter(WebViewJsBridge bridge, e_2 completion) {
        super(2, completion);
        this.bridge = bridge;
    }

    @Override
    public e_2 create(Object key, e_2 completion) {
        // Every call builds a new instance, so a key never carries over from one call to the next.
        KeyPresenceFilter result = new KeyPresenceFilter(this.bridge, completion);
        result.key = key;
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // A key that is not a String throws ClassCastException here.
        return ((KeyPresenceFilter) create((String) p1, (e_2) p2)).invokeSuspend(C_2.a);
    }

    // True for a non-blank key that does not start with "__" and has a registered handler.
    @Override
    public Object invokeSuspend(Object result) {
        String key = (String) this.key;
        a_2.f(result);
        // The handler lookup runs last, only after the cheaper string checks pass.
        return key != null && !l_2.k0(key) && !t_2.X(key, "__", false) && this.bridge.handlers.containsKey(key);
    }
}
