package app.webview2;

import B.T_2;

import O.k_2;
import O.p_2;

import W6.C_2;

import app.webview.WebViewComposables;

import Za.l_2;

import e2.z_2;

import kotlin.jvm.functions.Function2;

import app.navigation.MainDestination;

import app.webview3.WebViewModel;

/**
 * Kind 0 wraps a kind 1 instance that gets the same navigator and view model. Kind 1 builds the
 * navigation host itself.
 */
public final class WebViewContent implements Function2 {

    public final z_2 navigator;
    public final WebViewModel viewModel;
    public final int kind;

    public WebViewContent(z_2 navigator, WebViewModel viewModel, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        int intValue = (Integer) obj2;
        switch (this.kind) {
            case 0:
                // When O returns false, the body is skipped through R() and nothing is built.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    WebViewComposables.WebViewPreview(W.j.c(1550824011, new WebViewContent(this.navigator, viewModel, 1), composer), composer, 6);
                    return C_2.a;
                }
                composer.R();
                return C_2.a;
            default:
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    MainDestination destination = MainDestination.INSTANCE;
                    Object L = composer.L();
                    O.f empty = k_2.a;
                    // Each transition is created once, when L() returns the empty marker, and then
                    // reused. Enter and popEnter use e2.a_2(25), exit and popExit use e2.a_2(26).
                    if (L == empty) {
                        L = new e2.a_2(25);
                        composer.h0(L);
                    }
                    l7.k_2 enterTransition = (l7.k_2) L;
                    Object L2 = composer.L();
                    if (L2 == empty) {
                        L2 = new e2.a_2(26);
                        composer.h0(L2);
                    }
                    l7.k_2 exitTransition = (l7.k_2) L2;
                    Object L3 = composer.L();
                    if (L3 == empty) {
                        L3 = new e2.a_2(25);
                        composer.h0(L3);
                    }
                    l7.k_2 popEnterTransition = (l7.k_2) L3;
                    Object L4 = composer.L();
                    if (L4 == empty) {
                        L4 = new e2.a_2(26);
                        composer.h0(L4);
                    }
                    l7.k_2 popExitTransition = (l7.k_2) L4;
                    z_2 zVar = this.navigator;
                    boolean navigatorChanged = composer.h(zVar);
                    WebViewModel viewModel = this.viewModel;
                    // Non-short-circuit | keeps both h() calls running even after the first one
                    // reports a change.
                    boolean changed = navigatorChanged | composer.h(viewModel);
                    Object L5 = composer.L();
                    // The destination builder is rebuilt whenever either the navigator or the view
                    // model differs from the last pass.
                    if (changed || L5 == empty) {
                        L5 = new T_2(22, zVar, viewModel);
                        composer.h0(L5);
                    }
                    l_2.c(zVar, destination, null, null, null, enterTransition, exitTransition, popEnterTransition, popExitTransition, (l7.k_2) L5, composer, 920125488);
                    return C_2.a;
                }
                composer.R();
                return C_2.a;
        }
    }

}
