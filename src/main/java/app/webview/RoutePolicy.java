package app.webview;

/**
 * Content that loads nothing: the WebView keeps the page it shows, and later navigation goes
 * through the controller and the page's own links.
 */
public final class RoutePolicy implements WebContent {
    public static final RoutePolicy DEFAULT = new RoutePolicy();

    @Override
    public final String toString() {
        return "NavigatorOnly";
    }
}
