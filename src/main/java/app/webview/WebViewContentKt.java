/*
 * Builds a WebView screen out of composable functions and adds three plain helpers.
 * WebViewWithDefaults fills in omitted arguments and gets a JS bridge from rememberWebViewJsBridge
 * when none is given, then calls WebView. WebView sets up a result launcher, back handling,
 * controller binding and, once state holds a WebView, bridge and JavaScript-interface effects. It
 * then writes state and controller into both client objects and renders WebViewSurface with a
 * WebViewBody. Each composable packs per-argument change flags into int words, and after its body
 * stores an update object, built from its arguments, in the scope that composer.r returns.
 * classifyUrl, addJavascriptInterfaces and tryStartActivity keep no state.
 */
package app.webview;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import app.webclient.WebClient;
import app.webview2.WebViewChromeClient;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * WebView 组合项及相关工具方法。
 */
public abstract class WebViewContentKt {

    /**
     * Loading content that WebViewWithDefaults always passes on when it fills in defaults; built
     * once in the static block.
     */
    public static final W.e_2 defaultLoading;

    /**
     * Error content used only when bit 0x1000 of the defaults mask marks errorContent as omitted.
     */
    public static final W.e_2 defaultError;

    /**
     * Alert content that WebViewWithDefaults assigns in its default branch.
     */
    public static final W.e_2 defaultJsAlert;

    /**
     * Confirm content that WebViewWithDefaults assigns in its default branch.
     */
    public static final W.e_2 defaultJsConfirm;

    /**
     * Prompt content that WebViewWithDefaults assigns in its default branch.
     */
    public static final W.e_2 defaultJsPrompt;

    static {
        // Each of the five defaults wraps a content object with its own integer constant and a
        // false flag, so the five entries stay distinct from each other.
        defaultLoading = new W.e_2(1550187210, false, new M0.t_2(26, (byte) 0));
        defaultError = new W.e_2(-38493316, false, new M.b_2(2));
        defaultJsAlert = new W.e_2(-1614878023, false, new M.b_2(3));
        defaultJsConfirm = new W.e_2(-1235811335, false, new M.b_2(4));
        defaultJsPrompt = new W.e_2(1095462075, false, new M.b_2(5));
    }

