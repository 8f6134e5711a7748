package app.dialog;

import android.webkit.JsResult;

import app.webview2.WebViewChromeClient;
import kotlin.jvm.functions.Function0;

/**
 * Dismisses an alert: the page's call returns and the dialog slot is freed for the next one.
 */
public final class JsAlertHandler implements Function0 {
    public final int kind;
    public final JsResult result;
    public final WebViewChromeClient chromeClient;

    public JsAlertHandler(int kind, JsResult result, WebViewChromeClient chromeClient) {
        this.kind = kind;
        this.result = result;
        this.chromeClient = chromeClient;
    }

    @Override
    public final Object invoke() {
        this.result.confirm();
        if (this.chromeClient.state != null) {
            this.chromeClient.state.setDialog(null);
        }
        return W6.C_2.a;
    }
}
