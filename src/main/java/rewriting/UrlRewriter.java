package rewriting;

/**
 * Rewrites the URL of a main-frame GET before the WebView loads it (WebViewClientAdapter kind 0);
 * null keeps the URL. The model closes the current one when it is cleared.
 */
public interface UrlRewriter extends AutoCloseable {
    String rewrite(String url);

    @Override
    void close();
}
