package O9;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import app.webview2.WebViewScreens;

/**
 * Kind 2 is the fallback of an intent: link that no app takes: the page's browser_fallback_url
 * is opened instead, if it gives one.
 */
public final class z0_2 implements l7.a_2 {
    public final Intent intent;
    public final String url;
    public final Context context;
    public final l7.a_2 onBack;
    public final int kind;

    public z0_2(Intent intent, String url, Context context, l7.a_2 onBack, int kind) {
        this.intent = intent;
        this.url = url;
        this.context = context;
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String fallbackUrl = this.intent.getStringExtra("browser_fallback_url");
        if (fallbackUrl == null || J8.l_2.k0(fallbackUrl)) {
            r9.a_2.d("WebView").i("No app handles " + this.url);
        } else {
            WebViewScreens.launchIntent(this.context, this.onBack, new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl)), null);
        }
        return W6.C_2.a;
    }
}
