/*
 * Bundles the arguments for one of three composable calls into a single Function2 that can be run
 * later with a composer. The constructor used sets mode to 0, 1 or 2 and spreads seven values over
 * the same Object fields. invoke switches on mode, casts the fields back, and calls BrowserScreen,
 * showWebViewContent, or, for mode 2 and any other value, updatePanel with two remembered actions.
 * Modes 0 and 1 ignore changedArg and pass fixed flags through q_2.D. Mode 2 reads changedArg to
 * choose between rendering and calling R, and every path returns C_2.a.
 */
package app.browser;

import androidx.compose.runtime.MutableState;
import O.p_2;
import O.q_2;

import W6.C_2;

import app.bridge.RouteScreensKt;

import app.update.PackageUpdateTarget;
import app.update.UpdateController;
import app.update.UpdateState;

import app.installer.PrimaryUpdateAction;
import app.installer.SecondaryUpdateAction;
import app.installer.UpdateComponentsKt;

import app.router.ZalraVioRouter;

import app.ui3.PullToRefreshHolder;

import app.webclient.WebClient;

import app.webview.WebController;
import app.webview.WebViewJsBridge;
import app.webview.WebViewState;

import app.webview2.WebViewChromeClient;

import kotlin.jvm.functions.Function0;
import l7.k_2;
import kotlin.jvm.functions.Function2;

/**
 * Dispatches to one of three composable bodies depending on the mode.
 */
public final class DispatchContent implements Function2 {
    /**
     * Only the constructors set mode: 0 for the browser screen, 1 for web view content and 2 for
     * the update panel. invoke's default branch handles 2 and any other value.
     */
    public final int mode;
    /**
     * These seven fields hold different types in each mode. Each constructor's assignments must
     * match the casts in the matching invoke branch. For example, primaryArg is onBack in mode 0,
     * a PullToRefreshHolder in mode 1 and an UpdateState in mode 2.
     */
    public final Object primaryArg;
    public final Object secondaryArg;
    public final Object tertiaryArg;
    public final Object textArg;
    public final Object lastArg;
    public final Object extraArg;
    public final Object hostArg;

    /**
     * $changed is not stored. invoke passes the constant flags given to q_2.D instead.
     */
    public DispatchContent(
        String url,
        Function0 onBack,
        WebClient client,
        WebViewChromeClient chromeClient,
        WebViewJsBridge bridge,
        WebController navigator,
        k_2 onCreated,
        int $changed
    ) {
        super();
        this.mode = 0;
        this.textArg = url;
        this.primaryArg = onBack;
        this.secondaryArg = client;
        this.tertiaryArg = chromeClient;
        this.hostArg = bridge;
        this.extraArg = navigator;
        this.lastArg = onCreated;
    }

    /**
     * As in mode 0, $changed is dropped and not read later.
     */
    public DispatchContent(
        WebViewState state,
        WebController controller,
        WebViewJsBridge bridge,
        WebClient client,
        PullToRefreshHolder pullToRefreshHolder,
        ZalraVioRouter zalraVio,
        W.e_2 loadingIndicator,
        int $changed
    ) {
        super();
        this.mode = 1;
        this.textArg = state;
        this.extraArg = controller;
        this.hostArg = bridge;
        this.secondaryArg = client;
        this.primaryArg = pullToRefreshHolder;
        this.tertiaryArg = zalraVio;
        this.lastArg = loadingIndicator;
    }

    /**
     * This constructor takes no flags parameter. Mode 2 reads changedArg in invoke instead.
     */
    public DispatchContent(
        UpdateState state,
        PackageUpdateTarget target,
        MutableState requests,
        String alias,
        UpdateController controller,
        MutableState cipherSuites,
        MutableState dsl
    ) {
        super();
        this.mode = 2;
        this.primaryArg = state;
        this.secondaryArg = target;
        this.tertiaryArg = requests;
        this.textArg = alias;
        this.hostArg = controller;
        this.extraArg = cipherSuites;
        this.lastArg = dsl;
    }

