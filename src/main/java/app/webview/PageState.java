/*
 * Five holders for a page's title, url, progress and back/forward flags; WebViewContent reads them
 * through getValue.
 */
package app.webview;

public final class PageState {
    public final O.g0_2 title;
    public final O.g0_2 url;
    public final O.g0_2 progress;
    public final O.g0_2 canGoBack;
    public final O.g0_2 canGoForward;

    public PageState() {
        this.title = O.q_2.u("");
        this.url = O.q_2.u("");
        // Starts at 1.0f, which WebViewContent reads as not loading.
        this.progress = O.q_2.u(1.0f);
        Boolean initial = Boolean.FALSE;
        this.canGoBack = O.q_2.u(initial);
        this.canGoForward = O.q_2.u(initial);
    }
}
