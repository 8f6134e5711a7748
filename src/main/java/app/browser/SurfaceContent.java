/*
 * Renders a web view with WebViewWithDefaults, using B.k_2.b as the modifier and a new
 * WebViewSettings(28671) on each pass. The stored state, controller, clients and bridge are passed
 * straight through. onCreated is wrapped in an m_2 that is remembered until onCreated changes.
 * When O returns false, R runs instead.
 */
package app.browser;

import B.F_2;

import O.p_2;

import W6.C_2;

import a0.m_2;

import app.webclient.WebClient;

import app.webview.WebController;
import app.webview.WebViewContentKt;
import app.webview.WebViewJsBridge;
import app.webview.WebViewSettings;
import app.webview.WebViewState;

import app.webview2.WebViewChromeClient;

import l7.k_2;
import kotlin.jvm.functions.Function2;

/**
 * Renders the web view content composable.
 */
public final class SurfaceContent implements Function2 {
    /**
     * Every field is handed unchanged to webViewContent on each pass. Only onCreated is first
     * wrapped in an m_2.
     */
    public final WebViewState state;
    public final WebController controller;
    public final k_2 onCreated;
    public final WebClient client;
    public final WebViewChromeClient chromeClient;
    public final WebViewJsBridge bridge;

    public SurfaceContent(
        WebViewState state,
        WebController controller,
        k_2 onCreated,
        WebClient client,
        WebViewChromeClient chromeClient,
        WebViewJsBridge bridge
    ) {
        this.state = state;
        this.controller = controller;
        this.onCreated = onCreated;
        this.client = client;
        this.chromeClient = chromeClient;
        this.bridge = bridge;
    }

    /**
     * Renders this component into the active composition.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            // A new settings object is built on every pass and is not remembered.
            WebViewSettings settings = new WebViewSettings(28671);
            F_2 fillModifier = B.k_2.b;
            k_2 onCreated = this.onCreated;
            boolean onCreatedChanged = composer.f(onCreated);
            Object remembered = composer.L();
            // Rebuild the remembered wrapper only when onCreated changes.
            if (onCreatedChanged || remembered == O.k_2.a) {
                remembered = new m_2(2, onCreated);
                composer.h0(remembered);
            }

            k_2 rememberedOnCreated = (k_2) remembered;
            // The stored values must sit at their exact positions in this argument list. The nulls
            // fill the remaining optional slots, and the last three integers are fixed flags.
            WebViewContentKt.WebViewWithDefaults(state, fillModifier, settings, null, controller, null, rememberedOnCreated, null, client, chromeClient, null, null, null, null, null, bridge, null, composer, 1207959984, 16777216, 1965224);
        } else {
            composer.R();
        }

        // Both branches return C_2.a.
        return C_2.a;
    }
}
