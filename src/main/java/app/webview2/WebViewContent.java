/*
 * Two composable bodies chosen by kind. Kind 0 wraps a kind 1 instance in
 * WebViewComposables.WebViewPreview. Kind 1 sets up the navigation host for MainDestination with
 * cached transition callbacks and a route builder tied to the navigator and view model. When
 * composer.O returns false, either kind only calls composer.R.
 */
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
        int flags = (Integer) obj2;
        switch (this.kind) {
            case 0:
                // For flags 2, flags & 3 is 2, so the second argument is false and flags & 1 is 0;
                // for flags 3 both arguments are true.
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    // The preview content is a new WebViewContent with kind 1 that shares this
                    // navigator and view model, so the host below renders inside the preview.
                    WebViewComposables.WebViewPreview(W.j.c(1550824011, new WebViewContent(this.navigator, viewModel, 1), composer), composer, 6);
                    return C_2.a;
                }
                composer.R();
                return C_2.a;
            default:
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    MainDestination destination = MainDestination.INSTANCE;
                    Object rememberedEnter = composer.L();
                    O.f empty = k_2.a;
                    // The four transition callbacks have no dependencies, so each is created only
                    // when its slot is empty and then kept; enter and popEnter both use
                    // e2.a_2(25), while exit and popExit use e2.a_2(26).
                    if (rememberedEnter == empty) {
                        rememberedEnter = new e2.a_2(25);
                        composer.h0(rememberedEnter);
                    }
                    l7.k_2 enterTransition = (l7.k_2) rememberedEnter;
                    Object rememberedExit = composer.L();
                    if (rememberedExit == empty) {
                        rememberedExit = new e2.a_2(26);
                        composer.h0(rememberedExit);
                    }
                    l7.k_2 exitTransition = (l7.k_2) rememberedExit;
                    Object rememberedPopEnter = composer.L();
                    if (rememberedPopEnter == empty) {
                        rememberedPopEnter = new e2.a_2(25);
                        composer.h0(rememberedPopEnter);
                    }
                    l7.k_2 popEnterTransition = (l7.k_2) rememberedPopEnter;
                    Object rememberedPopExit = composer.L();
                    if (rememberedPopExit == empty) {
                        rememberedPopExit = new e2.a_2(26);
                        composer.h0(rememberedPopExit);
                    }
                    l7.k_2 popExitTransition = (l7.k_2) rememberedPopExit;
                    z_2 navigator = this.navigator;
                    boolean navigatorChanged = composer.h(navigator);
                    WebViewModel viewModel = this.viewModel;
                    // Bitwise | rather than || makes both h calls run on every pass, so the view
                    // model is still checked even when the navigator already changed.
                    boolean changed = navigatorChanged | composer.h(viewModel);
                    Object rememberedBuilder = composer.L();
                    if (changed || rememberedBuilder == empty) {
                        // The route builder captures the current navigator and view model and is
                        // rebuilt whenever either one changes.
                        rememberedBuilder = new T_2(22, navigator, viewModel);
                        composer.h0(rememberedBuilder);
                    }
                    l_2.c(navigator, destination, null, null, null, enterTransition, exitTransition, popEnterTransition, popExitTransition, (l7.k_2) rememberedBuilder, composer, 920125488);
                    return C_2.a;
                }
                composer.R();
                return C_2.a;
        }
    }

}
