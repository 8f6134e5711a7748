/*
 * WebView subclass whose handling of window focus changes depends on a mode fixed at construction.
 */
package app.webview;

import android.content.Context;
import android.webkit.WebView;

public final class SafeWebView extends WebView {
    public SafeWebView(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    public final int mode;

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // With any mode other than 1, exceptions from the platform handler propagate to the
        // caller.
        switch (this.mode) {
            case 1:
                try {
                    super.onWindowFocusChanged(hasWindowFocus);
                } catch (NullPointerException unused) {
                    // Mode 1 ignores a NullPointerException from the platform view.
                }
                return;
            default:
                super.onWindowFocusChanged(hasWindowFocus);
                return;
        }
    }
}
