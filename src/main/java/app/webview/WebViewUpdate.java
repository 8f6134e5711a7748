/*
 * Captures every argument of one WebView or WebViewWithDefaults call, plus three changed words, so
 * that invoke can repeat that call with the composer it receives. kind picks the target each time
 * invoke runs, and the changedFlags argument passed to invoke is not read.
 */
package app.webview;

import java.util.Map;

import app.webclient.WebClient;
import app.webview2.WebViewChromeClient;
import kotlin.jvm.functions.Function2;

/**
 * Restarts the WebView composable with its arguments: kind 0 is WebViewWithDefaults, kind 1 is WebView.
 */
public final class WebViewUpdate implements Function2 {
    final WebViewState state;
    final c0.m_2 modifier;
    final WebViewSettings settings;
    final ReleasePolicy releaseStrategy;
    final WebController controller;
    final Map javaScriptInterfaces;
    final l7.k_2 onCreated;
    final l7.k_2 onDispose;
    final WebClient client;
    final WebViewChromeClient chromeClient;
    final Function2 loadingContent;
    final l7.o_2 errorContent;
    final l7.o_2 jsAlertContent;
    final l7.o_2 jsConfirmContent;
    final l7.o_2 jsPromptContent;
    final WebViewJsBridge bridge;
    final kotlin.jvm.functions.Function5 extra;
    /**
     * changed, changed1 and changed2 are stored as given. The lowest bit is added later, only to
     * changed, inside invoke.
     */
    final int changed;
    final int changed1;
    final int changed2;
    final int kind;

    public WebViewUpdate(WebViewState state, c0.m_2 modifier, WebViewSettings settings, ReleasePolicy releaseStrategy,
            WebController controller, Map javaScriptInterfaces, l7.k_2 onCreated, l7.k_2 onDispose, WebClient client,
            WebViewChromeClient chromeClient, Function2 loadingContent, l7.o_2 errorContent, l7.o_2 jsAlertContent,
            l7.o_2 jsConfirmContent, l7.o_2 jsPromptContent, WebViewJsBridge bridge, kotlin.jvm.functions.Function5 extra, int changed,
            int changed1, int changed2, int kind) {
        this.state = state;
        this.modifier = modifier;
        this.settings = settings;
        this.releaseStrategy = releaseStrategy;
        this.controller = controller;
        this.javaScriptInterfaces = javaScriptInterfaces;
        this.onCreated = onCreated;
        this.onDispose = onDispose;
        this.client = client;
        this.chromeClient = chromeClient;
        this.loadingContent = loadingContent;
        this.errorContent = errorContent;
        this.jsAlertContent = jsAlertContent;
        this.jsConfirmContent = jsConfirmContent;
        this.jsPromptContent = jsPromptContent;
        this.bridge = bridge;
        this.extra = extra;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // kind 0 goes to WebViewWithDefaults. Any other value, not only 1, goes to WebView.
        if (this.kind == 0) {
            // Here only changed and changed1 pass through O.q_2.D. changed2 is handed over raw,
            // and only changed gets its lowest bit set.
            WebViewContentKt.WebViewWithDefaults(state, modifier, settings, releaseStrategy, controller, javaScriptInterfaces,
                    onCreated, onDispose, client, chromeClient, loadingContent, errorContent, jsAlertContent, jsConfirmContent,
                    jsPromptContent, bridge, extra, (O.p_2) composer, O.q_2.D(changed | 1), O.q_2.D(changed1), changed2);
        } else {
            // All three words pass through O.q_2.D, and only changed gets bit 1 first. For
            // example, a changed of 0x6 becomes 0x7 before D.
            WebViewContentKt.WebView(state, modifier, settings, releaseStrategy, controller, javaScriptInterfaces,
                    onCreated, onDispose, client, chromeClient, loadingContent, errorContent, jsAlertContent, jsConfirmContent,
                    jsPromptContent, bridge, extra, (O.p_2) composer, O.q_2.D(changed | 1), O.q_2.D(changed1),
                    O.q_2.D(changed2));
        }
        return W6.C_2.a;
    }
}
