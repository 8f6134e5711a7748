// Stand-in: the WebView library's WebContent.NavigatorOnly (content driven by the navigator alone), which its readable copy in app/webview lacks.
package Z5;

public final class h0_2 implements app.webview.WebContent {
    public static final h0_2 a = new h0_2();

    private h0_2() {
    }
}
