/*
 * Builds the page's WebView for AndroidView and draws its overlays from one WebViewState. The
 * composable body v gives AndroidView createWebView as the factory, release as the release
 * callback, and an update step that sets full-size layout params. createWebView writes the view
 * into state.webView and release clears it, so that holder is the shared record of the live
 * WebView. Under KeepAlive the holder outlives release and the next createWebView takes the view
 * back. After the view, v reads the state's loading state, errors, dialog and custom view to
 * choose which content lambdas run.
 */
package app.webview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import java.util.List;

import app.webclient.WebClient;
import app.webview2.WebViewChromeClient;
import kotlin.jvm.functions.Function2;

/**
 * The WebView itself, inside WebViewSurface: creates (or, with KeepAlive, reuses) the SafeWebView,
 * applies the settings and clients, attaches the bridge and the download callback, and shows the
 * loading, error and dialog contents over it, then the page's popups and full-screen view over the screen.
 */
public final class WebViewBody implements l7.o_2 {
    /**
     * Read by both halves. KeepAlive makes createWebView reuse state.webView and makes release do
     * nothing. DestroyOnRelease makes release destroy the view. Any other value gets a fresh
     * WebView and no release work.
     */
    public final ReleasePolicy releaseStrategy;
    public final WebViewState state;
    public final WebViewSettings settings;
    public final WebClient client;
    public final WebViewChromeClient chromeClient;
    public final java.util.Map javaScriptInterfaces;
    public final WebViewJsBridge bridge;
    /**
     * When non-null, it receives the five download-listener arguments unchanged, and its return
     * value is dropped.
     */
    public final kotlin.jvm.functions.Function5 extra;
    /**
     * Given each newly made WebView before settings and clients are applied, so any setting it
     * changes that apply also writes is overwritten. It is never called for a reused view.
     */
    public final l7.k_2 onCreated;
    /**
     * Called only under DestroyOnRelease, before the state is cleared and the view destroyed.
     */
    public final l7.k_2 onDispose;
    public final Function2 loadingContent;
    /**
     * errorContent gets the whole error list, while each of the three dialog contents gets the
     * dialog object itself.
     */
    public final l7.o_2 errorContent;
    public final l7.o_2 jsAlertContent;
    public final l7.o_2 jsConfirmContent;
    public final l7.o_2 jsPromptContent;

    public WebViewBody(ReleasePolicy releaseStrategy, WebViewState state, WebViewSettings settings, WebClient client,
            WebViewChromeClient chromeClient, java.util.Map javaScriptInterfaces, WebViewJsBridge bridge, kotlin.jvm.functions.Function5 extra,
            l7.k_2 onCreated, l7.k_2 onDispose, Function2 loadingContent, l7.o_2 errorContent, l7.o_2 jsAlertContent,
            l7.o_2 jsConfirmContent, l7.o_2 jsPromptContent) {
        this.releaseStrategy = releaseStrategy;
        this.state = state;
        this.settings = settings;
        this.client = client;
        this.chromeClient = chromeClient;
        this.javaScriptInterfaces = javaScriptInterfaces;
        this.bridge = bridge;
        this.extra = extra;
        this.onCreated = onCreated;
        this.onDispose = onDispose;
        this.loadingContent = loadingContent;
        this.errorContent = errorContent;
        this.jsAlertContent = jsAlertContent;
        this.jsConfirmContent = jsConfirmContent;
        this.jsPromptContent = jsPromptContent;
    }