    /**
     * Renders this component into the active composition.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                String url = (String) this.textArg;
                Function0 onBack = (Function0) this.primaryArg;
                WebClient client = (WebClient) this.secondaryArg;
                WebViewChromeClient chromeClient = (WebViewChromeClient) this.tertiaryArg;
                WebViewJsBridge bridge = (WebViewJsBridge) this.hostArg;
                WebController navigator = (WebController) this.extraArg;
                k_2 onCreated = (k_2) this.lastArg;
                p_2 composer = (p_2) composerArg;
                // changedArg is not read in this branch. The flags come only from the constant
                // passed to q_2.D.
                BrowserScreens.BrowserScreen(url, onBack, client, chromeClient, bridge, navigator, onCreated, composer, q_2.D(4609));
                break;
            }
            case 1: {
                WebViewState state = (WebViewState) this.textArg;
                WebController controller = (WebController) this.extraArg;
                WebViewJsBridge bridge = (WebViewJsBridge) this.hostArg;
                WebClient client = (WebClient) this.secondaryArg;
                PullToRefreshHolder pullToRefreshHolder = (PullToRefreshHolder) this.primaryArg;
                ZalraVioRouter zalraVio = (ZalraVioRouter) this.tertiaryArg;
                W.e_2 loadingIndicator = (W.e_2) this.lastArg;
                p_2 composer = (p_2) composerArg;
                // After the call, break leads to the shared return of C_2.a at the end.
                RouteScreensKt.showWebViewContent(state, controller, bridge, client, pullToRefreshHolder, zalraVio, loadingIndicator, composer, q_2.D(1577473));
                break;
            }
            default: {
                UpdateState state = (UpdateState) this.primaryArg;
                PackageUpdateTarget target = (PackageUpdateTarget) this.secondaryArg;
                MutableState requests = (MutableState) this.tertiaryArg;
                String alias = (String) this.textArg;
                UpdateController controller = (UpdateController) this.hostArg;
                MutableState cipherSuites = (MutableState) this.extraArg;
                MutableState dsl = (MutableState) this.lastArg;
                p_2 composer = (p_2) composerArg;
                // changedArg must be an Integer, or this cast throws.
                int changed = (Integer) changedArg;
                // With changed 2, (changed & 3) != 2 is false and changed & 1 is 0. If O then
                // returns false, both remembered blocks are skipped and only R runs.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // A null target gives a null versionName, which updatePanel receives as is.
                    String versionName = target != null ? target.versionName : null;
                    // Non-short-circuit ors: every changed() call must run to keep the slot table in step.
                    boolean primaryChanged = composer.f(requests) | composer.f(alias) | composer.h(state) | composer.h(controller);
                    Object primaryRemembered = composer.L();
                    O.f empty = O.k_2.a;
                    // PrimaryUpdateAction is rebuilt when f or h flags any of requests, alias,
                    // state or controller, or when L returns O.k_2.a. Otherwise the instance from an
                    // earlier pass is reused.
                    if (primaryChanged || primaryRemembered == empty) {
                        primaryRemembered = new PrimaryUpdateAction(state, controller);
                        composer.h0(primaryRemembered);
                    }

                    Function0 primaryAction = (Function0) primaryRemembered;
                    // Six inputs are checked here, even though SecondaryUpdateAction receives only
                    // state and controller. This block must stay after the primary one so its L
                    // read pairs with the second h0.
                    boolean secondaryChanged = composer.h(state) | composer.f(cipherSuites) | composer.f(alias) | composer.h(controller) | composer.f(requests) | composer.f(dsl);
                    Object secondaryRemembered = composer.L();
                    if (secondaryChanged || secondaryRemembered == empty) {
                        SecondaryUpdateAction secondaryAction = new SecondaryUpdateAction(state, controller);
                        composer.h0(secondaryAction);
                        secondaryRemembered = secondaryAction;
                    }

                    // The secondary value is cast to Function0 here. Whether or not it was just
                    // rebuilt, it is the instance most recently passed to h0 for this slot.
                    UpdateComponentsKt.updatePanel(state, versionName, primaryAction, (Function0) secondaryRemembered, composer, 0);
                } else {
                    composer.R();
                }
                return C_2.a;
            }
        }
        // Reached only by modes 0 and 1. The default branch returns earlier.
        return C_2.a;
    }
}
