/*
 * Entry composable for the web view plus URL routing helpers. WebViewScreen raises the log level,
 * starts a cached effect, gets a WebViewModel from the ViewModelStore through a Koin-backed
 * factory, and renders WebViewContent kind 0 inside AppTheme. rememberChromeClient builds one
 * WebViewChromeClient per context and starts a cache cleanup each time it builds one.
 * handleUrlLoading decides which URLs the WebView loads itself and hands the rest to launchIntent.
 * launchIntent starts the activity and then calls onBack, or runs the fallback when no activity
 * matches.
 */
package app.webview2;

import D0.T_2;

import F5.A_2;

import J8.t_2;

import N8.E_2;

import O.k_2;
import O.p_2;
import O.q0_2;
import O.q_2;

import app.dortador.BundleTask;

import W6.C_2;

import app.webview.WebRequestWrapper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Z_2;
import androidx.lifecycle.a0_2;

import e2.K_2;
import e2.z_2;

import kotlin.jvm.functions.Function2;

import app.support.l_2;

import s7.F_2;

import theme.AppThemeKt;

import app.webview3.WebViewModel;
import kotlin.jvm.functions.Function0;

public abstract class WebViewScreens {

    public static long lastShownTime;

    public static final W.e_2 content;

    static {
        a7.b_2 block1 = new a7.b_2(12);
        content = new W.e_2(1864556201, false, block1);
    }

    public static final void WebViewScreen(int flags, p_2 composer) {
        composer.Y(257375849);
        // With flags 0, the second argument is false and flags & 1 is 0; any nonzero flags passes
        // true as the second argument.
        if (composer.O(flags & 1, flags != 0)) {
            // 开启 Debug 日志
            t9.a_2 previousLevel = r9.b_2.a;
            r9.b_2.a = t9.a_2.DEBUG;

            Object effect = composer.L();
            O.f empty = k_2.a;
            // The effect object is created once and cached, so q_2.e receives the same
            // WebViewLaunchedEffect instance on every recomposition.
            if (effect == empty) {
                effect = new WebViewLaunchedEffect(2, null);
                composer.h0(effect);
            }
            q_2.e(composer, C_2.a, (Function2) effect);

            Object callback = composer.L();
            if (callback == empty) {
                callback = new e2.a_2(23);
                composer.h0(callback);
            }
            F_2.X((l7.k_2) callback, composer, 6);
            z_2 navigator = Ka.c_2.A(new K_2[0], composer);

            // 通过 Koin 工厂从 ViewModelStore 取得 WebViewModel
            composer.X(-924953623);
            a0_2 storeOwner = Z1.a_2.a(composer);
            // Without a store owner there is nowhere to keep the model, so composition stops here
            // with an exception.
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            Y1.c_2 extras;
            // Owners that also implement androidx.lifecycle.k_2 supply their own creation extras
            // through d(); all other owners get Y1.a_2.b.
            if (storeOwner instanceof androidx.lifecycle.k_2) {
                extras = ((androidx.lifecycle.k_2) storeOwner).d();
            } else {
                extras = Y1.a_2.b;
            }
            Sa.a_2 koinScope = Ea.b_2.a(composer);
            s7.d_2 modelClass = m7.z_2.a.b(WebViewModel.class);
            Z_2 store = storeOwner.f();
            l_2.f(store, "viewModelStore");
            l_2.f(extras, "extras");
            Va.b_2 factory = new Va.b_2(modelClass, koinScope);
            A_2 provider = new A_2(store, factory, extras);
            modelClass.m();
            String qualifiedName = modelClass.m();
            // m() gives null for local and anonymous classes, which cannot form a key, so those
            // classes are rejected.
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key is the fixed prefix plus the qualified name, for example
            // ...DefaultKey:app.webview3.WebViewModel, so every call against the same store asks
            // for the same entry.
            ViewModel model = provider.K("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
            composer.p(false);
            WebViewModel webViewModel = (WebViewModel) model;

            AppThemeKt.AppTheme(false, W.j.c(153477939, new WebViewContent(navigator, webViewModel, 0), composer), composer, 48);
        } else {
            composer.R();
        }
        q0_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new a7.b_2(flags, 11);
        }
    }

