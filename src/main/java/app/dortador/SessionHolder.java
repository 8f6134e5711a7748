package app.dortador;

import android.webkit.WebResourceResponse;
import androidx.webkit.WebViewAssetLoader;

/**
 * Holds exactly one Session, fixed at construction and never replaced.
 */
public final class SessionHolder implements WebViewAssetLoader.PathHandler {
    public final Session session;

    public SessionHolder(Session session) {
        m7.l_2.f(session, "session");
        this.session = session;
    }

    /** The WebViewAssetLoader's handler for the bundle's origin; blocks, so never on the main thread. */
    @Override
    public WebResourceResponse handle(String path) {
        return (WebResourceResponse) N8.E_2.B(U8.d_2.z, new ResponseMapper(this, path, null));
    }
}