    /**
     * 带默认参数的 WebView 入口，未指定的参数使用默认值后调用 {@link #WebView}。
     */
    public static final void WebViewWithDefaults(
            WebViewState state,
            c0.m_2 modifier,
            WebViewSettings settings,
            ReleasePolicy releaseStrategy,
            WebController controller,
            Map javaScriptInterfaces,
            l7.k_2 onCreated,
            l7.k_2 onDispose,
            WebClient client,
            WebViewChromeClient chromeClient,
            Function2 loadingContent,
            l7.o_2 errorContent,
            l7.o_2 jsAlertContent,
            l7.o_2 jsConfirmContent,
            l7.o_2 jsPromptContent,
            WebViewJsBridge bridge,
            kotlin.jvm.functions.Function5 extra,
            O.p_2 composer,
            int changed,
            int changed1,
            int defaults
    ) {
        composer.Y(-2017542689);
        int dirty;
        // Each argument owns a three-bit slot in changed, starting at bit 1. When the caller left
        // both low bits of a slot at zero, the slot is filled here: 4 if composer.f returns true,
        // else 2. Example: changed = 0 and composer.f(state) false gives dirty = 2.
        if ((changed & 6) == 0) {
            dirty = (composer.f(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(settings) ? 256 : 128;
        }
        // Bit 8 of defaults marks releaseStrategy as omitted. Its slot is then forced to 0xc00
        // without calling composer.d, and the value later becomes DestroyOnRelease. A null
        // strategy passes -1 to composer.d instead of an ordinal.
        int releaseDefault = defaults & 8;
        if (releaseDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.d(releaseStrategy == null ? -1 : releaseStrategy.ordinal()) ? 2048 : 1024;
        }
        // The 0x30000 slot, for javaScriptInterfaces, is forced to both bits whatever the caller
        // sent, because this function supplies its own map.
        int dirty1 = ((changed & 0x6000) == 0 ? dirty | (composer.f(controller) ? 16384 : 8192) : dirty) | 0x30000;
        // The 0xc00000 slot, for onDispose, is forced the same way, since onDispose is replaced by
        // a remembered object in the default branch.
        int dirty2 = ((0x180000 & changed) == 0 ? dirty1 | (composer.h(onCreated) ? 1048576 : 524288) : dirty1) | 0xc00000;
        if ((changed & 0x6000000) == 0) {
            // Bit 0x8000000 of changed selects composer.h instead of composer.f for the client
            // argument.
            dirty2 |= ((changed & 0x8000000) == 0 ? composer.f(client) : composer.h(client)) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            // Bit 0x40000000 plays the same selector role for chromeClient.
            dirty2 |= ((changed & 0x40000000) == 0 ? composer.f(chromeClient) : composer.h(chromeClient)) ? 536870912 : 268435456;
        }
        // 0x36 forces the first two slots of the second word: the slot that WebView fills from a
        // null comparison, and loadingContent.
        int dirtyB = changed1 | 0x36;
        int errorDefault = defaults & 0x1000;
        l7.o_2 errorContentValue = errorContent;
        if (errorDefault != 0) {
            // When errorContent is omitted, 0x180 is forced as well, so the error slot is never
            // compared.
            dirtyB = changed1 | 0x1b6;
        } else if ((changed1 & 0x180) == 0) {
            dirtyB |= composer.h(errorContent) ? 256 : 128;
        }
        // 0x1b6c00 forces the three JS dialog content slots and the 0x180000 slot, all of which
        // get fixed values below.
        int dirtyB1 = dirtyB | 0x1b6c00;
        if ((changed1 & 0xc00000) == 0) {
            dirtyB1 |= ((changed1 & 0x1000000) == 0 ? composer.f(bridge) : composer.h(bridge)) ? 8388608 : 4194304;
        }
        // Bit 0x40000 of defaults marks extra as omitted; its slot is then forced and extraValue
        // becomes null.
        int extraDefault = defaults & 0x40000;
        if (extraDefault != 0) {
            dirtyB1 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirtyB1 |= composer.h(extra) ? 67108864 : 33554432;
        }
        int dirtyB2 = dirtyB1 | 0x30000000;
        ReleasePolicy releaseValue;
        Map interfacesValue;
        l7.k_2 onDisposeValue;
        l7.o_2 jsPromptValue;
        kotlin.jvm.functions.Function5 extraValue;
        l7.o_2 jsConfirmValue;
        l7.o_2 jsAlertValue;
        Function2 loadingValue;
        // composer.O gets bit 0 of dirty2 and whether any slot lacks the value 2. Example: if
        // every masked slot holds 2 and bit 0 is clear, dirty2 & 0x12492493 equals 306783378
        // (0x12492492), so the first half is false.
        if (composer.O(dirty2 & 1, (dirty2 & 0x12492493) != 306783378 || (dirtyB2 & 0x12492493) != 306783378)) {
            composer.T();
            // With bit 0 of changed set and composer.y() false, the given arguments are kept after
            // composer.R. Otherwise the default branch runs.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                releaseValue = releaseStrategy;
                interfacesValue = javaScriptInterfaces;
                onDisposeValue = onDispose;
                loadingValue = loadingContent;
                jsConfirmValue = jsConfirmContent;
                jsPromptValue = jsPromptContent;
                extraValue = extra;
                jsAlertValue = jsAlertContent;
            } else {
                // In the default branch, releaseStrategy falls back only when its defaults bit is
                // set. The interface map, onDispose and the loading, alert, confirm and prompt
                // content always take fixed values.
                releaseValue = releaseDefault != 0 ? ReleasePolicy.DestroyOnRelease : releaseStrategy;
                // onDispose is built only when composer.L yields O.k_2.a; on any other result the
                // object composer.L returned is used.
                Object rememberedOnDispose = composer.L();
                if (rememberedOnDispose == O.k_2.a) {
                    rememberedOnDispose = new M0.u_2(29);
                    composer.h0(rememberedOnDispose);
                }
                onDisposeValue = (l7.k_2) rememberedOnDispose;
                if (errorDefault != 0) {
                    errorContentValue = defaultError;
                }
                extraValue = extraDefault != 0 ? null : extra;
                interfacesValue = X6.u_2.x;
                loadingValue = defaultLoading;
                jsConfirmValue = defaultJsConfirm;
                jsPromptValue = defaultJsPrompt;
                jsAlertValue = defaultJsAlert;
            }
            composer.q();
            WebViewJsBridge bridgeValue;
            // A null bridge is replaced by rememberWebViewJsBridge. Each branch brackets its work
            // with composer.X and its own constant, then composer.p(false).
            if (bridge == null) {
                composer.X(-1828230312);
                bridgeValue = rememberWebViewJsBridge(composer);
                composer.p(false);
            } else {
                composer.X(-1828230684);
                composer.p(false);
                bridgeValue = bridge;
            }
            // 0x1fffffe keeps the slots from state through onDispose and clears bit 0. 0x8000000
            // and 0x40000000 set the selectors, so WebView compares client and chromeClient with
            // composer.h. In the second word, 0x1000000 does the same for bridge. The final 6
            // forces the only slot of the third word.
            int forwardedChanged = 0x1fffffe & dirty2;
            WebView(state, modifier, settings, releaseValue, controller, interfacesValue, onCreated, onDisposeValue,
                    client, chromeClient, loadingValue, errorContentValue, jsAlertValue, jsConfirmValue, jsPromptValue,
                    bridgeValue, extraValue, composer,
                    forwardedChanged | 0x8000000 | dirty2 & 0xe000000 | 0x40000000 | dirty2 & 0x70000000,
                    dirtyB2 & 0x3ffffe | 0x1000000 | dirtyB2 & 0xe000000 | dirtyB2 & 0x70000000, 6);
        } else {
            // When the body is not run, the arguments pass through unchanged into the update
            // object below.
            composer.R();
            releaseValue = releaseStrategy;
            interfacesValue = javaScriptInterfaces;
            onDisposeValue = onDispose;
            loadingValue = loadingContent;
            jsAlertValue = jsAlertContent;
            jsConfirmValue = jsConfirmContent;
            jsPromptValue = jsPromptContent;
            extraValue = extra;
        }
        // The update object keeps the resolved values, but it keeps the caller's bridge, which may
        // be null, and the original flag words. Its trailing 0 separates it from the 1 that
        // WebView passes.
        O.q0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new WebViewUpdate(state, modifier, settings, releaseValue, controller, interfacesValue, onCreated,
                    onDisposeValue, client, chromeClient, loadingValue, errorContentValue, jsAlertValue, jsConfirmValue,
                    jsPromptValue, bridge, extraValue, changed, changed1, defaults, 0);
        }
    }