    /** The factory half: the WebView the page runs in, ready to load. */
    public final WebView createWebView(Context context) {
        // Read before the policy check. Under KeepAlive a non-null value is returned without
        // onCreated, settings, clients, bridge or download listener being set again, so it keeps
        // what its first creation gave it.
        WebView kept = (WebView) this.state.webView.getValue();
        if (this.releaseStrategy == ReleasePolicy.KeepAlive && kept != null) {
            // A kept WebView moves to the new host with its page and history.
            if (kept.getParent() instanceof ViewGroup) {
                ((ViewGroup) kept.getParent()).removeView(kept);
            }
            return kept;
        }
        SafeWebView webView = new SafeWebView(context, 1);
        if (this.onCreated != null) {
            this.onCreated.x(webView);
        }
        apply(this.settings, webView.getSettings());
        webView.setWebViewClient(this.client);
        webView.setWebChromeClient(this.chromeClient);
        // A null bridge leaves the WebView with no bridge attached.
        if (this.bridge != null) {
            this.bridge.attach(webView);
        }
        if (this.extra != null) {
            // Downloads the page starts (a saved image, for one) go to the screen's handler.
            webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, length) ->
                    this.extra.invoke(url, userAgent, contentDisposition, mimeType, length));
        }
        // Stored only after all setup, so state.webView holds a configured view. This replaces any
        // earlier value in the holder.
        this.state.webView.setValue(webView);
        return webView;
    }

    /** The release half: DestroyOnRelease ends the WebView, KeepAlive only lets it go. */
    public final void release(WebView webView) {
        // Under KeepAlive nothing happens, and the view stays in state.webView for the next
        // createWebView to reuse.
        if (this.releaseStrategy == ReleasePolicy.DestroyOnRelease) {
            if (this.onDispose != null) {
                this.onDispose.x(webView);
            }
            this.state.webView.setValue(null);
            // destroy comes last, after onDispose has seen a live view and after the state stops
            // holding it.
            webView.destroy();
        }
    }

    /**
     * Copies the listed flags onto the WebView's own settings on every call. Only userAgent is
     * optional: a null one leaves the WebView's current agent string.
     */
    static void apply(WebViewSettings settings, WebSettings target) {
        target.setJavaScriptEnabled(settings.javaScriptEnabled);
        target.setDomStorageEnabled(settings.domStorageEnabled);
        if (settings.userAgent != null) {
            target.setUserAgentString(settings.userAgent);
        }
        // Maps the three named cache modes onto WebSettings constants. For example, NO_CACHE gives
        // LOAD_NO_CACHE, and any other value falls back to LOAD_DEFAULT.
        target.setCacheMode(switch (settings.cacheMode) {
            case CACHE_ELSE_NETWORK -> WebSettings.LOAD_CACHE_ELSE_NETWORK;
            case NO_CACHE -> WebSettings.LOAD_NO_CACHE;
            case CACHE_ONLY -> WebSettings.LOAD_CACHE_ONLY;
            default -> WebSettings.LOAD_DEFAULT;
        });
        target.setAllowFileAccess(settings.allowFileAccess);
        target.setAllowContentAccess(settings.allowContentAccess);
        target.setSupportZoom(settings.supportZoom);
        target.setLoadWithOverviewMode(settings.loadWithOverviewMode);
        target.setUseWideViewPort(settings.useWideViewPort);
        target.setAllowFileAccessFromFileURLs(settings.allowFileAccessFromFileURLs);
        target.setAllowUniversalAccessFromFileURLs(settings.allowUniversalAccessFromFileURLs);
        // The settings field speaks of a user action and the platform setter of a gesture; the
        // boolean passes through unchanged.
        target.setMediaPlaybackRequiresUserGesture(settings.mediaPlaybackRequiresUserAction);
    }

    @Override
    public final Object v(Object scope, Object composerArg, Object changedArg) {
        O.p_2 composer = (O.p_2) composerArg;
        int changed = (Integer) changedArg;
        // With changed = 0x10, (changed & 0x11) is 0x10, so the second argument is false and the
        // first is 0. With changed = 0x11, they are true and 1. When composer.O returns false, the
        // else branch runs instead of the body.
        if (composer.O(changed & 1, (changed & 0x11) != 0x10)) {
            // Built on each run of the body, so every update sets MATCH_PARENT in both directions
            // on the WebView.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            AndroidView_androidKt.AndroidView(
                    (kotlin.jvm.functions.Function1<Context, WebView>) this::createWebView,
                    Modifier.Companion,
                    null,
                    (kotlin.jvm.functions.Function1<WebView, kotlin.Unit>) webView -> {
                        release(webView);
                        return kotlin.Unit.INSTANCE;
                    },
                    (kotlin.jvm.functions.Function1<WebView, kotlin.Unit>) webView -> {
                        webView.setLayoutParams(layoutParams);
                        return kotlin.Unit.INSTANCE;
                    },
                    composer.c, 0, 0b100);
            // Over the page: the loading content while it loads, the errors, and the open dialog.
            if (this.state.getLoadingState() instanceof Loading) {
                this.loadingContent.invoke(composer, 0);
            }
            List errors = this.state.errors;
            if (!errors.isEmpty()) {
                this.errorContent.v(errors, composer, 0);
            }
            // At most one dialog content runs, picked by the dialog's type. A null dialog or any
            // other type shows none.
            Object dialog = this.state.dialog.getValue();
            if (dialog instanceof Alert) {
                this.jsAlertContent.v(dialog, composer, 0);
            } else if (dialog instanceof Confirm) {
                this.jsConfirmContent.v(dialog, composer, 0);
            } else if (dialog instanceof Prompt) {
                this.jsPromptContent.v(dialog, composer, 0);
            }
            // The top popup the page opened (window.open), over the screen until it closes.
            WebViewContentKt.PopupWebViewContent(this.chromeClient, composer, 0);
            // The view the page shows full screen (a video), over the screen until the page or back hides it.
            CustomViewState customView = (CustomViewState) this.state.customView.getValue();
            // The first argument is true only while a custom view is set. The content lambda reads
            // customView.view from the value captured just above.
            WebViewComposables.BridgeHost(customView != null, W.j.c(-1862357118, (l7.o_2) (enabled, c, flags) -> {
                AndroidView_androidKt.AndroidView((kotlin.jvm.functions.Function1<Context, View>) context -> customView.view,
                        SizeKt.fillMaxSize(Modifier.Companion, 1f), null, ((O.p_2) c).c, 0, 4);
                // The callback passed here calls chromeClient.onHideCustomView, which is how this
                // screen has the custom view hidden.
                H8.f.a(true, () -> {
                    this.chromeClient.onHideCustomView();
                    return W6.C_2.a;
                }, (O.p_2) c, 0, 0);
                return W6.C_2.a;
            }, composer), composer, 48);
        } else {
            composer.R();
        }
        return W6.C_2.a;
    }
}
