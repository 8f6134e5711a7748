// Shim: androidx.webkit.WebViewAssetLoader's PathMatcher (https only) under the name the code calls: authority, path prefix, handler.
package H2;

import app.dortador.SessionHolder;

public final class a_2 {
    public final String a;
    public final String b;
    public final SessionHolder c;

    public a_2(String authority, String path, SessionHolder handler) {
        this.a = authority;
        this.b = path;
        this.c = handler;
    }
}