    /**
     * WebView 内容实现。
     *
     * @param state            WebView 状态持有者
     * @param modifier         Compose 修饰符
     * @param settings         WebView 设置
     * @param releaseStrategy  页面释放策略
     * @param controller       WebView 控制器
     * @param javaScriptInterfaces 注册到 WebView 的 java 对象
     * @param onCreated        WebView 创建回调
     * @param onDispose        WebView 销毁回调
     * @param client           自定义 WebViewClient
     * @param chromeClient     自定义 WebChromeClient
     * @param loadingContent   加载中显示内容
     * @param errorContent     错误显示内容
     * @param jsAlertContent   JS alert 显示内容
     * @param jsConfirmContent JS confirm 显示内容
     * @param jsPromptContent  JS prompt 显示内容
     * @param bridge           WebView JavaScript 桥接
     * @param extra            桥接扩展参数
     */
    public static final void WebView(
            WebViewState state,
            c0.m_2 modifier,
            WebViewSettings settings,
            ReleasePolicy releaseStrategy,
            WebController controller,
            Map javaScriptInterfaces,
            l7.k_2 onCreated,
            l7.k_2 onDispose,
            WebClient client,
            WebViewChromeClient chromeClient,
            Function2 loadingContent,
            l7.o_2 errorContent,
            l7.o_2 jsAlertContent,
            l7.o_2 jsConfirmContent,
            l7.o_2 jsPromptContent,
            WebViewJsBridge bridge,
            kotlin.jvm.functions.Function5 extra,
            O.p_2 composer,
            int changed,
            int changed1,
            int changed2
    ) {
        composer.Y(-472737794);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(settings) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Here releaseStrategy is dereferenced with no null test, so it must be non-null
            // whenever its slot is left undetermined.
            dirty |= composer.d(releaseStrategy.ordinal()) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(controller) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            // Bit 0x40000 selects composer.h for the interface map, matching the selector bits
            // WebViewWithDefaults sets for client and chromeClient.
            dirty |= ((changed & 0x40000) == 0 ? composer.f(javaScriptInterfaces) : composer.h(javaScriptInterfaces)) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(onCreated) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(onDispose) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ((changed & 0x8000000) == 0 ? composer.f(client) : composer.h(client)) ? 67108864 : 33554432;
        }
        int dirty1 = (changed & 0x30000000) == 0
                ? dirty | (((changed & 0x40000000) == 0 ? composer.f(chromeClient) : composer.h(chromeClient)) ? 536870912 : 268435456)
                : dirty;
        int dirtyB;
        if ((changed1 & 6) == 0) {
            // Three slots of the second word and the one slot of the third word belong to no
            // argument, and each is filled by comparing a constant null.
            dirtyB = changed1 | (composer.h(null) ? 4 : 2);
        } else {
            dirtyB = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirtyB |= composer.h(loadingContent) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirtyB |= composer.h(errorContent) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirtyB |= composer.h(jsAlertContent) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirtyB |= composer.h(jsConfirmContent) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirtyB |= composer.h(jsPromptContent) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirtyB |= composer.h(null) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirtyB |= ((0x1000000 & changed1) == 0 ? composer.f(bridge) : composer.h(bridge)) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirtyB |= composer.h(extra) ? 67108864 : 33554432;
        }
        int dirtyB1 = (changed1 & 0x30000000) == 0 ? dirtyB | (composer.h(null) ? 536870912 : 268435456) : dirtyB;
        int dirtyC = (changed2 & 6) == 0 ? changed2 | (composer.h(null) ? 4 : 2) : changed2;
        // The body runs on composer.O's answer. The third test, dirtyC & 3 != 2, covers the single
        // null slot of the third word.
        if (composer.O(dirty1 & 1, (dirty1 & 0x12492493) != 306783378 || (dirtyB1 & 0x12492493) != 306783378 || (dirtyC & 3) != 2)) {
            // state.webView may hold null. Every effect that needs the view is placed under the
            // webView != null branch below.
            WebView webView = (WebView) state.webView.getValue();
            // lifecycleOwner is read here but used only by the last effect, after the surface has
            // been rendered.
            androidx.lifecycle.u_2 lifecycleOwner = (androidx.lifecycle.u_2) composer.j(W1.e_2.a);
            Object rememberedCallback = composer.L();
            O.f empty = O.k_2.a;
            if (rememberedCallback == empty) {
                rememberedCallback = O.q_2.u(null);
                composer.h0(rememberedCallback);
            }
            // 保存当前等待活动结果的回调
            androidx.compose.runtime.MutableState resultCallbackState = (androidx.compose.runtime.MutableState) rememberedCallback;
            // contract, the remembered onResult and launcherKey are the inputs to the result
            // registration built further down.
            S1.J contract = new S1.J(2);
            Object rememberedOnResult = composer.L();
            if (rememberedOnResult == empty) {
                // onResult is given resultCallbackState, so results reach the callback stored in
                // that state.
                rememberedOnResult = new B.I(20, resultCallbackState);
                composer.h0(rememberedOnResult);
            }
            l7.k_2 onResult = (l7.k_2) rememberedOnResult;
            O.q_2.y(contract, composer);
            androidx.compose.runtime.MutableState currentOnResult = O.q_2.y(onResult, composer);
            Object[] inputs = new Object[0];
            Object keyFactory = composer.L();
            if (keyFactory == empty) {
                keyFactory = new cb.d_2(7);
                composer.h0(keyFactory);
            }
            // launcherKey comes from Z.i_2.d with an empty inputs array and a factory that is
            // built only once.
            String launcherKey = (String) Z.i_2.d(inputs, (Function0) keyFactory, composer);
            g.h registryOwner = (g.h) composer.j(d.l_2.a);
            if (registryOwner == null) {
                composer.X(1213380307);
                Context context = (Context) composer.j(D0.T_2.b);
                // 沿 ContextWrapper 链查找注册表持有者
                while (true) {
                    // The ContextWrapper test comes before the g.h test. The walk therefore stops
                    // with null at the first context that is not a ContextWrapper, and otherwise
                    // returns the first wrapper that is also a g.h.
                    if (!(context instanceof ContextWrapper)) {
                        context = null;
                        break;
                    }
                    if (context instanceof g.h) {
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                }
                registryOwner = (g.h) context;
                composer.p(false);
            } else {
                composer.X(1213379439);
                composer.p(false);
            }
            // The exception is thrown only when neither composer.j nor the context walk produced
            // an owner.
            if (registryOwner == null) {
                throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
            }
            c.i_2 registry = registryOwner.e();
            Object rememberedHolder = composer.L();
            if (rememberedHolder == empty) {
                rememberedHolder = new d.a_2();
                composer.h0(rememberedHolder);
            }
            d.a_2 launcherHolder = (d.a_2) rememberedHolder;
            Object rememberedLauncher = composer.L();
            if (rememberedLauncher == empty) {
                rememberedLauncher = new d.n_2(launcherHolder);
                composer.h0(rememberedLauncher);
            }
            d.n_2 launcher = (d.n_2) rememberedLauncher;
            // Non-short-circuit | makes every composer.h and composer.f call run on each pass. The
            // number and order of those calls then never depends on earlier results.
            boolean registerChanged = composer.h(launcherHolder) | composer.h(registry) | composer.f(launcherKey)
                    | composer.h(contract) | composer.f(currentOnResult);
            Object rememberedRegister = composer.L();
            if (registerChanged || rememberedRegister == empty) {
                rememberedRegister = new d.b_2(0, launcherKey, launcherHolder, registry, contract, currentOnResult);
                composer.h0(rememberedRegister);
            }
            l7.k_2 register = (l7.k_2) rememberedRegister;
            // The effect object is rebuilt when registry, launcherKey or contract compares as
            // changed, again using | so all three comparisons run.
            boolean registryChanged = composer.f(registry);
            boolean keyChanged = composer.f(launcherKey) | registryChanged;
            boolean contractChanged = composer.f(contract) | keyChanged;
            Object rememberedEffect = composer.L();
            if (contractChanged || rememberedEffect == empty) {
                rememberedEffect = new O.E_2(register);
                composer.h0(rememberedEffect);
            }
            boolean launcherChanged = composer.h(launcher);
            Object rememberedLaunch = composer.L();
            if (launcherChanged || rememberedLaunch == empty) {
                rememberedLaunch = new P8.b_2(2, launcher, resultCallbackState);
                composer.h0(rememberedLaunch);
            }
            // The back callback captures webView and is rebuilt when the view changes. It is
            // passed to H8.f.a with the controller's backEnabled flag.
            boolean backEnabled = (Boolean) controller.backEnabled.getValue();
            boolean webViewChanged = composer.h(webView);
            Object rememberedBack = composer.L();
            if (webViewChanged || rememberedBack == empty) {
                rememberedBack = new G.g_2(13, webView);
                composer.h0(rememberedBack);
            }
            H8.f.a(backEnabled, (Function0) rememberedBack, composer, 0, 0);
            // controllerBits == 16384 means the controller slot at bits 13 to 15 holds 4, since 4
            // << 12 = 0x4000. Likewise stateBits == 4 means the state slot holds 4.
            int controllerBits = dirty1 & 0xe000;
            int stateBits = dirty1 & 0xe;
            boolean bindChanged = controllerBits == 16384 | stateBits == 4;
            Object rememberedBind = composer.L();
            if (bindChanged || rememberedBind == empty) {
                rememberedBind = new B.T_2(13, controller, state);
                composer.h0(rememberedBind);
            }
            // The binding object captures controller and state, and is rebuilt when either slot
            // holds 4.
            O.q_2.c(controller, state, (l7.k_2) rememberedBind, composer);
            if (webView == null) {
                // Each branch uses its own composer.X constant, so the null and non-null cases
                // stay distinct.
                composer.X(-131441329);
                composer.p(false);
            } else {
                composer.X(-131441328);
                boolean controllerEffectChanged = controllerBits == 16384 | composer.h(webView);
                Object rememberedSetup = composer.L();
                if (controllerEffectChanged || rememberedSetup == empty) {
                    // Setup is rebuilt when the controller slot is 4 or composer.h(webView) is
                    // true. It is keyed on both webView and controller.
                    rememberedSetup = new BridgeSetupContinuation(controller, webView, null);
                    composer.h0(rememberedSetup);
                }
                O.q_2.f(webView, controller, (Function2) rememberedSetup, composer);
                boolean stateEffectChanged = stateBits == 4 | composer.h(webView);
                Object rememberedObserve = composer.L();
                if (stateEffectChanged || rememberedObserve == empty) {
                    // The observer is keyed on webView and state, and is rebuilt under the same
                    // rule using the state slot.
                    rememberedObserve = new ObserveBridgeContinuation(state, webView, null);
                    composer.h0(rememberedObserve);
                }
                O.q_2.f(webView, state, (Function2) rememberedObserve, composer);
                // The map counts as changed when its slot holds 131072 (4 << 15). Failing that,
                // composer.h(map) is consulted, but only when selector bit 0x40000 is set.
                boolean interfacesChanged = composer.h(webView)
                        | ((dirty1 & 0x70000) == 131072 || (dirty1 & 0x40000) != 0 && composer.h(javaScriptInterfaces));
                Object rememberedInterfaces = composer.L();
                if (interfacesChanged || rememberedInterfaces == empty) {
                    rememberedInterfaces = new InjectJsInterfacesCoroutine(webView, javaScriptInterfaces, null);
                    composer.h0(rememberedInterfaces);
                }
                // The interface injection is keyed on javaScriptInterfaces alone, though the
                // object it runs is rebuilt when webView changes.
                O.q_2.e(composer, javaScriptInterfaces, (Function2) rememberedInterfaces);
                if (bridge == null) {
                    composer.X(-724677727);
                    composer.p(false);
                } else {
                    composer.X(-724677726);
                    // Bridge injection is keyed on the current LoadingState, so it is set up
                    // against each new loading state. It is skipped when bridge is null.
                    LoadingState loadingState = state.getLoadingState();
                    boolean bridgeChanged = stateBits == 4 | composer.h(bridge) | composer.h(webView);
                    Object rememberedInject = composer.L();
                    if (bridgeChanged || rememberedInject == empty) {
                        rememberedInject = new BridgeInjectCoroutine(state, bridge, webView, null);
                        composer.h0(rememberedInject);
                    }
                    O.q_2.e(composer, loadingState, (Function2) rememberedInject);
                    composer.p(false);
                }
                composer.p(false);
            }
            // These field writes happen on every run of the body, before WebViewSurface. The body
            // therefore sees both clients holding this state, with chromeClient pointing at
            // client.
            client.state = state;
            client.controller = controller;
            chromeClient.state = state;
            chromeClient.clientCallbacks = client;
            // dirty1 >> 3 & 0xe moves the modifier slot (bits 4 to 6) into the first slot of
            // WebViewSurface. Example: 32 >> 3 = 4. 0x30 forces the content slot.
            WebViewSurface(modifier,
                    W.j.c(238889156,
                            new WebViewBody(releaseStrategy, state, settings, client, chromeClient, javaScriptInterfaces,
                                    bridge, extra, onCreated, onDispose, loadingContent, errorContent, jsAlertContent,
                                    jsConfirmContent, jsPromptContent), composer),
                    composer, dirty1 >> 3 & 0xe | 0x30);
            boolean lifecycleChanged = composer.h(webView) | composer.h(lifecycleOwner);
            Object rememberedLifecycle = composer.L();
            if (lifecycleChanged || rememberedLifecycle == empty) {
                // The lifecycle object is rebuilt when composer.h reports a change in either
                // webView or lifecycleOwner.
                rememberedLifecycle = new B.T_2(14, lifecycleOwner, webView);
                composer.h0(rememberedLifecycle);
            }
            O.q_2.c(lifecycleOwner, webView, (l7.k_2) rememberedLifecycle, composer);
        } else {
            composer.R();
        }
        O.q0_2 scope = composer.r();
        if (scope != null) {
            // The trailing 1 marks this update object as coming from WebView rather than
            // WebViewWithDefaults.
            scope.d = new WebViewUpdate(state, modifier, settings, releaseStrategy, controller, javaScriptInterfaces,
                    onCreated, onDispose, client, chromeClient, loadingContent, errorContent, jsAlertContent,
                    jsConfirmContent, jsPromptContent, bridge, extra, changed, changed1, changed2, 1);
        }
    }

