/*
 * Keeps a WebView's content request and page status in holders that are read with getValue and
 * written with setValue. loadContent replaces the request with one of a higher version and clears
 * any saved view state. render then either restores that saved state or loads the request's
 * content into the given WebView.
 */
package app.webview;

import android.os.Bundle;
import android.webkit.WebView;

/**
 * State holder for WebView
 * WebView 상태 홀더
 */
public final class WebViewState {
    /**
     * Paired with savedViewState: render restores the saved state only when both are non-null and
     * this matches the request's version.
     */
    public Long savedVersion;
    public Bundle savedViewState;
    public final O.g0_2 contentRequest;
    public final O.g0_2 contentLoaded;
    public final O.g0_2 lastLoadedUrl;
    public final O.g0_2 loadingState;
    public final O.g0_2 pageTitle;
    public final O.g0_2 pageIcon;
    public final a0.r_2 errors;
    public final O.g0_2 dialog;
    public final O.g0_2 customView;
    public final O.g0_2 scrollPosition;
    public final O.g0_2 webView;

    public WebViewState(WebContent initialContent) {
        // The first request has version 0, so the first loadContent call gives version 1.
        this.contentRequest = O.q_2.u(new WebContentRequest(initialContent, 0L));
        this.contentLoaded = O.q_2.u(Boolean.FALSE);
        this.lastLoadedUrl = O.q_2.u(null);
        this.loadingState = O.q_2.u(InitialLoadingState.INSTANCE);
        this.pageTitle = O.q_2.u(null);
        this.pageIcon = O.q_2.u(null);
        this.errors = new a0.r_2();
        this.dialog = O.q_2.u(null);
        this.customView = O.q_2.u(null);
        this.scrollPosition = O.q_2.u(new ScrollPosition(0, 0));
        this.webView = O.q_2.u(null);
    }

    public final WebContentRequest getContentState() {
        return (WebContentRequest)this.contentRequest.getValue();
    }

    public final LoadingState getLoadingState() {
        return (LoadingState)this.loadingState.getValue();
    }

    public final void setDialog(JsDialog newDialog) {
        this.dialog.setValue(newDialog);
    }

    /** The content to show; a new request (even for the same content) renders again. */
    public final WebContentRequest getContent() {
        return getContentState();
    }

    /**
     * Shows the request's content in the WebView. A saved view state of the same request is
     * restored instead of loading again.
     */
    public final void render(WebContentRequest request, WebView webView) {
        // A state saved for an earlier request is not reused, because the version check fails;
        // loadContent also clears both fields.
        if (this.savedViewState != null && this.savedVersion != null && this.savedVersion == request.version) {
            webView.restoreState(this.savedViewState);
            return;
        }
        WebContent content = request.content;
        // A UrlRequest goes to loadUrl with its extra headers and a WebResponse goes to
        // loadDataWithBaseURL; any other WebContent leaves the WebView unchanged.
        if (content instanceof UrlRequest) {
            UrlRequest url = (UrlRequest) content;
            webView.loadUrl(url.url, url.additionalHttpHeaders);
        } else if (content instanceof WebResponse) {
            WebResponse page = (WebResponse) content;
            webView.loadDataWithBaseURL(page.baseUrl, page.data, page.mimeType, page.encoding, page.historyUrl);
        }
    }

    public final void loadContent(WebContent content) {
        m7.l_2.f(content, "content");
        // The current version is read before the new request replaces it, so version 3 becomes 4
        // even when the content is the same as before.
        WebContentRequest current = this.getContentState();
        WebContentRequest next = new WebContentRequest(content, current.version + 1L);
        this.contentRequest.setValue(next);
        this.savedViewState = null;
        this.savedVersion = null;
        // Resets contentLoaded to false for the new request.
        this.contentLoaded.setValue(Boolean.FALSE);
    }
}
