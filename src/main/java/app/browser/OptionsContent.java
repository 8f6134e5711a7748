package app.browser;

import O.k_2;
import O.p_2;

import W6.C_2;

import app.webview.WebViewCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders the options row with remembered callbacks.
 */
public final class OptionsContent implements Function2 {
    public final String url;
    public final boolean canGoBack;
    public final boolean canGoForward;
    public final Function0 onGoBack;
    public final Function0 onGoForward;
    public final Function0 onReload;

    public OptionsContent(
        String url,
        boolean canGoBack,
        boolean canGoForward,
        Function0 onGoBack,
        Function0 onGoForward,
        Function0 onReload
    ) {
        super();
        this.url = url;
        this.canGoBack = canGoBack;
        this.canGoForward = canGoForward;
        this.onGoBack = onGoBack;
        this.onGoForward = onGoForward;
        this.onReload = onReload;
    }

    /**
     * Renders this component into the active composition.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            // Neither value depends on an input. Each is created only when L returns k_2.a and
            // then reused, so new url, flag or callback values never rebuild them.
            Object remembered = composer.L();
            O.f empty = k_2.a;
            if (remembered == empty) {
                remembered = new WebViewCallbacks(28);
                composer.h0(remembered);
            }

            l7.k_2 onUrlChange = (l7.k_2) remembered;
            // The second L read pairs with the second h0. The first stored value is cast to l7.k_2
            // and the second to Function0, so the two blocks must stay in this order.
            Object rememberedOnLoadUrl = composer.L();
            if (rememberedOnLoadUrl == empty) {
                // StringResourceSupplier's kind 8 (left out of the build) is this empty action.
                rememberedOnLoadUrl = (Function0) () -> C_2.a;
                composer.h0(rememberedOnLoadUrl);
            }

            Function0 onLoadUrl = (Function0) rememberedOnLoadUrl;
            BrowserScreens.UrlBar(this.url, onUrlChange, onLoadUrl, this.canGoBack, this.canGoForward, this.onGoBack, this.onGoForward, this.onReload, composer, 432);
        } else {
            composer.R();
        }

        return C_2.a;
    }
}