    /**
     * 弹窗 WebView 渲染内容，显示弹窗栈顶的 WebView。
     *
     * @param chromeClient WebView chrome client
     */
    public static final void PopupWebViewContent(WebViewChromeClient chromeClient, O.p_2 composer, int changed) {
        composer.Y(-1129486780);
        // One slot only: 4 when composer.h(chromeClient) is true, else 2, ORed into whatever the
        // caller sent.
        int dirty = (composer.h(chromeClient) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            // The client counts as changed when its slot holds 4. Failing that, composer.h is
            // asked again, but only when bit 8 is set.
            boolean clientChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.h(chromeClient);
            Object closePopupAction = composer.L();
            if (clientChanged || closePopupAction == O.k_2.a) {
                // The close action captures chromeClient and is keyed on it through O.q_2.d.
                closePopupAction = new ClosePopupLambda(chromeClient, 0);
                composer.h0(closePopupAction);
            }
            O.q_2.d(chromeClient, (l7.k_2) closePopupAction, composer);
            // The view from windowStack may be null. Its PageState is looked up in windowStates
            // only when it is present, and that lookup can also give null.
            WebView popupView = (WebView) X6.n_2.j0(chromeClient.windowStack);
            PageState popupState;
            if (popupView != null) {
                popupState = (PageState) chromeClient.windowStates.get(popupView);
            } else {
                popupState = null;
            }
            // The flag is true only when both the view and its state are non-null. The lambda
            // receives them even when they are null.
            WebViewComposables.BridgeHost(popupView != null && popupState != null,
                    W.j.c(1650845700, new PopupWebViewLambda(popupView, popupState, chromeClient), composer),
                    composer, 48);
        } else {
            composer.R();
        }
        O.q0_2 scope = composer.r();
        if (scope != null) {
            // The update object keeps only the caller's changed word and chromeClient.
            scope.d = new B.n_2(changed, 14, chromeClient);
        }
    }

