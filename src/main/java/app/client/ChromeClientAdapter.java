/*
 * Relays a popup WebView's callbacks to the main chrome client. Progress and title updates are
 * written into the PageState the parent keeps for that view in windowStates. Window open and close
 * requests go to the parent's onCreateWindow and closeWindow.
 */
package app.client;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.webview.PageState;
import app.webview2.WebViewChromeClient;

/**
 * A popup's WebChromeClient: keeps the popup's PageState, and hands window requests to the main
 * chrome client's window stack.
 */
public final class ChromeClientAdapter extends WebChromeClient {
    public final WebViewChromeClient parent;

    public ChromeClientAdapter(WebViewChromeClient parent) {
        this.parent = parent;
    }

    @Override
    public final void onProgressChanged(WebView view, int progress) {
        // A view with no entry in windowStates is skipped, so no state changes for it.
        PageState page = (PageState) this.parent.windowStates.get(view);
        if (page != null) {
            // Progress arrives as 0 to 100 and is stored as a fraction, so 45 becomes 0.45.
            page.progress.setValue(progress / 100f);
            // String.valueOf turns a null URL into the text "null", not an empty string.
            page.url.setValue(String.valueOf(view.getUrl()));
            page.canGoBack.setValue(view.canGoBack());
            page.canGoForward.setValue(view.canGoForward());
        }
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        PageState page = (PageState) this.parent.windowStates.get(view);
        if (page != null) {
            // A null title is stored as an empty string.
            page.title.setValue(title == null ? "" : title);
        }
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        return this.parent.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public final void onCloseWindow(WebView window) {
        this.parent.closeWindow(window);
    }
}