    public static final WebViewChromeClient rememberChromeClient(p_2 composer) {
        Context context = (Context) composer.j(T_2.b);
        boolean changed = composer.f(context);
        Object rememberedValue = composer.L();
        // A new client is built only when the context changed or nothing is cached yet, so the
        // cleanup below starts once per context rather than on every recomposition.
        if (changed || rememberedValue == k_2.a) {
            l_2.f(context, "context");
            WebViewChromeClient client = new WebViewChromeClient();
            // The cleaner is launched on GlobalScope, so it is not tied to this composition and
            // may still be running after the client is returned.
            rememberedValue = client;

            // 启动后台任务清理上传缓存目录
            E_2.x(
                    kotlinx.coroutines.GlobalScope.INSTANCE,
                    null,
                    null,
                    new UploadCacheCleaner(context, null),
                    3
            );

            client.consoleListener = new a7.b_2(13);
            composer.h0(rememberedValue);
        }
        return (WebViewChromeClient) rememberedValue;
    }

    public static final boolean handleUrlLoading(WebView view, WebRequestWrapper request, Function0 onBack) {
        String url;
        Context context;
        // A null request, a URL for which J8.l_2.k0 is true, or a missing view or context makes
        // the method return false, which leaves the WebView to handle the URL.
        if (request == null || J8.l_2.k0(url = request.getUrlString())) {
            return false;
        }

        if (view == null || (context = view.getContext()) == null) {
            return false;
        }

        // --- 1. 邮件 (mailto:) ---
        if (t_2.X(url, "mailto:", true)) {
            // Only this branch stops the current load before handing the URL off.
            view.stopLoading();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            launchIntent(context, onBack, intent, null);
            return true;
        }

        // --- 2. 视频文件 ---
        if (t_2.P(url, ".mp4", true)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // This test comes before the http/https check, so a web URL that matches it goes to an
            // external player instead of loading in the WebView.
            intent.setDataAndType(Uri.parse(url), "video/*");
            launchIntent(context, onBack, intent, null);
            return true;
        }

        // --- 3. 电话和短信 ---
        if (t_2.X(url, "tel:", false) || t_2.X(url, "sms:", false) ||
                t_2.X(url, "smsto:", false) || t_2.X(url, "mms:", false) ||
                t_2.X(url, "mmsto:", false)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            launchIntent(context, onBack, intent, null);
            return true;
        }

        // --- 4. 处理网页链接 (http/https) ---
        if (t_2.X(url, "http:", false) || t_2.X(url, "https:", false)) {
            return false; // 让 WebView 自己加载
        }

        // --- 5. Intent 协议 ---
        if (t_2.X(url, "intent:", false)) {
            try {
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                l_2.c(intent);
                // The parsed intent is limited to browsable activities and has its component and
                // selector cleared, so the page cannot name a specific target class and the intent
                // resolves like an ordinary link.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                // When no activity matches, the BundleTask built from the intent, url, context and
                // onBack runs instead.
                launchIntent(context, onBack, intent, new BundleTask(intent, url, context, onBack, 2));
                return true;
            } catch (Exception e) {
                r9.a_2.d("WebView").e("解析 intent 协议失败: " + e.getMessage());
                // A malformed intent URI is still reported as handled, so the WebView does not try
                // to load it.
                return true;
            }
        }

        // --- 6. 其他自定义协议 ---
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Any other scheme becomes a plain view intent, with h2.i_2(url, 1) run if no app can open
        // it; the method returns true either way.
        launchIntent(context, onBack, intent, new h2.i_2(url, 1));
        return true;
    }

    public static final void launchIntent(Context context, kotlin.jvm.functions.Function0 onBack, Intent intent, kotlin.jvm.functions.Function0 fallback) {
        // The context comes from the WebView and may not be an Activity, and starting an activity
        // from a non-Activity context requires NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            // onBack runs only after startActivity returns without throwing.
            if (onBack != null) {
                onBack.invoke();
            }
        } catch (ActivityNotFoundException e) {
            if (fallback != null) {
                fallback.invoke();
            }
        } catch (Exception e) {
            r9.a_2.d("WebView").e("跳转失败: " + e.getMessage());
        }
    }

}
