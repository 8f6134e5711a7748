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
        z_2 zVar = this.navigator;
        // Each handler has its own h() check, so both are rebuilt when h reports that the
        // navigator changed.
        boolean changed = composer.h(zVar);
        Object L = composer.L();
        O.f empty = O.k_2.a;
        if (changed || L == empty) {
            L = new UrlClickHandler(zVar, 0);
            composer.h0(L);
        }
        l7.k_2 onOpenWeb = (l7.k_2) L;
        boolean changedAgain = composer.h(zVar);
        Object L2 = composer.L();
        if (changedAgain || L2 == empty) {
            // Kind 1 opens links in a NativeWindow. Kind 0 above opens them in a WebWindow.
            L2 = new UrlClickHandler(zVar, 1);
            composer.h0(L2);
        }
        l7.k_2 onOpenNative = (l7.k_2) L2;
        RouteScreensKt.showWebViewScreen(this.viewModel, onOpenWeb, onOpenNative, composer, 8);
        return C_2.a;
    }
}
