/*
 * Three functions that each take an O.p_2 composer and a changed int. BridgeHost and
 * WebViewContent end by storing, in the scope from composer.r(), a lambda that calls the same
 * function again, while WebViewPreview stores an L.e0_2 there. BridgeHost ties content to the
 * ViewStateHolder found through LocalBridge, WebViewContent turns a PageState into BrowserScaffold
 * arguments, and WebViewPreview keeps one ViewStateHolder and passes it, together with content, to
 * O.q_2.a.
 */
package app.webview;

import kotlin.jvm.functions.Function0;

public abstract class WebViewComposables {
    /**
     * Composition local holding the nearest ViewStateHolder.
     */
    public static final O.Z0_2 LocalBridge;

    static {
        U2.b_2 factory = new U2.b_2(7);
        LocalBridge = new O.Z0_2(factory);
    }

    public static final void BridgeHost(boolean enabled, W.e_2 content, O.p_2 composer, int changed) {
        composer.Y(880091824);
        int dirty = (composer.g(enabled) ? 4 : 2) | changed;
        O.q0_2 scope;
        if(composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            ViewStateHolder holder = (ViewStateHolder)composer.j(WebViewComposables.LocalBridge);
            // With no holder, content is invoked at once with Boolean.FALSE, but only when enabled
            // is true. The function then returns after storing a variant 0 StateLambda, so the
            // variant 1 one at the end is never stored.
            if(holder == null) {
                composer.X(-1959653768);
                if(enabled) {
                    composer.X(-340308610);
                    content.v(Boolean.FALSE, composer, 54);
                }
                else {
                    composer.X(-1959618862);
                }
                composer.p(false);
                composer.p(false);
                scope = composer.r();
                if(scope != null) {
                    scope.d = new StateLambda(enabled, content, changed, 0);
                }
                return;
            }
            composer.X(-1959598030);
            composer.p(false);
            androidx.compose.runtime.MutableState latestContent = O.q_2.y(content, composer);
            Object remembered = composer.L();
            O.f empty = O.k_2.a;
            // The ContentHolder is created only on the first pass, when composer.L() returns the
            // O.k_2.a marker, and is reused after that. It wraps latestContent, not content
            // itself.
            if(remembered == empty) {
                B.n_2 wrapper = new B.n_2(16, latestContent);
                W.e_2 lambda = new W.e_2(1898136706, true, wrapper);
                remembered = new ContentHolder(lambda);
                composer.h0(remembered);
            }
            ContentHolder contentHolder = (ContentHolder)remembered;
            Boolean key = enabled;
            // enabled put 4 into dirty when composer.g(enabled) was true and 2 otherwise, so with
            // changed at 0 this is true only in the first case.
            boolean enabledChanged = (dirty & 14) == 4;
            boolean invalid = composer.f(holder) | enabledChanged;
            Object effect = composer.L();
            // The EffectLambda is rebuilt on the first pass, when composer.f(holder) is true, or
            // when enabledChanged is true; otherwise the stored one is reused.
            if(invalid || (effect == empty)) {
                effect = new EffectLambda(enabled, holder, contentHolder);
                composer.h0(effect);
            }
            O.q_2.c(holder, key, ((l7.k_2)effect), composer);
        }
        else {
            composer.R();
        }
        scope = composer.r();
        if(scope != null) {
            scope.d = new StateLambda(enabled, content, changed, 1);
        }
    }

    public static final void WebViewContent(PageState ui, Function0 onClose, Function0 onGoBack, Function0 onGoForward, Function0 onReload, boolean enabled, W.e_2 content, O.p_2 composer, int changed) {
        int dirty;
        m7.l_2.f(ui, "ui");
        m7.l_2.f(onClose, "onClose");
        m7.l_2.f(onGoBack, "onGoBack");
        m7.l_2.f(onGoForward, "onGoForward");
        m7.l_2.f(onReload, "onReload");
        composer.Y(1179573004);
        // Each argument owns a two-bit slot: ui 0x6, onClose 0x30, onGoBack 0x180, onGoForward
        // 0xC00, onReload 0x6000, enabled 0x30000 and content 0x180000. A slot is filled from
        // composer.f, h or g only when changed leaves it clear.
        if((changed & 6) == 0) {
            dirty = (changed | (composer.f(ui) ? 4 : 2));
        }
        else {
            dirty = changed;
        }
        if((changed & 0x30) == 0) {
            dirty |= (composer.h(onClose) ? 0x20 : 16);
        }
        if((changed & 0x180) == 0) {
            dirty |= (composer.h(onGoBack) ? 0x100 : 0x80);
        }
        if((changed & 0xC00) == 0) {
            dirty |= (composer.h(onGoForward) ? 0x800 : 0x400);
        }
        if((changed & 0x6000) == 0) {
            dirty |= (composer.h(onReload) ? 0x4000 : 0x2000);
        }
        if((changed & 0x30000) == 0) {
            dirty |= (composer.g(enabled) ? 0x20000 : 0x10000);
        }
        if((changed & 0x180000) == 0) {
            dirty |= (composer.h(content) ? 0x100000 : 0x80000);
        }
        // The masked value equals 0x92492 (599186) only when bit 0 is clear and every slot holds
        // its lower flag, such as 2 for ui or 0x10 for onClose. Only in that case is false passed.
        if(composer.O(dirty & 1, (0x92493 & dirty) != 599186)) {
            String title = (String)ui.title.getValue();
            String url = (String)ui.url.getValue();
            // Any progress below 1.0f counts as loading, so 0.5f gives true and 1.0f gives false.
            boolean loading = ((Number)ui.progress.getValue()).floatValue() < 1.0f;
            Boolean canGoBack = (Boolean)ui.canGoBack.getValue();
            Boolean canGoForward = (Boolean)ui.canGoForward.getValue();
            // Shifting left by 12 and masking with 0x7FFF0000 moves the onClose through enabled
            // slots up by 12 bits, so onClose 0x30 becomes 0x30000. It also drops bit 0, ui's slot
            // and content's slot. Content's slot is passed instead as dirty >> 18 & 14, where
            // 0x180000 becomes 6.
            app.browser.BrowserScreens.BrowserScaffold(title, url, loading, canGoBack, canGoForward, onClose, onGoBack, onGoForward, onReload, enabled, content, composer, dirty << 12 & 0x7FFF0000, dirty >> 18 & 14, 0);
        }
        else {
            composer.R();
        }
        O.q0_2 scope = composer.r();
        if(scope != null) {
            scope.d = new WebViewLambda(ui, onClose, onGoBack, onGoForward, onReload, enabled, content, changed);
        }
    }

    public static final void WebViewPreview(W.e_2 content, O.p_2 composer, int changed) {
        composer.Y(855913456);
        if(composer.O(changed & 1, (changed & 3) != 2)) {
            Object remembered = composer.L();
            // The ViewStateHolder is created only when composer.L() returns O.k_2.a, so the same
            // one is used on every later pass.
            if(remembered == O.k_2.a) {
                remembered = new ViewStateHolder();
                composer.h0(remembered);
            }
            ViewStateHolder holder = (ViewStateHolder)remembered;
            O.q_2.a(WebViewComposables.LocalBridge.a(holder), W.j.c(7227568, new B.t_2(content, holder, 8), composer), composer, 56);
        }
        else {
            composer.R();
        }
        O.q0_2 scope = composer.r();
        if(scope != null) {
            scope.d = new L.e0_2(content, changed);
        }
    }
}
