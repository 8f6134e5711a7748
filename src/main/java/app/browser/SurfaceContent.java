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
     * Every field is handed unchanged to webViewContent on each pass. Only itemTransform is first
     * wrapped in an m_2.
     */
    public final WebViewState state;
    public final WebController config;
    public final k_2 itemTransform;
    public final WebClient theme;
    public final WebViewChromeClient shapes;
    public final WebViewJsBridge layoutState;

    public SurfaceContent(
        WebViewState state,
        WebController config,
        k_2 itemTransform,
        WebClient theme,
        WebViewChromeClient shapes,
        WebViewJsBridge layoutState
    ) {
        this.state = state;
        this.config = config;
        this.itemTransform = itemTransform;
        this.theme = theme;
        this.shapes = shapes;
        this.layoutState = layoutState;
    }

    /**
     * Renders this component into the active composition.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        int changed = (Integer) changedArg;
        // The value of the second argument depends only on the low two bits of changed: it is
        // false just when they equal 2 (binary 10). If O returns false, only R is called and
        // webViewContent is not reached.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            WebViewSettings settings = new WebViewSettings(28671);
            F_2 fillModifier = B.k_2.b;
            k_2 itemTransform = this.itemTransform;
            boolean transformChanged = composer.f(itemTransform);
            Object remembered = composer.L();
            // Rebuild the remembered wrapper only when the transform changes.
            if (transformChanged || remembered == O.k_2.a) {
                remembered = new m_2(2, itemTransform);
                composer.h0(remembered);
            }

            k_2 rememberedTransform = (k_2) remembered;
            // The null arguments fill the unused parameters, and the trailing integer constants
            // are passed exactly as written. Neither kind may be reordered independently of the
            // parameter list.
            WebViewContentKt.WebViewWithDefaults(state, fillModifier, settings, null, config, null, rememberedTransform, null, theme, shapes, null, null, null, null, null, layoutState, null, composer, 1207959984, 16777216, 1965224);
        } else {
            composer.R();
        }

        return C_2.a;
    }
}
