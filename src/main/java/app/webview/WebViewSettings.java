/*
 * An immutable set of fifteen WebView options with value equality. DEFAULT is built by the int
 * constructor, which fills in fixed values, while the full constructor takes every field. equals,
 * hashCode and toString each go through all fifteen fields in declaration order. userAgent is the
 * only reference field that hashCode allows to be null.
 */
package app.webview;

import java.util.List;
import java.util.Map;

/**
 * WebView settings
 * WebView 설정
 */
public final class WebViewSettings {
    public static final WebViewSettings DEFAULT = new WebViewSettings(32767);
    /**
     * null in DEFAULT; hashCode counts a null userAgent as 0.
     */
    public final String userAgent;
    public final boolean javaScriptEnabled;
    public final boolean domStorageEnabled;
    public final CacheMode cacheMode;
    public final boolean allowFileAccess;
    public final boolean allowContentAccess;
    public final boolean supportZoom;
    public final boolean loadWithOverviewMode;
    public final boolean useWideViewPort;
    public final boolean allowFileAccessFromFileURLs;
    public final boolean allowUniversalAccessFromFileURLs;
    public final boolean mediaPlaybackRequiresUserAction;
    public final ThemeMode darkMode;
    public final List interceptedSchemes;
    public final Map iosSchemeHandlers;
    public WebViewSettings(int mask) {
        // Defaults: userAgent is null. javaScriptEnabled, domStorageEnabled, supportZoom,
        // loadWithOverviewMode and useWideViewPort are true. allowFileAccess, allowContentAccess,
        // allowFileAccessFromFileURLs, allowUniversalAccessFromFileURLs and
        // mediaPlaybackRequiresUserAction are false. cacheMode is CacheMode.DEFAULT, darkMode is
        // ThemeMode.AUTO, and the two collections are X6.t_2.x and X6.u_2.x.
        this(null, true, true, CacheMode.DEFAULT, false, false, true, true, true, false, false, false, ThemeMode.AUTO, X6.t_2.x, X6.u_2.x);
    }
    public WebViewSettings(String userAgent, boolean javaScriptEnabled, boolean domStorageEnabled, CacheMode cacheMode, boolean allowFileAccess, boolean allowContentAccess, boolean supportZoom, boolean loadWithOverviewMode, boolean useWideViewPort, boolean allowFileAccessFromFileURLs, boolean allowUniversalAccessFromFileURLs, boolean mediaPlaybackRequiresUserAction, ThemeMode darkMode, List interceptedSchemes, Map iosSchemeHandlers) {
        // cacheMode, darkMode and both collections are passed by name to m7.l_2.f, but userAgent
        // is not. hashCode later calls hashCode on those four directly, so they must be non-null.
        m7.l_2.f(cacheMode, "cacheMode");
        m7.l_2.f(darkMode, "darkMode");
        m7.l_2.f(interceptedSchemes, "interceptedSchemes");
        m7.l_2.f(iosSchemeHandlers, "iosSchemeHandlers");
        this.userAgent = userAgent;
        this.javaScriptEnabled = javaScriptEnabled;
        this.domStorageEnabled = domStorageEnabled;
        this.cacheMode = cacheMode;
        this.allowFileAccess = allowFileAccess;
        this.allowContentAccess = allowContentAccess;
        this.supportZoom = supportZoom;
        this.loadWithOverviewMode = loadWithOverviewMode;
        this.useWideViewPort = useWideViewPort;
        this.allowFileAccessFromFileURLs = allowFileAccessFromFileURLs;
        this.allowUniversalAccessFromFileURLs = allowUniversalAccessFromFileURLs;
        this.mediaPlaybackRequiresUserAction = mediaPlaybackRequiresUserAction;
        this.darkMode = darkMode;
        this.interceptedSchemes = interceptedSchemes;
        this.iosSchemeHandlers = iosSchemeHandlers;
    }
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof WebViewSettings)) {
            return false;
        }
        // userAgent and the two collections are compared through m7.l_2.a, while cacheMode and
        // darkMode are compared by identity with !=.
        if(!m7.l_2.a(this.userAgent, ((WebViewSettings)other).userAgent)) {
            return false;
        }
        // The checks run in declaration order, and the first difference returns false.
        if(this.javaScriptEnabled != ((WebViewSettings)other).javaScriptEnabled) {
            return false;
        }
        if(this.domStorageEnabled != ((WebViewSettings)other).domStorageEnabled) {
            return false;
        }
        if(this.cacheMode != ((WebViewSettings)other).cacheMode) {
            return false;
        }
        if(this.allowFileAccess != ((WebViewSettings)other).allowFileAccess) {
            return false;
        }
        if(this.allowContentAccess != ((WebViewSettings)other).allowContentAccess) {
            return false;
        }
        if(this.supportZoom != ((WebViewSettings)other).supportZoom) {
            return false;
        }
        if(this.loadWithOverviewMode != ((WebViewSettings)other).loadWithOverviewMode) {
            return false;
        }
        if(this.useWideViewPort != ((WebViewSettings)other).useWideViewPort) {
            return false;
        }
        if(this.allowFileAccessFromFileURLs != ((WebViewSettings)other).allowFileAccessFromFileURLs) {
            return false;
        }
        if(this.allowUniversalAccessFromFileURLs != ((WebViewSettings)other).allowUniversalAccessFromFileURLs) {
            return false;
        }
        if(this.mediaPlaybackRequiresUserAction != ((WebViewSettings)other).mediaPlaybackRequiresUserAction) {
            return false;
        }
        if(this.darkMode != ((WebViewSettings)other).darkMode) {
            return false;
        }
        if(!m7.l_2.a(this.interceptedSchemes, ((WebViewSettings)other).interceptedSchemes)) {
            return false;
        }
        return m7.l_2.a(this.iosSchemeHandlers, ((WebViewSettings)other).iosSchemeHandlers);
    }
    @Override
    public final int hashCode() {
        String userAgent = this.userAgent;
        // Each boolean is folded in by j3.i_2.h with multiplier 31, in the same order as in
        // equals, while each reference field adds its hash and then multiplies by 31.
        int result = j3.i_2.h(j3.i_2.h((userAgent == null ? 0 : userAgent.hashCode()) * 31, 31, this.javaScriptEnabled), 31, this.domStorageEnabled);
        result = j3.i_2.h(j3.i_2.h(j3.i_2.h(j3.i_2.h(j3.i_2.h(j3.i_2.h(j3.i_2.h(j3.i_2.h((this.cacheMode.hashCode() + result) * 31, 31, this.allowFileAccess),
                31, this.allowContentAccess), 31, this.supportZoom), 31, this.loadWithOverviewMode), 31, this.useWideViewPort), 31, this.allowFileAccessFromFileURLs), 31, this.allowUniversalAccessFromFileURLs), 31, this.mediaPlaybackRequiresUserAction);
        result = (this.darkMode.hashCode() + result) * 31;
        result = (this.interceptedSchemes.hashCode() + result) * 31;
        // iosSchemeHandlers is added last with no further * 31, so the result ends with its hash.
        return this.iosSchemeHandlers.hashCode() + result;
    }
    @Override
    public final String toString() {
        // Prints every field in declaration order; a null userAgent is printed as "null" by string
        // concatenation.
        return "WebViewSettings(userAgent=" + this.userAgent + ", javaScriptEnabled=" + this.javaScriptEnabled + ", domStorageEnabled=" + this.domStorageEnabled + ", cacheMode=" + this.cacheMode + ", allowFileAccess=" + this.allowFileAccess + ", allowContentAccess=" + this.allowContentAccess + ", supportZoom=" + this.supportZoom + ", loadWithOverviewMode=" + this.loadWithOverviewMode + ", useWideViewPort=" + this.useWideViewPort + ", allowFileAccessFromFileURLs=" + this.allowFileAccessFromFileURLs + ", allowUniversalAccessFromFileURLs=" + this.allowUniversalAccessFromFileURLs + ", mediaPlaybackRequiresUserAction=" + this.mediaPlaybackRequiresUserAction + ", darkMode=" + this.darkMode + ", interceptedSchemes=" + this.interceptedSchemes + ", iosSchemeHandlers=" + this.iosSchemeHandlers + ")";
    }
}
