package app.webview;

import android.webkit.WebView;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import app.webview2.WebViewChromeClient;
import kotlin.jvm.functions.Function2;

/**
 * The popup host's content: the top popup WebView in the browser page, closed through the chrome
 * client.
 */
public final class PopupWebViewLambda implements l7.o_2 {
    final WebView popupView;
    final PageState popupState;
    final WebViewChromeClient chromeClient;

    public PopupWebViewLambda(WebView popupView, PageState popupState, WebViewChromeClient chromeClient) {
        this.popupView = popupView;
        this.popupState = popupState;
        this.chromeClient = chromeClient;
    }

    @Override
    public final Object v(Object enabled, Object composerArg, Object changedArg) {
        O.p_2 composer = (O.p_2) composerArg;
        // The host may draw this once more after the popup closed, before the host lets it go.
        if (popupView == null || popupState == null) {
            return W6.C_2.a;
        }
        W.e_2 page = W.j.c(-1042367711, (Function2) (c, changed) -> {
            // Keyed on the popup's WebView: a new top popup gets its own AndroidView.
            ((O.p_2) c).V(-1042367712, popupView);
            AndroidView_androidKt.AndroidView((kotlin.jvm.functions.Function1<android.content.Context, WebView>) context -> popupView,
                    Modifier.Companion, null, ((O.p_2) c).c, 0, 4);
            ((O.p_2) c).p(false);
            return W6.C_2.a;
        }, composer);
        WebViewComposables.WebViewContent(popupState, () -> {
            chromeClient.closeWindow(popupView);
            return W6.C_2.a;
        }, () -> {
            popupView.goBack();
            return W6.C_2.a;
        }, () -> {
            popupView.goForward();
            return W6.C_2.a;
        }, () -> {
            popupView.reload();
            return W6.C_2.a;
        }, (Boolean) enabled, page, composer, 0);
        // System back closes the top popup too.
        H8.f.a(true, () -> {
            chromeClient.closeWindow(popupView);
            return W6.C_2.a;
        }, composer, 0, 0);
        return W6.C_2.a;
    }
}
