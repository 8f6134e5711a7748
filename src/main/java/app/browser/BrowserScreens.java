/*
 * Builds a browser screen from composable functions that share one shape. Each collects
 * per-parameter flag bits into dirty and passes them to composer.O. It then either emits content
 * or calls composer.R, and finally stores a callback that repeats the call with the same arguments
 * in the object returned by composer.r. BrowserScreen remembers a WebViewState for the URL, keeps
 * a separate title state fed through ValueSyncJob, reads the navigator's back and forward flags,
 * wraps its navigation methods and hands all of it to BrowserScaffold. BrowserScaffold derives a
 * brightness flag from the surface color and fills the slots of i0_2.a. UrlBar and BrowserTopBar
 * each draw a standalone bar.
 */
package app.browser;

import B.P_2;
import B.Z_2;
import B.d0_2;
import B.f0_2;
import B.r0_2;

import D6.I;

import L.C_2;
import L.G_2;
import L.S_2;
import L.i0_2;
import L.m_2;
import L.t0_2;
import L.u0_2;
import L.v0_2;

import N8.k_2;

import androidx.compose.runtime.MutableState;
import O.Z0_2;
import O.k0_2;
import O.p_2;
import O.q0_2;

import app.webview.WebViewJsBridge;
import app.webview.WebViewState;
import app.webview.WebViewDefaults;
import app.webview.LoadedState;
import app.webclient.WebClient;
import app.webview2.WebViewChromeClient;
import app.webview.WebController;

import j0.M_2;
import j0.q_2;

import java.util.ArrayList;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function2;

import app.support.l_2;

import p0.A_2;
import p0.B_2;
import p0.H_2;
import p0.o_2;
import p0.t_2;
import p0.u_2;
import p0.v_2;
import p0.y_2;

import ui.draw.x_2;
import kotlin.jvm.functions.Function0;

public abstract class BrowserScreens {
    /**
     * Built once in the static block, and used by BrowserTopBar whenever the caller's actions are
     * replaced by the default.
     */
    public static final W.e_2 DEFAULT_ACTIONS;
    /**
     * Read by BrowserCallback's kind 0 branch, which passes it to L.n_2.b only when its action is
     * non-null.
     */
    public static final W.e_2 DEFAULT_TITLE;

    static {
        // Each default wraps an a7.b_2 lambda, selected by 2 or 3, in a W.e_2 with its own
        // constant key and false.
        a7.b_2 actionsLambda = new a7.b_2(2);
        DEFAULT_ACTIONS = new W.e_2(-2086135355, false, actionsLambda);
        a7.b_2 titleLambda = new a7.b_2(3);
        DEFAULT_TITLE = new W.e_2(1324822348, false, titleLambda);
    }

