package app.webview;

import android.os.Bundle;

import java.util.Map;

/**
 * Restores a WebViewState from the map its saver wrote: the content, title, last loaded URL, the
 * WebView's bundle and whether the content had loaded.
 */
public final class DefaultsCallback implements l7.k_2 {
    public final int kind;

    public DefaultsCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object x(Object saved) {
        Map map = (Map) saved;
        Map content = (Map) map.get("content");
        WebContent restored = "url".equals(content.get("type"))
                ? new UrlRequest((String) content.get("url"), (Map) content.get("headers"))
                : new WebResponse((String) content.get("data"), (String) content.get("baseUrl"),
                        (String) content.get("encoding"), (String) content.get("mimeType"), (String) content.get("historyUrl"));
        WebViewState state = new WebViewState(restored);
        state.pageTitle.setValue(map.get("pagetitle"));
        state.lastLoadedUrl.setValue(map.get("lastloaded"));
        state.savedViewState = (Bundle) map.get("bundle");
        state.contentLoaded.setValue(map.get("suppresslastloadedurlfallback"));
        return state;
    }
}
