package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The last fallback of a link (kind 1: no app takes its scheme; kind 2: an intent: link that
 * neither an app nor the store takes): it is logged and dropped.
 */
public class PackageNameCallback implements Function0 {
    public final String url;
    public final int kind;

    public PackageNameCallback(String url, int kind) {
        this.url = url;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        r9.a_2.d("WebView").i("No app handles " + this.url);
        return Unit.INSTANCE;
    }
}