    public static final void BrowserTopBar(String title, Function0 onBack, Function2 actions, r0_2 windowInsets,
            p_2 composer, int changed) {
        l_2.f(title, "title");
        composer.Y(-1268156780);
        // Slots are title 4/2, onBack 32/16, windowInsets 2048/1024, and actions fixed at 0x180.
        // Bits already present in changed are kept because they are ORed in.
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.h(onBack) ? 32 : 16) | 0x180
                | (composer.f(windowInsets) ? 2048 : 1024);
        Function2 usedActions;
        // 0x493 masks bit 1 plus the low bit of each slot. The result equals 1170 (0x492) only
        // when bit 1 is clear and title, onBack, actions and windowInsets hold 2, 16, 128 and
        // 1024. Since actions always sets 128, that slot never breaks the equality.
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.T();
            Function2 resolvedActions;
            // The caller's actions survive only when bit 1 of changed is set and composer.y() is
            // false. Otherwise DEFAULT_ACTIONS replaces whatever was passed.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                resolvedActions = actions;
            } else {
                resolvedActions = DEFAULT_ACTIONS;
            }
            composer.q();
            float expandedHeight = 48;
            Z_2 defaultInsets = v0_2.a;
            Z0_2 colorSchemeLocal = m_2.a;
            // Container and scrolled container both read scheme field p. Navigation icon, title
            // and action icon read field q.
            long containerColor = ((L.l_2) composer.j(colorSchemeLocal)).p;
            long scrolledContainerColor = ((L.l_2) composer.j(colorSchemeLocal)).p;
            long navigationIconColor = ((L.l_2) composer.j(colorSchemeLocal)).q;
            long titleColor = ((L.l_2) composer.j(colorSchemeLocal)).q;
            long actionIconColor = ((L.l_2) composer.j(colorSchemeLocal)).q;
            long subtitleColor = q_2.h_2;
            L.l_2 colorScheme = (L.l_2) composer.j(colorSchemeLocal);
            u0_2 defaultColors = colorScheme.X;
            // The six defaults are built once per scheme object and cached in its X field, so
            // later calls with the same scheme skip the m_2.b lookups.
            if (defaultColors == null) {
                defaultColors = new u0_2(m_2.b(colorScheme, N.b_2.a), m_2.b(colorScheme, N.b_2.c),
                        m_2.b(colorScheme, N.b_2.b), m_2.b(colorScheme, N.b_2.e), m_2.b(colorScheme, N.b_2.f),
                        m_2.b(colorScheme, N.b_2.d));
                colorScheme.X = defaultColors;
            }
            // Unset colors fall back to the cached default top bar colors
            if (containerColor == 16L) {
                containerColor = defaultColors.a;
            }
            // Each ternary swaps 16L for the matching default. For example, a title color of 16L
            // becomes defaultColors.d, and any other value is kept.
            long resolvedScrolledColor = scrolledContainerColor == 16L ? defaultColors.b : scrolledContainerColor;
            long resolvedNavigationIconColor = navigationIconColor != 16L ? navigationIconColor : defaultColors.c;
            long resolvedTitleColor = titleColor == 16L ? defaultColors.d : titleColor;
            long resolvedActionIconColor = actionIconColor == 16L ? defaultColors.e : actionIconColor;
            long resolvedSubtitleColor = subtitleColor == 16L ? defaultColors.f : subtitleColor;
            u0_2 colors = new u0_2(containerColor, resolvedScrolledColor, resolvedNavigationIconColor,
                    resolvedTitleColor, resolvedActionIconColor, resolvedSubtitleColor);
            // The flags argument moves the windowInsets slot to 0x70000: 2048 << 6 is 131072
            // (0x20000), ORed with 0x6d86. The navigation lambda is a BrowserCallback of kind 0
            // around onBack.
            L.d_2.a(W.j.c(1500210617, new B.n_2(18, title), composer), null,
                    W.j.c(1998767419, new BrowserCallback(onBack, 0, (byte) 0), composer),
                    W.j.c(1808484004, new k_2(4, usedActions = resolvedActions), composer), expandedHeight,
                    windowInsets, colors, null, composer, 0x70000 & dirty << 6 | 0x6d86);
        } else {
            // When the check fails, the caller's actions go into the stored callback unchanged.
            composer.R();
            usedActions = actions;
        }
        q0_2 scope = composer.r();
        if (scope != null) {
            // G_2 gets the original changed rather than dirty, so a repeat recomputes the slots
            // and the actions default the same way.
            scope.d = new G_2(title, onBack, usedActions, windowInsets, changed, 1);
        }
    }

    /**
     * Of the callbacks, only onBack, onForward and onReload get dirty bits. onUrlChange and
     * onLoadUrl are passed through to UrlBrowserContent.
     */
    public static final void UrlBar(String url, l7.k_2 onUrlChange, Function0 onLoadUrl, boolean canGoBack,
            boolean canGoForward, Function0 onBack, Function0 onForward, Function0 onReload, p_2 composer, int changed) {
        l_2.f(url, "url");
        l_2.f(onUrlChange, "onUrlChange");
        l_2.f(onLoadUrl, "onLoadUrl");
        l_2.f(onBack, "onBack");
        l_2.f(onForward, "onForward");
        l_2.f(onReload, "onReload");
        composer.Y(2060308947);
        // Slots are url 4/2, canGoBack 2048/1024, canGoForward 16384/8192, onBack 131072/65536,
        // onForward 1048576/524288 and onReload 8388608/4194304.
        int dirty = changed | (composer.f(url) ? 4 : 2) | (composer.g(canGoBack) ? 2048 : 1024)
                | (composer.g(canGoForward) ? 16384 : 8192) | (composer.h(onBack) ? 131072 : 65536)
                | (composer.h(onForward) ? 1048576 : 524288) | (composer.h(onReload) ? 8388608 : 4194304);
        // 0x492403 is bit 1, url's 2 and the lower value of the other five slots, and 4793346 is
        // that mask without bit 1. Equality therefore needs bit 1 clear and every slot at its
        // lower value.
        if (composer.O(dirty & 1, (dirty & 0x492403) != 4793346)) {
            float horizontalPadding = 12;
            float gap = 8;
            c0.j modifierRoot = c0.j.a;
            c0.m_2 rowModifier = B.k_2.h(
                    B.k_2.y(B.k_2.s(modifierRoot, horizontalPadding, gap, horizontalPadding, 8), new Aa.a_2(2)), 1.0F);
            c0.d_2 verticalAlignment = c0.b_2.H;
            // The same gap of 8 is the value B.i_2.g receives, so changing gap changes both uses.
            f0_2 rowPolicy = d0_2.a(B.i_2.g(gap), verticalAlignment, composer, 54);
            // The composer's T field is folded to an int and written into the node through
            // C0.h.f_2 below.
            int compositeKeyHash = Long.hashCode(composer.T);
            k0_2 localMap = composer.l();
            c0.m_2 materializedModifier = h3.j.y(composer, rowModifier);
            C0.i_2.b.getClass();
            Function0 nodeFactory = C0.h.b;
            composer.a0();
            // Depending on composer.S, either k runs with the C0.h.b factory or k0 runs. The five
            // O.q_2 writes that follow run in both cases.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            O.q_2.B(composer, rowPolicy, C0.h.e);
            O.q_2.B(composer, localMap, C0.h.d);
            O.q_2.s(composer, compositeKeyHash, C0.h.f_2);
            O.q_2.w(composer, C0.h.g);
            O.q_2.B(composer, materializedModifier, C0.h.c);
            float iconSize = 24;
            c0.m_2 backSized = B.k_2.t(modifierRoot, iconSize);
            // A new S_2 is built only when onBack's slot holds 131072 or composer.L() returns the
            // O.k_2.a marker. Otherwise the stored object is reused.
            int backChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object backClick = composer.L();
            O.f empty = O.k_2.a;
            if (backChanged != 0 || backClick == empty) {
                backClick = new S_2(2, onBack);
                composer.h0(backClick);
            }
            // canGoBack is passed here, whereas reload passes false together with 15 instead of
            // 14.
            c0.m_2 backModifier = x_2.f(backSized, canGoBack, null, (Function0) backClick, 14);
            p0.g_2 backIcon = j3.b_2.r();
            long backTint;
            // Both branches read scheme field q, and the false branch passes it through q_2.b with
            // 0.3F. The two back tints therefore differ only by that call.
            if (canGoBack) {
                composer.X(-1652588680);
                backTint = ((L.l_2) composer.j(m_2.a)).q;
            } else {
                composer.X(-1652587009);
                backTint = q_2.b(((L.l_2) composer.j(m_2.a)).q, 0.3F);
            }
            composer.p(false);
            C_2.b(backIcon, "Back", backModifier, backTint, composer, 48, 0);
            c0.m_2 forwardSized = B.k_2.t(modifierRoot, iconSize);
            // Uses the same rebuild rule as back, keyed on 1048576 within the 0x380000 slot.
            int forwardChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
            Object forwardClick = composer.L();
            if (forwardChanged != 0 || forwardClick == empty) {
                forwardClick = new S_2(3, onForward);
                composer.h0(forwardClick);
            }
            c0.m_2 forwardModifier = x_2.f(forwardSized, canGoForward, null, (Function0) forwardClick, 14);
            p0.g_2 forwardIcon = k3.i_2.a;
            // The arrow vector is built only while k3.i_2.a is null and is then stored there, so
            // later compositions reuse one instance. The reload icon uses H8.f.a_3 the same way.
            if (forwardIcon == null) {
                p0.e_2 builder = new p0.e_2("AutoMirrored.Filled.ArrowForward", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                        true, 96);
                int defaultFillType = H_2.a;
                M_2 fill = new M_2(q_2.b);
                ArrayList pathNodes = new ArrayList<>(32);
                pathNodes.add(new o_2(12.0F, 4.0F));
                pathNodes.add(new v_2(-1.41F, 1.41F));
                pathNodes.add(new p0.n_2(16.17F, 11.0F));
                pathNodes.add(new p0.m_2(4.0F));
                pathNodes.add(new A_2(2.0F));
                pathNodes.add(new u_2(12.17F));
                pathNodes.add(new v_2(-5.58F, 5.59F));
                pathNodes.add(new p0.n_2(12.0F, 20.0F));
                pathNodes.add(new v_2(8.0F, -8.0F));
                pathNodes.add(p0.k_2.c);
                p0.e_2.d(builder, pathNodes, fill);
                forwardIcon = builder.e();
                k3.i_2.a = forwardIcon;
            }
            long forwardTint;
            if (canGoForward) {
                composer.X(309752112);
                forwardTint = ((L.l_2) composer.j(m_2.a)).q;
                composer.p(false);
            } else {
                composer.X(309825117);
                forwardTint = q_2.b(((L.l_2) composer.j(m_2.a)).q, 0.3F);
                composer.p(false);
            }
            C_2.b(forwardIcon, "Forward", forwardModifier, forwardTint, composer, 48, 0);
            Z0_2 colorSchemeLocal = m_2.a;
            long textColor = ((L.l_2) composer.j(colorSchemeLocal)).q;
            if (!(1.0F > 0.0)) {
                C.a_2.a("invalid weight; must be greater than zero");
            }
            // dirty & 0xe hands url's slot bits to t0_2.b, for example 4 when f(url) returned
            // true.
            t0_2.b(url, x_2.j(new P_2(1.0F, true), x_2.i(composer), false), textColor, 0L, null, 0L, null, 0L, 0,
                    false, 1, 0, null, composer, dirty & 0xe, 27648, 237560);
            c0.m_2 reloadSized = B.k_2.t(modifierRoot, iconSize);
            // Rebuilt when onReload's slot within 0x1c00000 holds 8388608, or when the stored
            // object is the O.k_2.a marker.
            int reloadChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
            Object reloadClick = composer.L();
            if (reloadChanged != 0 || reloadClick == empty) {
                reloadClick = new S_2(4, onReload);
                composer.h0(reloadClick);
            }
            c0.m_2 reloadModifier = x_2.f(reloadSized, false, null, (Function0) reloadClick, 15);
            p0.g_2 reloadIcon = H8.f.a_3;
            if (reloadIcon == null) {
                p0.e_2 builder = new p0.e_2("Filled.Refresh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = H_2.a;
                M_2 fill = new M_2(q_2.b);
                ArrayList pathNodes = new ArrayList<>(32);
                pathNodes.add(new o_2(17.65F, 6.35F));
                pathNodes.add(new p0.l_2(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F));
                pathNodes.add(new t_2(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F));
                pathNodes.add(new y_2(3.57F, 8.0F, 7.99F, 8.0F));
                pathNodes.add(new t_2(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F));
                pathNodes.add(new u_2(-2.08F));
                pathNodes.add(new t_2(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F));
                pathNodes.add(new t_2(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F));
                pathNodes.add(new y_2(2.69F, -6.0F, 6.0F, -6.0F));
                pathNodes.add(new t_2(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F));
                pathNodes.add(new p0.n_2(13.0F, 11.0F));
                pathNodes.add(new u_2(7.0F));
                pathNodes.add(new B_2(4.0F));
                pathNodes.add(new v_2(-2.35F, 2.35F));
                pathNodes.add(p0.k_2.c);
                p0.e_2.d(builder, pathNodes, fill);
                reloadIcon = builder.e();
                H8.f.a_3 = reloadIcon;
            }
            // The reload tint always uses field q without q_2.b, since UrlBar takes no enabled
            // flag for reload.
            C_2.b(reloadIcon, "Reload", reloadModifier, ((L.l_2) composer.j(colorSchemeLocal)).q, composer, 48, 0);
            composer.p(true);
        } else {
            composer.R();
        }
        // The stored UrlBrowserContent repeats this call with the same arguments, and its invoke
        // supplies q_2.D(433) in place of changed.
        q0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new UrlBrowserContent(url, onUrlChange, onLoadUrl, canGoBack, canGoForward, onBack, onForward,
                    onReload, changed);
        }
    }

    /**
     * url is also the fallback address shown whenever the state reports no loaded URL.
     */
    public static final void BrowserScreen(String url, Function0 onBack, WebClient client,
            WebViewChromeClient webViewChromeClient, WebViewJsBridge webViewJsBridge, WebController navigator, l7.k_2 onCreated, p_2 composer,
            int changed) {
        String initialUrl = url;
        l_2.f(url, "url");
        l_2.f(onBack, "onBack");
        composer.Y(1498436457);
        // Slots are url 4/2, onBack 32/16, client 256/128, webViewChromeClient 2048/1024 and
        // navigator 131072/65536. The bridge slot is fixed at 0x2000 and onCreated at 0x180000.
        int dirty = changed | (composer.f(url) ? 4 : 2) | (composer.h(onBack) ? 32 : 16)
                | (composer.h(client) ? 256 : 128) | (composer.h(webViewChromeClient) ? 2048 : 1024)
                | 0x2000 | (composer.f(navigator) ? 131072 : 65536) | 0x180000;
        WebViewJsBridge usedBridge;
        l7.k_2 usedOnCreated;
        // 0x92493 covers bit 1 and the low bit of each slot, and 599186 is that mask without bit
        // 1. Because 0x2000 and 0x180000 are always set, only bit 1 and the other five slots
        // decide the result.
        if (composer.O(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.T();
            O.f empty = O.k_2.a;
            WebViewJsBridge bridge;
            int resolvedDirty;
            l7.k_2 createdCallback;
            // When bit 1 of changed is clear or y() is true, the passed webViewJsBridge and
            // onCreated are replaced. The replacements are a remembered bridge and a Z5.p_2(27)
            // held in the composer.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                bridge = webViewJsBridge;
                // Clearing 0xe000 drops the bridge slot bits (0x2000 here) from every flag value
                // passed on.
                resolvedDirty = dirty & ~0xe000;
                createdCallback = onCreated;
            } else {
                bridge = app.webview.WebViewContentKt.rememberWebViewJsBridge(composer);
                resolvedDirty = dirty & ~0xe000;
                Object defaultOnCreated = composer.L();
                if (defaultOnCreated == empty) {
                    defaultOnCreated = new Z5.p_2(27);
                    composer.h0(defaultOnCreated);
                }
                createdCallback = (l7.k_2) defaultOnCreated;
            }
            composer.q();
            Ra.a_2 stateSaver = WebViewDefaults.DEFAULT_CONFIG;
            Object[] stateInputs = new Object[0];
            Ra.a_2 saver = WebViewDefaults.DEFAULT_CONFIG;
            // Because & binds before ^, this reads ((resolvedDirty & 0xe) ^ 6) > 4. A url slot of
            // 4 gives 2, and then (4 & 6) == 4 makes it true. A slot of 2 gives 4 and 2, both
            // false, without calling f(url) again.
            boolean urlChanged = (resolvedDirty & 0xe ^ 6) > 4 && composer.f(url) || (resolvedDirty & 6) == 4;
            X6.u_2 headers = X6.u_2.x;
            boolean stateChanged = urlChanged | composer.h(headers);
            Object stateFactory = composer.L();
            // The factory I(11, url, headers) is rebuilt when url or headers changed, so Z.i_2.b
            // receives a factory for the current url.
            if (stateChanged || stateFactory == empty) {
                stateFactory = new I(11, url, headers);
                composer.h0(stateFactory);
            }
            WebViewState webViewState = (WebViewState) Z.i_2.b(stateInputs, saver, (Function0) stateFactory, composer, 0);
            Object[] titleInputs = new Object[0];
            Object titleFactory = composer.L();
            if (titleFactory == empty) {
                titleFactory = new U2.b_2(26);
                composer.h0(titleFactory);
            }
            // The title state's factory U2.b_2(26) is built only while the composer holds no
            // value, and it has no inputs.
            MutableState titleState = (MutableState) Z.i_2.d(titleInputs, (Function0) titleFactory, composer);
            String pageTitle = (String) webViewState.pageTitle.getValue();
            boolean effectChanged = composer.f(webViewState) | composer.f(titleState);
            Object titleEffect = composer.L();
            if (effectChanged || titleEffect == empty) {
                // ValueSyncJob gets both the web state and the title state. It is recreated only
                // when f reports a change in either, and O.q_2.e receives it together with the
                // current pageTitle.
                titleEffect = new ValueSyncJob(webViewState, titleState, null);
                composer.h0(titleEffect);
            }
            O.q_2.e(composer, pageTitle, (Function2) titleEffect);
            // The bar shows titleState's value, not pageTitle itself.
            String shownTitle = (String) titleState.getValue();
            String lastLoadedUrl = (String) webViewState.lastLoadedUrl.getValue();
            // A null lastLoadedUrl shows initialUrl, which is the url argument, and any non-null
            // value takes precedence.
            String shownUrl = lastLoadedUrl == null ? initialUrl : lastLoadedUrl;
            // Every loading state other than a LoadedState counts as loading.
            boolean isLoading = !(webViewState.getLoadingState() instanceof LoadedState);
            boolean canGoBack = (Boolean) navigator.canGoBack.getValue();
            boolean canGoForward = (Boolean) navigator.canGoForward.getValue();
            // Worked example: a navigator slot of 131072 (0x20000) gives 0x20000 ^ 0x30000 =
            // 65536, which is not above 131072. However, (0x20000 & 0x30000) == 131072, so the
            // references are rebuilt. A slot of 65536 gives 131072 and 65536, so the remembered
            // references are kept.
            int navigatorBits = resolvedDirty & 0x70000 ^ 0x30000;
            int backChanged = navigatorBits > 131072 && composer.f(navigator)
                    || (resolvedDirty & 0x30000) == 131072 ? 1 : 0;
            Object navigateBack = composer.L();
            if (backChanged != 0 || navigateBack == empty) {
                // Each D0.p_2 pairs the navigator with a WebController method name, its JVM
                // signature and 11, 12 or 13. All three share the same rebuild test.
                D0.p_2 reference = new D0.p_2(0, navigator, WebController.class, "navigateBack", "navigateBack()V", 0, 0, 11);
                composer.h0(reference);
                navigateBack = reference;
            }
            Function0 onGoBack = (Function0) (s7.g_2) navigateBack;
            int forwardChanged = navigatorBits > 131072 && composer.f(navigator)
                    || (resolvedDirty & 0x30000) == 131072 ? 1 : 0;
            Object navigateForward = composer.L();
            if (forwardChanged != 0 || navigateForward == empty) {
                navigateForward = new D0.p_2(0, navigator, WebController.class, "navigateForward", "navigateForward()V", 0, 0,
                        12);
                composer.h0(navigateForward);
            }
            Function0 onGoForward = (Function0) (s7.g_2) navigateForward;
            int reloadChanged = navigatorBits > 131072 && composer.f(navigator)
                    || (resolvedDirty & 0x30000) == 131072 ? 1 : 0;
            Object reload = composer.L();
            if (reloadChanged != 0 || reload == empty) {
                D0.p_2 reference = new D0.p_2(0, navigator, WebController.class, "reload", "reload()V", 0, 0, 13);
                composer.h0(reference);
                reload = reference;
            }
            // The flags argument is resolvedDirty << 12 & 0x70000, which moves onBack's slot into
            // BrowserScaffold's onClose slot: 32 << 12 = 131072. changed1 of 6 fills content's
            // slot, so h(content) is skipped. defaults of 512 sets bit 0x200, so BrowserScaffold
            // uses true for edgeToEdge despite the false passed here.
            BrowserScaffold(shownTitle, shownUrl, isLoading, canGoBack, canGoForward, onBack, onGoBack, onGoForward,
                    (Function0) (s7.g_2) reload, false,
                    W.j.c(2101617745, new SurfaceContent(webViewState, navigator, usedOnCreated = createdCallback,
                            client, webViewChromeClient, usedBridge = bridge), composer),
                    composer, resolvedDirty << 12 & 0x70000, 6, 512);
        } else {
            composer.R();
            usedBridge = webViewJsBridge;
            usedOnCreated = onCreated;
        }
        q0_2 scope = composer.r();
        if (scope != null) {
            // DispatchContent stores the bridge and onCreated actually used, together with the
            // original changed.
            scope.d = new DispatchContent(url, onBack, client, webViewChromeClient, usedBridge, navigator,
                    usedOnCreated, changed);
        }
    }

    /**
     * Bit 0x200 of defaults marks edgeToEdge as not given, and it then counts as true whatever
     * value arrives.
     */
    public static final void BrowserScaffold(String title, String url, boolean isLoading, boolean canGoBack,
            boolean canGoForward, Function0 onClose, Function0 onGoBack, Function0 onGoForward, Function0 onReload,
            boolean edgeToEdge, W.e_2 content, p_2 composer, int changed, int changed1, int defaults) {
        l_2.f(title, "title");
        l_2.f(url, "url");
        l_2.f(onClose, "onClose");
        l_2.f(onGoBack, "onGoBack");
        l_2.f(onGoForward, "onGoForward");
        l_2.f(onReload, "onReload");
        composer.Y(1780580388);
        int dirty;
        // Each slot is computed only when the caller left its bits in changed at zero. For
        // example, BrowserScreen's 131072 makes changed & 0x30000 nonzero, so h(onClose) is never
        // called.
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(url) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(isLoading) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(canGoBack) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(canGoForward) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onClose) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onGoBack) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(onGoForward) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.h(onReload) ? 67108864 : 33554432;
        }
        int edgeToEdgeDefault = defaults & 0x200;
        if (edgeToEdgeDefault != 0) {
            // Sets both edgeToEdge bits, including 0x10000000, which the mask below tests.
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.g(edgeToEdge) ? 536870912 : 268435456;
        }
        // content's flags live in a separate word. Bits already in changed1 & 6 stand; otherwise
        // h(content) adds 4 or 2.
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (composer.h(content) ? 4 : 2) : changed1;
        // Content is emitted when dirty differs from 0x12492492 under the 0x12492493 mask, or when
        // dirty1's low two bits are not 2.
        if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            if (edgeToEdgeDefault != 0) {
                edgeToEdge = true;
            }
            Z0_2 colorSchemeLocal = m_2.a;
            long surfaceColor = ((L.l_2) composer.j(colorSchemeLocal)).p;
            if (edgeToEdge) {
                composer.X(-1870343014);
                // The surface color, read from scheme field p, must be in an RGB model; otherwise
                // j0.A_2.a is called with the model name.
                k0.c_2 colorSpace = q_2.f(surfaceColor);
                if (!k0.b_2.a(colorSpace.b, k0.b_2.a)) {
                    j0.A_2.a("The specified color must be encoded in an RGB color space. The supplied color space is "
                            + k0.b_2.b(colorSpace.b));
                }
                // Relative luminance of the surface color picks the status bar appearance
                k0.m_2 transfer = ((k0.q_2) colorSpace).p;
                double red = transfer.c(q_2.h(surfaceColor));
                double green = transfer.c(q_2.g(surfaceColor));
                // The channels are weighted 0.2126, 0.7152 and 0.0722 after passing through the
                // transfer object's c. For example, values of 1, 1, 1 give 1.0 and a true flag,
                // while values summing to 0.3 give false.
                float luminance = (float) (transfer.c(q_2.e(surfaceColor)) * 0.0722 + (green * 0.7152 + 0.2126 * red));
                if (luminance < 0.0F) {
                    luminance = 0.0F;
                }
                // The luminance is clamped to 0..1 before the 0.5 comparison.
                H8.f.b((luminance > 1.0F ? 1.0F : luminance) > 0.5F, false, composer, 48);
                composer.p(false);
            } else {
                composer.X(-1870154658);
                composer.p(false);
            }
            c0.m_2 scaffoldModifier;
            // Edge-to-edge uses the bare c0.j.a modifier; otherwise B.k_2.f receives field g of
            // B.c_2.e(composer).
            if (edgeToEdge) {
                composer.X(1740789356);
                composer.p(false);
                scaffoldModifier = c0.j.a;
            } else {
                composer.X(1740790128);
                WeakHashMap insetsCache = B.t0_2.v;
                scaffoldModifier = B.k_2.f(B.c_2.e(composer).g);
                composer.p(false);
            }
            B.H_2 contentInsets = new B.H_2();
            long containerColor = ((L.l_2) composer.j(colorSchemeLocal)).p;
            long contentColor = ((L.l_2) composer.j(colorSchemeLocal)).q;
            // The three W.j.c lambdas carry, in order: title, close action and edge flag; url and
            // navigation controls; and the loading flag with the body content.
            i0_2.a(scaffoldModifier, W.j.c(-103566616, new TopBarOrRefreshContent(title, onClose, edgeToEdge), composer),
                    W.j.c(19337321, new OptionsContent(url, canGoBack, canGoForward, onGoBack, onGoForward, onReload),
                            composer),
                    null, null, 0, containerColor, contentColor, contentInsets,
                    W.j.c(1870421043, new PaddedColumn(isLoading, content), composer), composer, 805306800);
        } else {
            composer.R();
        }
        q0_2 scope = composer.r();
        if (scope != null) {
            // ToolbarContent gets the original changed, changed1 and defaults, so a repeat applies
            // the same slot and default rules. By this point edgeToEdge may already hold true.
            scope.d = new ToolbarContent(title, url, isLoading, canGoBack, canGoForward, onClose, onGoBack,
                    onGoForward, onReload, edgeToEdge, content, changed, changed1, defaults);
        }
    }
}
