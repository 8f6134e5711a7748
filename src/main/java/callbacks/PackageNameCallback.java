package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 2 is the last fallback of an intent: link: neither an app nor the store takes it, so it is
 * logged and dropped.
 */
public final class PackageNameCallback implements Function0 {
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