    /**
     * WebView 表面渲染，以给定修饰符包裹 WebView 内容。
     *
     * @param modifier Compose 修饰符
     * @param content  WebView 内容
     */
    public static final void WebViewSurface(c0.m_2 modifier, W.e_2 content, O.p_2 composer, int changed) {
        composer.Y(1784613601);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        // Mask 0x13 keeps bit 0 and the low bit of both slots. Example: both slots equal 2 with
        // bit 0 clear gives 0x12 = 18, so the second argument is false.
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // dirty & 0xe forwards the modifier slot unchanged, and 0xc00 forces the slot of the
            // wrapped content.
            B.k_2.a(modifier, null, W.j.c(-919174601, new N8.k_2(3, content), composer), composer, dirty & 0xe | 0xc00);
        } else {
            composer.R();
        }
        O.q0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new O.x_2(changed, 3, modifier, content);
        }
    }

    /**
     * 以指定宽高创建 FrameLayout 布局参数，并交给内容渲染。
     */
    public static final void WebViewFrame(int width, int height, W.e_2 content, O.p_2 composer, int changed) {
        composer.Y(1893563621);
        // All three slots are computed on every call, whatever the caller's bits hold, and ORed
        // into changed.
        int dirty = (composer.d(width) ? 4 : 2) | changed | (composer.d(height) ? 32 : 16) | (composer.h(content) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bit of the three slots, and 146 is 0x92, the value when all
        // three hold 2.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            // The layout params are rebuilt only when width or height holds 4. Example: height
            // changed sets bit 5, so dirty & 0x70 == 32.
            boolean sizeChanged = (dirty & 0xe) == 4 | (dirty & 0x70) == 32;
            Object layoutParams = composer.L();
            if (sizeChanged || layoutParams == O.k_2.a) {
                layoutParams = new FrameLayout.LayoutParams(width, height);
                composer.h0(layoutParams);
            }
            // dirty >> 3 & 0x70 moves the content slot (0x380) down one slot, so content sees its
            // own flags as the second argument. Example: 256 >> 3 = 32.
            content.v((FrameLayout.LayoutParams) layoutParams, composer, dirty >> 3 & 0x70);
        } else {
            composer.R();
        }
        O.q0_2 scope = composer.r();
        if (scope != null) {
            // The update object carries width, height, content and the caller's original changed
            // word.
            scope.d = new WebViewFrameUpdate(width, height, content, changed);
        }
    }

    /**
     * 根据 URL 的 scheme 对其分类。
     */
    public static final UrlKind classifyUrl(String url, l7.k_2 resourceCheck) {
        // When J8.l_2.k0 returns true for the url, the method returns Invalid without checking
        // anything else.
        boolean blank = J8.l_2.k0(url);
        UrlKind invalid = UrlKind.Invalid;
        if (!blank) {
            for (int index = 0; index < url.length(); index++) {
                char ch = url.charAt(index);
                if (Za.l_2.s(ch) || ch < ' ') {
                    return invalid;
                }
            }
            // Locale.ROOT keeps lower-casing free of locale rules; under a Turkish locale, "FILE"
            // would not become "file". The pattern requires a leading letter, so an empty scheme
            // fails it.
            String scheme = J8.l_2.D0(':', url, "").toLowerCase(Locale.ROOT);
            Pattern schemePattern = Pattern.compile("[a-z][a-z0-9+.-]*");
            if (!schemePattern.matcher(scheme).matches()) {
                return invalid;
            }
            if ((Boolean) resourceCheck.x(scheme)) {
                return UrlKind.Resource;
            }
            return switch (scheme) {
                case "http", "https" -> UrlKind.Web;
                case "file", "about", "javascript", "blob", "data" -> UrlKind.Internal;
                // Any well-formed scheme not listed, such as "mailto", is classed External.
                default -> UrlKind.External;
            };
        }
        return invalid;
    }

    /**
     * Registers each entry under its key as the JavaScript name, in the map's iteration order. A
     * key that is not a String throws ClassCastException.
     */
    public static final void addJavascriptInterfaces(WebView webView, Map map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            webView.addJavascriptInterface(entry.getValue(), key);
        }
    }

    /**
     * 以浏览方式启动外部 Activity，失败时返回 false。
     */
    public static final boolean tryStartActivity(Context context, Intent intent) {
        Object result;
        try {
            // The caller's intent is changed in place. Clearing the component and selector leaves
            // the choice of target to the action and BROWSABLE category.
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.setComponent(null);
            intent.setSelector(null);
            // setFlags replaces all existing flags with NEW_TASK only, which lets a non-activity
            // context start the activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            result = Boolean.TRUE;
        } catch (Throwable th) {
            // Any Throwable is caught, including one from startActivity when no activity matches.
            // It is handed to W6.a_2.b, and a W6.m_2 result maps to false.
            result = W6.a_2.b(th);
        }
        return (Boolean) (result instanceof W6.m_2 ? Boolean.FALSE : result);
    }

    /**
     * 记住一个 JS 桥接实例，并为其注册销毁回调。
     */
    public static final WebViewJsBridge rememberWebViewJsBridge(O.p_2 composer) {
        // The three keys are constants. A new bridge is built only when composer.L yields O.k_2.a
        // or composer.f reports one of these keys as changed.
        boolean keysChanged = composer.f(null) | composer.f("AppBridge") | composer.f("AppBridgeNative");
        Object rememberedBridge = composer.L();
        O.f empty = O.k_2.a;
        if (keysChanged || rememberedBridge == empty) {
            rememberedBridge = new WebViewJsBridge();
            composer.h0(rememberedBridge);
        }
        WebViewJsBridge bridge = (WebViewJsBridge) rememberedBridge;
        boolean bridgeChanged = composer.h(bridge);
        Object rememberedDispose = composer.L();
        if (bridgeChanged || rememberedDispose == empty) {
            // The dispose object captures the bridge and is keyed on it through O.q_2.d. The same
            // instance that was stored is returned.
            rememberedDispose = new B.I(21, bridge);
            composer.h0(rememberedDispose);
        }
        O.q_2.d(bridge, (l7.k_2) rememberedDispose, composer);
        return bridge;
    }
}
