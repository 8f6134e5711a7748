package loading;

import O.g0_2;
import O.q_2;
import app.bridge.HttpRoute;
import app.bridge.ResolvedWebRoute;
import app.bridge.Route;
import app.bridge.RouteScreensKt;
import app.bridge.WebRoute;
import rewriting.UrlRewriter;

/**
 * Loads the model's navigation targets: webState is the page's WebViewState (null until the model
 * has made it), pendingUrl the entry URL that web routes resolve against (null while a reload
 * runs), rewriter the URL rewriter of that load, target the route still waiting to be loaded and
 * loadFunction the navigator's load.
 */
public final class UrlLoadController {
    public final Object webState = q_2.u(null);
    public Object pendingUrl;
    public Object rewriter;
    public Route target;
    public final Object loadFunction;

    public UrlLoadController(Object loadFunction) {
        this.loadFunction = loadFunction;
    }

    /** The URL a route leads to: an http(s) page as it is, a web route under the entry URL's folder; then rewritten. */
    public static String resolveUrl(Route target, String currentUrl, UrlRewriter rewriter) {
        String url;
        if (target instanceof WebRoute) {
            ResolvedWebRoute resolved = RouteScreensKt.resolveWebRoute((WebRoute) target, currentUrl, "WebViewModel");
            url = resolved.base + "/" + resolved.path + resolved.suffix;
        } else {
            url = ((HttpRoute) target).url;
        }
        String rewritten = rewriter != null ? rewriter.rewrite(url) : null;
        return rewritten != null ? rewritten : url;
    }
}
