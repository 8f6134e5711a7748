/*
 * Wraps a single Function0 as a two-argument Function2, and the integer kind fixed at construction
 * picks what invoke does with its arguments. Kinds 0 and 1 treat the arguments as a p_2 composer
 * and an Integer of flags and emit UI around the action. Kind 2 treats them as a WebView and a
 * String and only runs the action. Any other kind hands a WebView, a WebRequestWrapper and the
 * action to WebViewScreens.handleUrlLoading.
 */
package app.browser;

import O.p_2;
import O.q_2;

import W6.C_2;

import app.webview.WebRequestWrapper;
import app.webview2.WebViewScreens;

import android.webkit.WebView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class BrowserCallback implements Function2 {
    /**
     * The field is final, so each instance keeps a single invoke branch for its whole life.
     */
    public final int kind;
    public final Function0 action;

    public BrowserCallback(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object o, Object obj) {
        switch (this.kind) {
            case 0: {
                p_2 composer = (p_2) o;
                int changed = ((Integer) obj).intValue();
                // The second argument is true unless the low two flag bits equal 2. For example,
                // changed 2 gives false, while 0, 1 or 3 give true.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    Function0 onClick = this.action;
                    // With a null action, only X with its own key and p(false) run, and L.n_2.b is
                    // never called.
                    if (onClick == null) {
                        composer.X(-146382244);
                        composer.p(false);
                    } else {
                        composer.X(-146382243);
                        // 1572864 is the flags argument, and BrowserScreens.DEFAULT_TITLE is
                        // passed along with the click action.
                        L.n_2.b(1572864, null, composer, BrowserScreens.DEFAULT_TITLE, null, null, onClick, false);
                        composer.p(false);
                    }
                } else {
                    composer.R();
                }
                return C_2.a;
            }
            case 1: {
                p_2 composer = (p_2) o;
                ((Integer) obj).getClass();
                int updatedChanged = q_2.D(1);
                sa.a_2.a(this.action, composer, updatedChanged);
                return C_2.a;
            }
            case 2: {
                // Page callback: only triggers the action
                WebView webView = (WebView) o;
                String str = (String) obj;
                // The WebView and String are ignored, and the action runs on every call.
                this.action.invoke();
                return C_2.a;
            }
            // Negative kinds also land here, and this branch returns whatever handleUrlLoading
            // returns instead of C_2.a.
            default:
                // Every kind above 2 delegates to handleUrlLoading.
                return WebViewScreens.handleUrlLoading((WebView) o, (WebRequestWrapper) obj, this.action);
        }
    }

    /**
     * The byte parameter only tells this constructor apart from the other one.
     */
    public BrowserCallback(Function0 action, int kind, byte marker) {
        this.kind = kind;
        this.action = action;
    }
}
