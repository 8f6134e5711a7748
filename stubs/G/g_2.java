// Shim: merged lambdas; kind 13 is the WebView's back handler, going back in its history.
package G;

public final class g_2 implements l7.a_2 {
    public final int kind;
    final android.webkit.WebView webView;

    public g_2(int kind, android.webkit.WebView webView) {
        this.kind = kind;
        this.webView = webView;
    }

    @Override
    public Object invoke() {
        if (webView != null) {
            webView.goBack();
        }
        return W6.C_2.a;
    }
}
