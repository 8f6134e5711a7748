package app.webclient;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;

import app.client.ClientCallbacks;
import app.webview.InterceptedResponse;
import app.webview.LoadedState;
import app.webview.Loading;
import app.webview.PlatformError;
import app.webview.WebController;
import app.webview.WebRequestWrapper;
import app.webview.WebViewError;
import app.webview.WebViewState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The WebView's client: keeps WebViewState and the controller in step with the page, and routes
 * links through the screen's handler (the app's handleUrlLoading); without one the WebView loads
 * them.
 */
public class WebClient extends WebViewClient implements ClientCallbacks {
    public static final int h = 0;

    public WebViewState state;
    public WebController controller;
    /** (WebView, url, favicon) when a page starts. */
    public l7.o_2 pageStartedHandler;
    /** (WebView, url) when a page has finished. */
    public Function2 pageFinishedHandler;
    /** (WebView, WebRequestWrapper) gives true when the link was handled outside the WebView. */
    public Function2 urlOverrideHandler;
    /** (WebView, WebRequestWrapper, PlatformError) when a load fails. */
    public l7.o_2 errorHandler;
    /** (WebView, WebRequestWrapper) answers a request from the web bundle (an InterceptedResponse), or null to leave it to the WebView. */
    public Function2 requestInterceptor;

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (state != null) {
            state.loadingState.setValue(new Loading(0f));
            state.errors.clear();
            state.pageTitle.setValue(null);
            state.pageIcon.setValue(null);
            state.lastLoadedUrl.setValue(url);
        }
        if (pageStartedHandler != null) {
            pageStartedHandler.v(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (state != null) {
            state.loadingState.setValue(LoadedState.INSTANCE);
            state.contentLoaded.setValue(Boolean.TRUE);
        }
        if (pageFinishedHandler != null) {
            pageFinishedHandler.invoke(view, url);
        }
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        if (controller != null) {
            controller.canGoBack.setValue(view.canGoBack());
            controller.canGoForward.setValue(view.canGoForward());
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        WebRequestWrapper wrapper = request != null ? new WebRequestWrapper(request) : null;
        PlatformError platformError = new PlatformError(error);
        if (state != null) {
            state.errors.add(new WebViewError(wrapper, platformError));
        }
        if (errorHandler != null) {
            errorHandler.v(view, wrapper, platformError);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        InterceptedResponse response = requestInterceptor != null ? (InterceptedResponse) requestInterceptor.invoke(view, new WebRequestWrapper(request)) : null;
        if (response == null) {
            return super.shouldInterceptRequest(view, request);
        }
        return new WebResourceResponse(response.mimeType, response.encoding, response.statusCode, response.reasonPhrase,
                response.responseHeaders, response.data != null ? new ByteArrayInputStream(response.data) : null);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        WebRequestWrapper wrapper = new WebRequestWrapper(request);
        return urlOverrideHandler != null && (Boolean) urlOverrideHandler.invoke(view, wrapper);
    }

    /** A popup's link: handled the same way, and the popup closes once the link left the app. */
    @Override
    public boolean overrideUrlLoading(WebView view, WebRequestWrapper request, Function0 onBack) {
        boolean handled = urlOverrideHandler != null && (Boolean) urlOverrideHandler.invoke(view, request);
        if (handled && onBack != null) {
            onBack.invoke();
        }
        return handled;
    }
}
