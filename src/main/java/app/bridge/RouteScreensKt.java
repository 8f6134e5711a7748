/*
 * Turns route URLs into screens: resolveRoute maps a URL string to an HTTP, web or app route, and
 * resolveWebRoute splits a web route's path from its query or fragment and pairs it with a base
 * URL. The four screen functions share one pattern: they fold each argument's change state into a
 * dirty bit set, call composer.O with a test that is false only when every flag reads unchanged,
 * and register a restarter on the restart scope that holds their arguments. Three of them also
 * keep built objects in the composer, reading with L() and storing with h0(), where O.k_2.a marks
 * an empty slot. showWebViewScreen gets its holder and provider from a scope object, starts
 * effects on the model, and draws through showWebViewContent, which builds the settings, client
 * and callbacks for the WebView call. showUrlPage wires a WebClient's page and URL handlers to a
 * controller action and onBack, and setJsFields pushes a map into the page through a controller.
 */
package app.bridge;

import B.P_2;

import L.t0_2;
import L.y0;

import O.Z0_2;
import O.g0_2;
import O.k0_2;
import O.q0_2;

import app.webview.WebViewJsBridge;
import app.webview.ReleasePolicy;
import app.webview.WebViewSettings;
import app.webview.WebViewState;
import app.webview.LoadingState;
import app.webview.WebContent;
import app.webview.WebController;
import app.webview.WebViewContentKt;
import app.webclient.WebClient;

