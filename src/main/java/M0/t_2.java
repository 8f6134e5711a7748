// Project lambdas that R8 merged into this package (web.state.SaverDispatcher repeats them): kind 26 is the WebView's empty
// default loading content, kind 27 saves a WebViewState.
package M0;

import android.os.Bundle;
import android.webkit.WebView;

import java.util.LinkedHashMap;
import java.util.Map;

import app.webview.UrlRequest;
import app.webview.WebContent;
import app.webview.WebResponse;
import app.webview.WebViewState;

public final class t_2 implements l7.n_2 {
    public final int kind;

    public t_2(int kind, byte ignored) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        if (kind == 27) {
            return save((WebViewState) o1);
        }
        O.p_2 composer = (O.p_2) o;
        int changed = (Integer) o1;
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
        }
        return W6.C_2.a;
    }

    /** The state as a map: title, last loaded URL, the WebView's saved bundle, the content and whether it loaded. */
    private static Map save(WebViewState state) {
        Bundle bundle = state.savedViewState != null ? state.savedViewState : new Bundle();
        WebView webView = (WebView) state.webView.getValue();
        if (webView != null) {
            webView.saveState(bundle);
        }
        Map content = new LinkedHashMap();
        WebContent current = state.getContentState().content;
        if (current instanceof UrlRequest) {
            content.put("type", "url");
            content.put("url", ((UrlRequest) current).url);
            content.put("headers", ((UrlRequest) current).additionalHttpHeaders);
        } else {
            WebResponse data = (WebResponse) current;
            content.put("type", "data");
            content.put("data", data.data);
            content.put("baseUrl", data.baseUrl);
            content.put("encoding", data.encoding);
            content.put("mimeType", data.mimeType);
            content.put("historyUrl", data.historyUrl);
        }
        Map saved = new LinkedHashMap();
        saved.put("pagetitle", state.pageTitle.getValue());
        saved.put("lastloaded", state.lastLoadedUrl.getValue());
        saved.put("bundle", bundle);
        saved.put("content", content);
        saved.put("suppresslastloadedurlfallback", state.contentLoaded.getValue());
        return saved;
    }
}
