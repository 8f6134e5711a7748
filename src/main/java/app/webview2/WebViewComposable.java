/*
 * Route body that renders the web view screen. It caches two UrlClickHandler callbacks in the
 * composer, one that opens web windows and one that opens native windows, and passes both with the
 * view model to RouteScreensKt.showWebViewScreen.
 */
package app.webview2;

import W6.C_2;

import e2.z_2;

import l7.p_2;

import app.support.l_2;

import app.bridge.RouteScreensKt;

import u.k_2;

import app.webview3.WebViewModel;

public final class WebViewComposable implements p_2 {

    public final WebViewModel viewModel;
    public final z_2 navigator;

    public WebViewComposable(WebViewModel viewModel, z_2 navigator) {
        this.viewModel = viewModel;
        this.navigator = navigator;
    }

    @Override
    public final Object B(Object scopeArg, Object entryArg, Object composerArg, Object flagsArg) {
        k_2 scope = (k_2) scopeArg;
        e2.k_2 entry = (e2.k_2) entryArg;
        O.p_2 composer = (O.p_2) composerArg;
        ((Integer) flagsArg).getClass();
        l_2.f(scope, "$this$composable");
        l_2.f(entry, "it");
        z_2 navigator = this.navigator;
        // A cached handler is reused unless the navigator changed or nothing is cached yet, so
        // recomposing with the same navigator keeps the same callback instance.
        boolean changed = composer.h(navigator);
        Object rememberedOnOpenWeb = composer.L();
        O.f empty = O.k_2.a;
        if (changed || rememberedOnOpenWeb == empty) {
            rememberedOnOpenWeb = new UrlClickHandler(navigator, 0);
            composer.h0(rememberedOnOpenWeb);
        }
        l7.k_2 onOpenWeb = (l7.k_2) rememberedOnOpenWeb;
        // The second slot repeats the same reuse rule for the native-window handler, built with
        // kind 1; both slots are read in this fixed order on every call.
        boolean changedAgain = composer.h(navigator);
        Object rememberedOnOpenNative = composer.L();
        if (changedAgain || rememberedOnOpenNative == empty) {
            rememberedOnOpenNative = new UrlClickHandler(navigator, 1);
            composer.h0(rememberedOnOpenNative);
        }
        l7.k_2 onOpenNative = (l7.k_2) rememberedOnOpenNative;
        RouteScreensKt.showWebViewScreen(this.viewModel, onOpenWeb, onOpenNative, composer, 8);
        return C_2.a;
    }
}
