package app.ui;

import android.webkit.JsPromptResult;
import android.webkit.JsResult;

import app.webview2.WebViewChromeClient;

/**
 * Answers a confirm (kind 16: true confirms, false cancels) or a prompt (kind 15: the entered
 * text confirms, null cancels), then frees the dialog slot.
 */
public final class JsResultHandler implements l7.k_2 {
    public final int kind;
    public final JsResult result;
    public final WebViewChromeClient chromeClient;

    public JsResultHandler(int kind, JsResult result, WebViewChromeClient chromeClient) {
        this.kind = kind;
        this.result = result;
        this.chromeClient = chromeClient;
    }

    @Override
    public final Object x(Object answer) {
        if (this.kind == 15) {
            if (answer != null) {
                ((JsPromptResult) this.result).confirm((String) answer);
            } else {
                this.result.cancel();
            }
        } else if (Boolean.TRUE.equals(answer)) {
            this.result.confirm();
        } else {
            this.result.cancel();
        }
        if (this.chromeClient.state != null) {
            this.chromeClient.state.setDialog(null);
        }
        return W6.C_2.a;
    }
}