import app.browser.BrowserScreens;
import app.install.InstallInfoProvider;
import app.router.ZalraVioRouter;
import app.ui3.PullToRefreshHolder;
import app.webview2.WebViewChromeClient;
import app.webview2.WebViewScreens;
import app.webview3.WebViewModel;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public abstract class RouteScreensKt {
    /**
     * Used as the last content argument of the back button in showAppRoutePage; it is built once
     * when the class loads, with the key 1952364186 and M.b_2(11).
     */
    public static final W.e_2 placeholder = new W.e_2(1952364186, false, new M.b_2(11));

    /**
     * Builds a browser screen for one URL. A remembered coroutine scope feeds a WebController, an
     * InstallInfoProvider is looked up by class from the scope object Ea.b_2.a returns, and both
     * feed one action that the shared WebClient runs on page start and page finish, while onBack
     * becomes its URL override handler.
     */
    public static final void showUrlPage(String url, Function0 onBack, O.p_2 composer, int changed) {
        m7.l_2.f(url, "url");
        m7.l_2.f(onBack, "onBack");
        composer.Y(697180552);
        // url takes the 0xe slot (4 when composer.f reports it changed, else 2) and onBack the
        // 0x70 slot (32 or 16); any bits the caller already set in changed are kept by the OR.
        int dirty = (composer.f(url) ? 4 : 2) | changed | (composer.h(onBack) ? 32 : 16);
        // The second argument is false only when dirty & 19 equals 18: url reads 2, onBack reads
        // 16 and bit 0 is clear. For example a changed url with an unchanged onBack gives 4 | 16 =
        // 20, and 20 & 19 = 16, so the body runs.
        if (composer.O(dirty & 1, (dirty & 19) != 18)) {
            // The scope is created only when the slot is empty and is stored so later passes reuse
            // it; a different scope would also rebuild the controller, whose key is the scope.
            Object cachedScope = composer.L();
            O.f empty = O.k_2.a;
            if (cachedScope == empty) {
                cachedScope = O.q_2.n(composer);
                composer.h0(cachedScope);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) cachedScope;
            boolean scopeChanged = composer.f(coroutineScope);
            Object cachedHelper = composer.L();
            if (scopeChanged || cachedHelper == empty) {
                // A new WebController is made whenever the scope differs from the one seen on the
                // previous pass.
                cachedHelper = new WebController(coroutineScope);
                composer.h0(cachedHelper);
            }
            WebController controller = (WebController) cachedHelper;
            // Two groups are opened around the provider lookup, and the two p(false) calls after
            // it close them; dropping either call unbalances the group nesting.
            composer.X(-1168520582);
            Sa.a_2 koinScope = Ea.b_2.a(composer);
            composer.X(-1633490746);
            boolean koinScopeChanged = composer.f(null) | composer.f(koinScope);
            Object cachedProvider = composer.L();
            if (koinScopeChanged || cachedProvider == empty) {
                cachedProvider = koinScope.a(m7.z_2.a.b(InstallInfoProvider.class));
                composer.h0(cachedProvider);
            }
            composer.p(false);
            composer.p(false);
            InstallInfoProvider installInfoProvider = (InstallInfoProvider) cachedProvider;
            boolean helperChanged = composer.f(controller) | composer.h(installInfoProvider);
            Object cachedAction = composer.L();
            if (helperChanged || cachedAction == empty) {
                // One action closes over the controller and the provider; it is rebuilt when
                // either changes, and both page handlers below are rebuilt whenever the action
                // changes.
                cachedAction = new D6.I(24, controller, installInfoProvider);
                composer.h0(cachedAction);
            }
            Function0 action = (Function0) cachedAction;
            // The WebClient has no keys, so one object is kept for this call site and only its
            // handler fields are reassigned.
            Object cachedClient = composer.L();
            if (cachedClient == empty) {
                cachedClient = new WebClient();
                composer.h0(cachedClient);
            }
            WebClient client = (WebClient) cachedClient;
            boolean actionChanged = composer.f(action);
            Object cachedFirstHandler = composer.L();
            if (actionChanged || cachedFirstHandler == empty) {
                cachedFirstHandler = new N8.k_2(6, action);
                composer.h0(cachedFirstHandler);
            }
            l7.o_2 firstHandler = (l7.o_2) cachedFirstHandler;
            m7.l_2.f(client, "<this>");
            m7.l_2.f(firstHandler, "handler");
            // The handler fields are assigned on every pass, not only when a handler is rebuilt,
            // so the client holds the handlers remembered on the latest pass.
            client.pageStartedHandler = firstHandler;
            boolean actionChangedAgain = composer.f(action);
            Object cachedSecondHandler = composer.L();
            if (actionChangedAgain || cachedSecondHandler == empty) {
                cachedSecondHandler = new app.browser.BrowserCallback(action, 2, (byte) 0);
                composer.h0(cachedSecondHandler);
            }
            Function2 secondHandler = (Function2) cachedSecondHandler;
            m7.l_2.f(secondHandler, "handler");
            client.pageFinishedHandler = secondHandler;
            // The onBack key is read from dirty alone, without a composer call, so the back
            // handler is rebuilt only when the onBack slot reads 32.
            boolean onBackChanged = (dirty & 112) == 32;
            Object cachedBackHandler = composer.L();
            if (onBackChanged || cachedBackHandler == empty) {
                cachedBackHandler = new app.browser.BrowserCallback(onBack, 3, (byte) 0);
                composer.h0(cachedBackHandler);
            }
            Function2 backHandler = (Function2) cachedBackHandler;
            m7.l_2.f(backHandler, "handler");
            client.urlOverrideHandler = backHandler;
            WebViewChromeClient chromeClient = WebViewScreens.rememberChromeClient(composer);
            // The mask 126 forwards the url and onBack slots without bit 0, ORed with the constant
            // 4608; the same controller goes to the screen and into the page handlers' action.
            BrowserScreens.BrowserScreen(url, onBack, client, chromeClient, null, controller, null, composer, dirty & 126 | 4608);
        } else {
            // On this path none of the remembered values or client handlers above are read or
            // reassigned.
            composer.R();
        }
        q0_2 restartScope = composer.r();
        if (restartScope != null) {
            // RouteScreenRestarter keeps the original arguments and changed; its trailing 0 here
            // and 1 in showAppRoutePage is the only difference between the two restarters built in
            // this class.
            restartScope.d = new RouteScreenRestarter(url, onBack, changed, 0);
        }
    }

    /**
     * Screen for a WebViewModel: it looks up a PullToRefreshHolder and an InstallInfoProvider,
     * starts setup, session, page-open and error-reset effects, draws the web content inside a
     * full-size box once the model has a state, starts a load-finished effect, and adds
     * pull-to-refresh content while refreshEnabled is true.
     */
    public static final void showWebViewScreen(WebViewModel model, l7.k_2 openWebPage, l7.k_2 openNativePage, O.p_2 composer, int changed) {
        // refreshing and urlState are read from the model before anything else, and the same
        // holders are read again later on each pass.
        g0_2 refreshing = model.refreshing;
        g0_2 webViewStateHolder = model.urlState;
        m7.l_2.f(openWebPage, "openWebPage");
        m7.l_2.f(openNativePage, "openNativePage");
        composer.Y(-1333509542);
        // Slots: model 4 or 2, openWebPage 32 or 16, openNativePage 256 or 128.
        int dirty = changed | (composer.h(model) ? 4 : 2) | (composer.h(openWebPage) ? 32 : 16) | (composer.h(openNativePage) ? 256 : 128);
        // 0x93 covers bit 0 and the unchanged flags 2, 16 and 128; the test is false only when the
        // masked value is 146 (2 + 16 + 128), meaning no input reported a change.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            // The holder and the provider are each looked up inside their own pair of groups,
            // closed by the two p(false) calls that follow each lookup.
            composer.X(-1168520582);
            Sa.a_2 koinScope = Ea.b_2.a(composer);
            composer.X(-1633490746);
            boolean koinScopeChanged = composer.f(null) | composer.f(koinScope);
            Object cachedHolder = composer.L();
            O.f empty = O.k_2.a;
            if (koinScopeChanged || cachedHolder == empty) {
                cachedHolder = koinScope.a(m7.z_2.a.b(PullToRefreshHolder.class));
                composer.h0(cachedHolder);
            }
            composer.p(false);
            composer.p(false);
            PullToRefreshHolder pullToRefreshHolder = (PullToRefreshHolder) cachedHolder;
            composer.X(-1168520582);
            Sa.a_2 providerScope = Ea.b_2.a(composer);
            composer.X(-1633490746);
            boolean providerScopeChanged = composer.f(null) | composer.f(providerScope);
            Object cachedProvider = composer.L();
            if (providerScopeChanged || cachedProvider == empty) {
                cachedProvider = providerScope.a(m7.z_2.a.b(InstallInfoProvider.class));
                composer.h0(cachedProvider);
            }
            composer.p(false);
            composer.p(false);
            InstallInfoProvider installInfoProvider = (InstallInfoProvider) cachedProvider;
            // The controller comes from the model rather than being remembered here, so it is
            // passed down as is to showWebViewContent.
            WebController controller = model.loader;
            boolean holderChanged = composer.f(pullToRefreshHolder);
            int modelBits = dirty & 0xe;
            // modelBits == 4 short-circuits the composer check: when the caller already marked the
            // model changed, composer.h(model) is not called.
            boolean setupKeysChanged = holderChanged | (modelBits == 4 || composer.h(model));
            int nativePageBits = dirty & 0x380;
            boolean setupChanged = setupKeysChanged | nativePageBits == 256;
            Object cachedSetup = composer.L();
            if (setupChanged || cachedSetup == empty) {
                // The setup effect captures the holder, the model and openNativePage and is
                // rebuilt when any of them is flagged changed; the value passed beside it is the
                // constant unit.
                cachedSetup = new ModelSetupEffect(pullToRefreshHolder, model, openNativePage, null);
                composer.h0(cachedSetup);
            }
            Function2 setupEffect = (Function2) cachedSetup;
            W6.C_2 unit = W6.C_2.a;
            O.q_2.e(composer, unit, setupEffect);
            boolean providerChanged = composer.h(installInfoProvider);
            Object cachedProviderEffect = composer.L();
            if (providerChanged || cachedProviderEffect == empty) {
                // The session starter depends only on the provider and is rebuilt only when
                // composer.h reports the provider changed.
                cachedProviderEffect = new SessionStarter(installInfoProvider, null);
                composer.h0(cachedProviderEffect);
            }
            O.q_2.e(composer, unit, cachedProviderEffect);
            WebViewJsBridge bridge = model.bridge;
            WebClient webViewClient = model.webClient;
            // The page-open effect has the widest key set: openWebPage (32), the holder, the model
            // and openNativePage (256).
            boolean pageKeysChanged = (dirty & 0x70) == 32 | composer.f(pullToRefreshHolder) | (modelBits == 4 || composer.h(model)) | nativePageBits == 256;
            Object cachedPageEffect = composer.L();
            if (pageKeysChanged || cachedPageEffect == empty) {
                cachedPageEffect = new PageOpenEffect(pullToRefreshHolder, openWebPage, model, openNativePage, null);
                composer.h0(cachedPageEffect);
            }
            O.q_2.e(composer, unit, (Function2) cachedPageEffect);
            // loadingState is read before the layout and passed as the error-reset effect's key;
            // while the model has no state the key is null.
            WebViewState state = (WebViewState) webViewStateHolder.getValue();
            LoadingState loadingState = state != null ? state.getLoadingState() : null;
            boolean stateHolderChanged = composer.f(webViewStateHolder);
            Object cachedStateEffect = composer.L();
            if (stateHolderChanged || cachedStateEffect == empty) {
                cachedStateEffect = new ErrorStateResetter(webViewStateHolder, null);
                composer.h0(cachedStateEffect);
            }
            O.q_2.e(composer, loadingState, cachedStateEffect);
            // Full-size box node: when composer.S is true a node is made from nodeFactory,
            // otherwise k0() is called; the measure policy, locals, hash and modifier are then
            // written in that order, and the p(true) at the end of the body closes the node.
            B.F_2 fillMaxSize = B.k_2.b;
            A0.I measurePolicy = B.p_2.d(c0.b_2.x, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            k0_2 localMap = composer.l();
            c0.m_2 modifier = h3.j.y(composer, fillMaxSize);
            C0.i_2.b.getClass();
            Function0 nodeFactory = C0.h.b;
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            O.q_2.B(composer, measurePolicy, C0.h.e);
            O.q_2.B(composer, localMap, C0.h.d);
            O.q_2.s(composer, compositeKeyHash, C0.h.f_2);
            O.q_2.w(composer, C0.h.g);
            O.q_2.B(composer, modifier, C0.h.c);
            WebViewState currentState = (WebViewState) webViewStateHolder.getValue();
            // With no state yet, an empty group is emitted under its own key, so the state branch
            // and the empty branch never share a group key.
            if (currentState == null) {
                composer.X(1387906167);
                composer.p(false);
            } else {
                composer.X(1387906168);
                r9.c_2 logger = r9.a_2.a();
                // The level is checked before the message is built, so no string concatenation
                // happens when INFO is off.
                if (logger.g(t9.a_2.INFO)) {
                    WebContent content = currentState.getContentState().content;
                    String lastLoadedUrl = (String) currentState.lastLoadedUrl.getValue();
                    logger.f("WebView\u72b6\u6001: content=" + content + ", lastLoadedUrl=" + lastLoadedUrl);
                }
                // zalraVio is read from the model on each pass and may be null; showWebViewContent
                // keys its client and its onCreated callback on it.
                ZalraVioRouter zalraVio = (ZalraVioRouter) model.zalraVio.getValue();
                // The loading indicator is a content lambda bound to the model, created under the
                // key -310659535.
                W.e_2 loadingIndicator = W.j.c(-310659535, new LoadingIndicatorContent(model, 0), composer);
                showWebViewContent(currentState, controller, bridge, webViewClient, pullToRefreshHolder, zalraVio, loadingIndicator, composer, 1577472);
                composer.p(false);
            }
            // The state is read again after the content is drawn, so the load-finished effect uses
            // the latest loading state and the refreshing value as its two keys; the effect object
            // itself is rebuilt only when the model changes.
            WebViewState latestState = (WebViewState) webViewStateHolder.getValue();
            LoadingState latestLoadingState = latestState != null ? latestState.getLoadingState() : null;
            Object refreshingValue = refreshing.getValue();
            boolean modelChanged = modelBits == 4 || composer.h(model);
            Object cachedLoadingEffect = composer.L();
            if (modelChanged || cachedLoadingEffect == empty) {
                cachedLoadingEffect = new LoadFinishedEffect(model, null);
                composer.h0(cachedLoadingEffect);
            }
            O.q_2.f(latestLoadingState, refreshingValue, cachedLoadingEffect, composer);
            // Pull-to-refresh content is added only while refreshEnabled is true; otherwise an
            // empty group with another key is emitted.
            if ((Boolean) model.refreshEnabled.getValue()) {
                composer.X(1388702372);
                boolean isRefreshing = (Boolean) refreshing.getValue();
                boolean modelChangedForRefresh = modelBits == 4 || composer.h(model);
                Object cachedOnRefresh = composer.L();
                if (modelChangedForRefresh || cachedOnRefresh == empty) {
                    // The refresh callback is bound to the model and rebuilt when the model
                    // changes, while isRefreshing is read fresh on every pass.
                    cachedOnRefresh = new G.g_2(27, model);
                    composer.h0(cachedOnRefresh);
                }
                pullToRefreshHolder.pullToRefreshContent(isRefreshing, (Function0) cachedOnRefresh, composer, 0);
                composer.p(false);
            } else {
                composer.X(1388834990);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.R();
        }
        q0_2 restartScope = composer.r();
        if (restartScope != null) {
            // The restarter f2.q_2 keeps the three arguments, the original changed and the tag 2.
            restartScope.d = new f2.q_2(model, openWebPage, openNativePage, changed, 2);
        }
    }

    /**
     * Informational page for app routes: it splits the URL into page path and query and shows a
     * title, the page, the query, the full URL and a button that calls onBack; nothing is
     * remembered, so each pass recomputes the split.
     */
    public static final void showAppRoutePage(String url, Function0 onBack, O.p_2 composer, int changed) {
        m7.l_2.f(url, "url");
        m7.l_2.f(onBack, "onBack");
        composer.Y(1093383232);
        // Same slot layout as showUrlPage: url 4 or 2, onBack 32 or 16, and 0x13 against 18
        // decides whether the body runs.
        int dirty = changed | (composer.f(url) ? 4 : 2) | (composer.h(onBack) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // Part after the scheme and first '/', split into page path and query.
            String path = J8.l_2.z0('/', J8.l_2.A0(url, "://", url), "");
            String pagePath = J8.l_2.D0('?', path, path);
            String query = J8.l_2.z0('?', path, "");
            // If k0 reports pagePath true, page is just "/"; otherwise "/" is prepended, so page
            // starts with "/" in both cases.
            String page = !J8.l_2.k0(pagePath) ? "/".concat(pagePath) : "/";
            m7.l_2.f(page, "page");
            B.F_2 fillMaxSize = B.k_2.b;
            // The 24 value pads the whole column and is reused in the back button's modifier.
            float padding = 24;
            c0.m_2 paddedModifier = B.k_2.q(fillMaxSize, padding);
            // The column's children are emitted in this order: the title, then label and value
            // pairs for page, query and URL, each pair set apart by a 16 spacer, then the button.
            B.y_2 columnPolicy = B.w_2.a(B.i_2.e, c0.b_2.J, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            k0_2 localMap = composer.l();
            c0.m_2 modifier = h3.j.y(composer, paddedModifier);
            C0.i_2.b.getClass();
            Function0 nodeFactory = C0.h.b;
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            O.q_2.B(composer, columnPolicy, C0.h.e);
            O.q_2.B(composer, localMap, C0.h.d);
            O.q_2.s(composer, compositeKeyHash, C0.h.f_2);
            O.q_2.w(composer, C0.h.g);
            O.q_2.B(composer, modifier, C0.h.c);
            Z0_2 typographyLocal = L.z0_2.a;
            M0.H_2 titleStyle = ((y0) composer.j(typographyLocal)).f;
            t0_2.b("App route reserved", null, 0L, 0L, null, 0L, new W0.k_2(3), 0L, 0, false, 0, 0, titleStyle, composer, 6, 0,
                    130046);
            float sectionSpacing = 16;
            c0.j modifierCompanion = c0.j.a;
            B.k_2.d(composer, B.k_2.k(modifierCompanion, sectionSpacing));
            M0.H_2 pageLabelStyle = ((y0) composer.j(typographyLocal)).h;
            t0_2.b("\u5b9e\u9645\u9875\u9762", null, 0L, 0L, null, 0L, new W0.k_2(3), 0L, 0, false, 0, 0, pageLabelStyle, composer, 6, 0,
                    130046);
            c0.m_2 fullWidth = B.k_2.h(modifierCompanion, 1.0F);
            float valueSpacing = 8;
            c0.m_2 pageModifier = B.k_2.s(fullWidth, 0.0F, valueSpacing, 0.0F, 13);
            M0.H_2 pageStyle = ((y0) composer.j(typographyLocal)).k;
            t0_2.b(page, pageModifier, 0L, 0L, null, 0L, new W0.k_2(3), 0L, 0, false, 0, 0, pageStyle, composer, 48, 0, 130044);
            B.k_2.d(composer, B.k_2.k(modifierCompanion, sectionSpacing));
            M0.H_2 queryLabelStyle = ((y0) composer.j(typographyLocal)).h;
            t0_2.b("\u53c2\u6570", null, 0L, 0L, null, 0L, new W0.k_2(3), 0L, 0, false, 0, 0, queryLabelStyle, composer, 6, 0, 130046);
            // queryText falls back to a fixed label when k0 reports the query true, so the value
            // row shows that label instead of the raw query.
            String queryText = J8.l_2.k0(query) ? "\u65e0" : query;
            c0.m_2 queryModifier = B.k_2.s(B.k_2.h(modifierCompanion, 1.0F), 0.0F, valueSpacing, 0.0F, 13);
            M0.H_2 queryStyle = ((y0) composer.j(typographyLocal)).k;
            t0_2.b(queryText, queryModifier, 0L, 0L, null, 0L, new W0.k_2(3), 0L, 0, false, 0, 0, queryStyle, composer, 48, 0, 130044);
            B.k_2.d(composer, B.k_2.k(modifierCompanion, sectionSpacing));
            M0.H_2 urlLabelStyle = ((y0) composer.j(typographyLocal)).h;
            t0_2.b("\u539f\u59cb\u5730\u5740", null, 0L, 0L, null, 0L, new W0.k_2(3), 0L, 0, false, 0, 0, urlLabelStyle, composer, 6, 0,
                    130046);
            c0.m_2 urlModifier = B.k_2.s(B.k_2.h(modifierCompanion, 1.0F), 0.0F, valueSpacing, 0.0F, 13);
            M0.H_2 urlStyle = ((y0) composer.j(typographyLocal)).k;
            // Only this Text forwards a caller flag: dirty & 0xe passes url's slot, ORed with
            // 0x30, while the page and query Texts pass a plain 48.
            t0_2.b(url, urlModifier, 0L, 0L, null, 0L, new W0.k_2(3), 0L, 0, false, 0, 0, urlStyle, composer, dirty & 0xe | 0x30, 0, 130044);
            // dirty >> 3 & 0xe moves the onBack slot into the first slot for the button's first
            // argument; a changed onBack gives 32 >> 3 = 4. placeholder fills the button's content
            // argument.
            L.n_2.a(onBack, B.k_2.s(modifierCompanion, 0.0F, padding, 0.0F, 13), false, null, null, null, null, null, placeholder, composer,
                    dirty >> 3 & 0xe | 0x30000030, 508);
            composer.p(true);
        } else {
            composer.R();
        }
        q0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new RouteScreenRestarter(url, onBack, changed, 1);
        }
    }

    /**
     * Column with a colored top bar, the web view with weight 1 and a colored bottom spacer. It
     * builds a settings object from the defaults, remembers a client that may carry the bundle
     * interceptor, an onCreated callback and an image saver, and hands them all to
     * WebViewContentKt.WebView with ReleasePolicy.KeepAlive.
     */
    public static final void showWebViewContent(WebViewState state, WebController controller, WebViewJsBridge bridge, WebClient webClient, PullToRefreshHolder pullToRefreshHolder, ZalraVioRouter zalraVio, W.e_2 loadingIndicator, O.p_2 composer, int changed) {
        ZalraVioRouter activeBundle = zalraVio;
        composer.Y(2084873075);
        // Six slots: state, controller, bridge, webClient, pullToRefreshHolder and zalraVio, from
        // 4 or 2 up to 131072 or 65536; loadingIndicator gets no composer check, so its slot comes
        // only from changed.
        int dirty = changed | (composer.f(state) ? 4 : 2) | (composer.f(controller) ? 32 : 16) | (composer.h(bridge) ? 256 : 128) | (composer.h(webClient) ? 2048 : 1024)
                | (composer.f(pullToRefreshHolder) ? 16384 : 8192) | (composer.f(zalraVio) ? 131072 : 65536);
        // 599187 covers bit 0 and the unchanged flag of seven slots, including 524288 for
        // loadingIndicator; the test is false only when the masked value is 599186. The caller in
        // showWebViewScreen passes 1577472, which includes 524288.
        if (composer.O(dirty & 1, (599187 & dirty) != 599186)) {
            B.F_2 fillMaxSize = B.k_2.b;
            long backgroundColor = j0.q_2.d;
            j0.G_2 shape = j0.x_2.b;
            c0.m_2 background = x.x_2.d(fillMaxSize, backgroundColor, shape);
            B.y_2 columnPolicy = B.w_2.a(B.i_2.c, c0.b_2.I, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            k0_2 localMap = composer.l();
            c0.m_2 modifier = h3.j.y(composer, background);
            C0.i_2.b.getClass();
            Function0 nodeFactory = C0.h.b;
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            O.q_2.B(composer, columnPolicy, C0.h.e);
            O.q_2.B(composer, localMap, C0.h.d);
            O.q_2.s(composer, compositeKeyHash, C0.h.f_2);
            O.q_2.w(composer, C0.h.g);
            O.q_2.B(composer, modifier, C0.h.c);
            c0.j modifierCompanion = c0.j.a;
            c0.m_2 topBar = x.x_2.d(B.k_2.h(modifierCompanion, 1.0F), j0.x_2.c(4279967523L), shape);
            WeakHashMap insetsCache = B.t0_2.v;
            B.k_2.d(composer, B.k_2.z(topBar, B.c_2.e(composer).f));
            // Every field is read out of WebViewSettings.DEFAULT, and the non-null checks on the
            // reference fields run before the new settings object is built.
            WebViewSettings defaults = WebViewSettings.DEFAULT;
            String userAgent = defaults.userAgent;
            boolean javaScriptEnabled = defaults.javaScriptEnabled;
            boolean domStorageEnabled = defaults.domStorageEnabled;
            app.webview.CacheMode cacheMode = defaults.cacheMode;
            boolean loadWithOverviewMode = defaults.loadWithOverviewMode;
            boolean useWideViewPort = defaults.useWideViewPort;
            boolean mediaPlaybackRequiresUserAction = defaults.mediaPlaybackRequiresUserAction;
            app.webview.ThemeMode darkMode = defaults.darkMode;
            List interceptedSchemes = defaults.interceptedSchemes;
            Map iosSchemeHandlers = defaults.iosSchemeHandlers;
            m7.l_2.f(cacheMode, "cacheMode");
            m7.l_2.f(darkMode, "darkMode");
            m7.l_2.f(interceptedSchemes, "interceptedSchemes");
            m7.l_2.f(iosSchemeHandlers, "iosSchemeHandlers");
            // Most fields are copied from the defaults in WebViewSettings.p. The literal booleans at
            // positions five, six, seven, ten and eleven replace the default values for those
            // positions.
            WebViewSettings webViewSettings = new WebViewSettings(userAgent, javaScriptEnabled, domStorageEnabled, cacheMode, true, true, false, loadWithOverviewMode,
                    useWideViewPort, true, true, mediaPlaybackRequiresUserAction, darkMode, interceptedSchemes, iosSchemeHandlers);
            // clientDirty packs webClient's slot into bits 1-3 (2048 >> 9 = 4) and zalraVio's slot
            // into bits 4-6 (131072 >> 12 = 32), with bit 8 set by the constant.
            int clientDirty = dirty >> 12 & 0x70 | (dirty >> 9 & 0xe | 8);
            m7.l_2.f(webClient, "base");
            if (zalraVio == null) {
                activeBundle = null;
            }
            // The client is re-remembered when webClient or activeBundle is reported changed.
            // It is also re-remembered when clientDirty says webClient's flag is 4.
            boolean clientChanged = ((clientDirty & 0xe ^ 6) > 4 && composer.f(webClient) || (clientDirty & 6) == 4) | composer.f(activeBundle);
            Object cachedClient = composer.L();
            O.f empty = O.k_2.a;
            if (clientChanged || cachedClient == empty) {
                // The bundle is attached to the client only while the cache is being refreshed and
                // the bundle is not null. A null bundle leaves any earlier requestInterceptor in place.
                if (activeBundle != null) {
                    webClient.requestInterceptor = new app.ui.BundleLambda(0, 1, activeBundle);
                }
                // The caller's webClient object itself is stored, not a copy, so the mutation
                // above is visible to the caller.
                composer.h0(webClient);
                cachedClient = webClient;
            }
            WebClient rememberedClient = (WebClient) cachedClient;
            if (!(1.0F > 0.0)) {
                C.a_2.a("invalid weight; must be greater than zero");
            }
            P_2 weight = new P_2(1.0F, true);
            WebViewChromeClient chromeClient = WebViewScreens.rememberChromeClient(composer);
            // Only dirty bits are checked here, with no composer call. onCreated is rebuilt only
            // when zalraVio (131072) or pullToRefreshHolder (16384) is flagged changed.
            int callbackKeysChanged = ((dirty & 0x70000) != 131072 ? 0 : 1) | ((dirty & 0xe000) == 16384 ? 1 : 0);
            Object cachedOnCreated = composer.L();
            if (callbackKeysChanged != 0 || cachedOnCreated == empty) {
                cachedOnCreated = new ia.m_2(zalraVio, pullToRefreshHolder);
                composer.h0(cachedOnCreated);
            }
            l7.k_2 onCreated = (l7.k_2) cachedOnCreated;
            // The image saver has no keys, so one instance is kept for this call site and reused
            // on every pass.
            Object cachedSaver = composer.L();
            if (cachedSaver == empty) {
                cachedSaver = new ImageSaver();
                composer.h0(cachedSaver);
            }
            kotlin.jvm.functions.Function5 imageSaver = (kotlin.jvm.functions.Function5) cachedSaver;
            // The library's defaults stand for the arguments left out: no extra interfaces, the default
            // error and dialog contents.
            WebViewContentKt.WebView(state, weight, webViewSettings, ReleasePolicy.KeepAlive, controller, X6.u_2.x, onCreated, null, rememberedClient, chromeClient, loadingIndicator,
                    WebViewContentKt.defaultError, WebViewContentKt.defaultJsAlert, WebViewContentKt.defaultJsConfirm, WebViewContentKt.defaultJsPrompt, bridge, imageSaver,
                    composer, dirty & 0xe | 0xc00 | dirty << 9 & 0xe000 | 0x48000000, 0x7000180 | dirty << 15 & 0x1c00000, 1698976);
            // A second full-width spacer with its own background is sized from field e of the same
            // insets object the top bar reads field f from.
            B.k_2.d(composer, B.k_2.w(x.x_2.d(B.k_2.h(modifierCompanion, 1.0F), j0.x_2.c(4280559401L), shape), B.c_2.e(composer).e));
            composer.p(true);
        } else {
            composer.R();
        }
        q0_2 restartScope = composer.r();
        if (restartScope != null) {
            // DispatchContent keeps every argument and the original changed for the restart scope.
            restartScope.d = new app.browser.DispatchContent(state, controller, bridge, webClient, pullToRefreshHolder, zalraVio, loadingIndicator, changed);
        }
    }

    /**
     * Sends the whole map to the page as one script; each key is turned into text by ia.m_2(16,
     * parameters), which is given the map as well.
     */
    public static final void setJsFields(WebController controller, Map parameters) {
        m7.l_2.f(controller, "<this>");
        m7.l_2.f(parameters, "parameters");
        // Builds "window.jsField={...}" from the parameter keys and runs it in the page.
        String script = X6.n_2.f0((Iterable) parameters.keySet(), ",", "window.jsField={", "}", new ia.m_2(16, parameters),
                24);
        // The script string is complete before the controller runs it in the page.
        m7.l_2.f(script, "script");
        // The second argument is null, and nothing in this method reads a result from the script.
        controller.evaluateJavaScript(script, null);
    }

    public static final Route resolveRoute(String url) {
        m7.l_2.f(url, "url");
        if (J8.t_2.X(url, "http://", false) || J8.t_2.X(url, "https://", false)) {
            return new HttpRoute(url);
        }
        if (J8.t_2.X(url, "draderix://", false)) {
            // After the draderix scheme, the path is passed through J0 with '/' before any prefix
            // checks.
            String path = J8.l_2.J0(J8.l_2.q0("draderix://", url), '/');
            // The "web/" prefix is tested before the bare "web", so "web/docs" takes the first
            // branch; a path like "webx" matches neither and falls through to null.
            if (J8.t_2.X(path, "web/", false)) {
                return new WebRoute(J8.l_2.q0("web/", path));
            }
            if (path.equals("web")) {
                return new WebRoute(J8.l_2.q0("web", path));
            }
            // An AppRoute keeps the full url, scheme included, rather than the stripped path; a
            // path such as "application" is neither "app/..." nor "app" and gives null.
            if (J8.t_2.X(path, "app/", false) || path.equals("app")) {
                return new AppRoute(url);
            }
            // Unknown draderix paths and any other scheme give null, and callers must handle it.
            return null;
        }
        return null;
    }

    /**
     * Splits a WebRoute path into the part before the first '?' or '#' and the suffix from that
     * character on, and pairs them with the base; it throws IllegalArgumentException naming
     * bundleName when k0 reports baseUrl true.
     */
    public static final ResolvedWebRoute resolveWebRoute(WebRoute webRoute, String baseUrl, String bundleName) {
        if (J8.l_2.k0(baseUrl)) {
            String message = bundleName.concat(" entryUrl must be initialized before resolving a web route").toString();
            throw new IllegalArgumentException(message);
        }
        String routePath = webRoute.path;
        int length = routePath.length();
        int suffixStart = -1;
        int index = 0;
        // Find where the query or fragment starts.
        while (true) {
            if (index >= length) {
                break;
            }
            char current = routePath.charAt(index);
            if (current == '?' || current == '#') {
                suffixStart = index;
                break;
            }
            index++;
        }
        // For "docs/page?id=1#top" the scan stops at index 9, the '?', so suffixStart is 9. With
        // no '?' or '#' it stays -1, pathEnd becomes the full length and the suffix is empty:
        // "a/b" gives pathEnd 3 and suffix "".
        Integer suffixIndex = suffixStart < 0 ? null : suffixStart;
        int pathEnd = suffixIndex != null ? suffixIndex.intValue() : routePath.length();
        String base = J8.l_2.F0(baseUrl, baseUrl);
        // In the first example pathPart is "docs/page" and suffix "?id=1#top"; the suffix is kept
        // unchanged, and only pathPart goes through J0 with '/'.
        String pathPart = routePath.substring(0, pathEnd);
        m7.l_2.e(pathPart, "substring(...)");
        String trimmedPath = J8.l_2.J0(pathPart, '/');
        String suffix = routePath.substring(pathEnd);
        m7.l_2.e(suffix, "substring(...)");
        return new ResolvedWebRoute(base, trimmedPath, suffix);
    }
}
