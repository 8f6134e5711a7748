package h2;

/**
 * Kind 1 is the fallback of a link whose scheme no app takes: it is logged and dropped.
 */
public final class i_2 implements l7.a_2 {
    public final String url;
    public final int kind;

    public i_2(String url, int kind) {
        this.url = url;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        r9.a_2.d("WebView").i("No app handles " + this.url);
        return W6.C_2.a;
    }
}
