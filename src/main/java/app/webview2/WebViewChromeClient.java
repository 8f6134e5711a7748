/*
 * Bridges WebView chrome events into a shared WebViewState and to listeners. Progress, title,
 * icon, JavaScript dialogs, custom views and console output are written to state fields a UI can
 * observe. When no state is attached, or a dialog is already showing, the handler falls back to
 * the default WebChromeClient behavior. Popup windows requested by pages are created here as new
 * WebViews that copy the opener's settings. They are recorded in windowStack in opening order and
 * in windowStates, and closeWindow tears them down from the newest back to the one being closed.
 * The owner assigns state, consoleListener and clientCallbacks, and while state is null the
 * state-writing steps are skipped.
 */
package app.webview2;

import app.client.ChromeClientAdapter;
import app.client.ClientCallbacks;
import app.client.WebViewClientAdapter;
import app.cube.ActivityTracker;
import app.dialog.JsAlertHandler;
import app.events.ConsoleListener;
import app.callback.WebViewCallback;
import app.state.WindowList;
import app.state.WindowStateMap;
import kotlin.collections.CollectionsKt;
import app.ui.JsResultHandler;
import app.upload.FileChooserCallback;
import app.webview.Alert;
import app.webview.Confirm;
import app.webview.PageConsoleMessage;
import app.webview.ConsoleMessageLevel;
import app.webview.CustomViewState;
import app.webview.LoadingState;
import app.webview.LoadedState;
import app.webview.Loading;
import app.webview.PageState;
import app.webview.Prompt;
import app.webview.WebViewState;
import app.webview.WindowCloseCallback;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import kotlin.jvm.functions.Function2;

public final class WebViewChromeClient extends WebChromeClient {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Gets console messages only when a state with a live WebView is also attached; otherwise
     * messages go to super.
     */
    public ConsoleListener consoleListener;
    /**
     * Read when a popup is created, so reassigning it later does not reach popups that already
     * exist.
     */
    public ClientCallbacks clientCallbacks;
    /**
     * Called on every progress change after the state update; the default set in the constructor
     * ignores both arguments.
     */
    public final Function2 progressListener;
    /**
     * Observable page state, null until the owner attaches one.
     */
    public WebViewState state;
    /**
     * Popup WebViews in creation order, with the newest last.
     */
    public final WindowList windowStack;
    /**
     * PageState per popup, keyed by the popup WebView; entries are added and removed together with
     * windowStack.
     */
    public final WindowStateMap windowStates;

    public WebViewChromeClient() {
        this.progressListener = (view, progress) -> W6.C_2.a;
        this.windowStack = new WindowList();
        this.windowStates = new WindowStateMap();
    }

    /** Closes the given popup window together with every window opened after it. */
    public final void closeWindow(WebView webView) {
        ViewGroup viewGroup;
        WindowList windowList = this.windowStack;
        // A view not in the stack, such as the main WebView, gives -1 and nothing is closed.
        int indexOf = windowList.indexOf(webView);
        if (indexOf >= 0) {
            int lastIndex = CollectionsKt.getLastIndex(windowList);
            if (indexOf <= lastIndex) {
                // Pops from the end down to indexOf inclusive. For example, with stack [A, B, C],
                // closing B destroys C first, then B, leaving [A].
                while (true) {
                    WebView window = (WebView) windowList.remove(lastIndex);
                    this.windowStates.remove(window);
                    window.stopLoading();
                    // The window is stopped, then detached from its parent if it has one, and only
                    // then destroyed.
                    ViewParent parent = window.getParent();
                    if (parent instanceof ViewGroup) {
                        viewGroup = (ViewGroup) parent;
                    } else {
                        viewGroup = null;
                    }
                    if (viewGroup != null) {
                        viewGroup.removeView(window);
                    }
                    window.destroy();
                    // The loop ends once the requested window itself has been removed.
                    if (lastIndex != indexOf) {
                        lastIndex--;
                    } else {
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void onCloseWindow(WebView window) {
        // Closing a popup also closes every popup opened after it.
        closeWindow(window);
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage message) {
        // Null fields become empty strings and a null level becomes LOG, so PageConsoleMessage
        // never gets null values.
        if (message != null) {
            String text = message.message();
            if (text == null) {
                text = "";
            }
            String sourceId = message.sourceId();
            if (sourceId == null) {
                sourceId = "";
            }
            int lineNumber = message.lineNumber();
            ConsoleMessage.MessageLevel messageLevel = message.messageLevel();
            ConsoleMessageLevel level;
            if (messageLevel == null) {
                level = ConsoleMessageLevel.LOG;
            } else {
                // TIP, WARNING, ERROR and DEBUG map one to one; LOG and any other level fall to
                // LOG.
                level = switch (messageLevel) {
                    case TIP:
                        yield ConsoleMessageLevel.TIP;

                    case WARNING:
                        yield ConsoleMessageLevel.WARNING;

                    case ERROR:
                        yield ConsoleMessageLevel.ERROR;

                    case DEBUG:
                        yield ConsoleMessageLevel.DEBUG;

                    default:
                        yield ConsoleMessageLevel.LOG;

                };
            }
            PageConsoleMessage pageMessage = new PageConsoleMessage(text, sourceId, lineNumber, level);
            ConsoleListener listener = this.consoleListener;
            if (listener != null) {
                WebViewState webViewState = this.state;
                if (webViewState != null) {
                    WebView webView = (WebView) webViewState.webView.getValue();
                    if (webView != null) {
                        // Returning true marks the message as handled by the listener.
                        listener.invoke(webView, pageMessage);
                        return true;
                    }
                }
            }
        }

        // Reached when message is null, no listener or state is attached, or the state holds no
        // WebView yet.
        return super.onConsoleMessage(message);
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        Object obj = resultMsg.obj;
        // Without a WebViewTransport there is nothing to hand a new view to, so the request is
        // refused by returning false.
        WebView.WebViewTransport transport = obj instanceof WebView.WebViewTransport ? (WebView.WebViewTransport) obj : null;
        if (transport == null) {
            return false;
        }
        WebView webView = new WebView(view.getContext());
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // JavaScript, DOM storage, user agent and mixed-content mode are copied from the opener so
        // the popup behaves like it.
        webView.getSettings().setJavaScriptEnabled(view.getSettings().getJavaScriptEnabled());
        webView.getSettings().setDomStorageEnabled(view.getSettings().getDomStorageEnabled());
        webView.getSettings().setUserAgentString(view.getSettings().getUserAgentString());
        webView.getSettings().setMixedContentMode(view.getSettings().getMixedContentMode());
        // Multiple windows and automatic opening are enabled so the popup can itself request
        // windows.
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Third-party cookie acceptance is set per WebView, so it is mirrored from the opener.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, CookieManager.getInstance().acceptThirdPartyCookies(view));
        webView.setWebViewClient(new WebViewClientAdapter(this.clientCallbacks, new WindowCloseCallback(this, 1)));
        webView.setWebChromeClient(new ChromeClientAdapter(this));
        // The transport must hold the new view before sendToTarget returns the message to WebView
        // to attach it.
        transport.setWebView(webView);
        resultMsg.sendToTarget();
        PageState pageState = new PageState();
        // closeWindow later relies on both collections holding this popup.
        this.windowStates.put(webView, pageState);
        this.windowStack.add(webView);
        return true;
    }

    @Override
    public final void onHideCustomView() {
        WebViewState webViewState = this.state;
        if (webViewState != null) {
            // The custom view state is kept in customView; its callback is told the view was
            // hidden.
            CustomViewState customView = (CustomViewState) webViewState.customView.getValue();
            if (customView != null) {
                ((CustomViewCallback) customView.callback.callback).onCustomViewHidden();
            }
        }
        // The state is re-read and customView cleared even when no view was shown, so it is null
        // afterwards whenever a state is attached.
        WebViewState webViewState2 = this.state;
        if (webViewState2 != null) {
            webViewState2.customView.setValue(null);
        }
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        WebViewState webViewState = this.state;
        // Only one dialog at a time: while state.dialog is non-null, a further alert falls to the
        // WebChromeClient default.
        if (webViewState != null && webViewState.dialog.getValue() == null) {
            if (message == null) {
                message = "";
            }
            // Returning true claims the dialog, and the page's script waits until result is
            // confirmed or cancelled.
            webViewState.setDialog(new Alert(message, new JsAlertHandler(12, result, this)));
            return true;
        }
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        WebViewState webViewState = this.state;
        // Same single-dialog rule as onJsAlert.
        if (webViewState != null && webViewState.dialog.getValue() == null) {
            if (message == null) {
                message = "";
            }
            webViewState.setDialog(new Confirm(message, new JsResultHandler(16, result, this)));
            return true;
        }
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        WebViewState webViewState = this.state;
        if (webViewState != null && webViewState.dialog.getValue() == null) {
            if (message == null) {
                message = "";
            }
            // A null default value becomes empty so the Prompt always carries a string.
            if (defaultValue == null) {
                defaultValue = "";
            }
            webViewState.setDialog(new Prompt(message, defaultValue, new JsResultHandler(15, result, this)));
            return true;
        }
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        // Permission requests are left wholly to the WebChromeClient default.
        super.onPermissionRequest(request);
    }

    @Override
    public final void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);
        WebViewState webViewState = this.state;
        if (webViewState != null) {
            LoadingState loadingState;

            // 100 means finished; any other value becomes a fraction, e.g. 45 gives Loading(0.45).
            if (progress == 100) {
                loadingState = LoadedState.INSTANCE;
            } else {
                loadingState = new Loading(progress / 100f);
            }
            webViewState.loadingState.setValue(loadingState);
        }
        // Runs even when no state is attached.
        this.progressListener.invoke(view, progress);
    }

    @Override
    public final void onReceivedIcon(WebView view, Bitmap bitmap) {
        super.onReceivedIcon(view, bitmap);
        WebViewState webViewState = this.state;
        if (webViewState != null) {
            // bitmap is stored as given, with no null check.
            webViewState.pageIcon.setValue(bitmap);
        }
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        WebViewState webViewState = this.state;
        if (webViewState != null) {
            // title is stored as given, with no null normalization.
            webViewState.pageTitle.setValue(title);
        }
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        WebViewState webViewState = this.state;
        if (webViewState != null) {
            // Wraps the callback so onHideCustomView can later call onCustomViewHidden on it; the
            // view is kept for the UI to show.
            CustomViewState customViewState = new CustomViewState(view, new WebViewCallback(26, callback));
            webViewState.customView.setValue(customViewState);
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback filePathCallback, FileChooserParams fileChooserParams) {
        try {
            // createIntent builds the picker intent from the page's chooser parameters.
            Intent intent = fileChooserParams.createIntent();
            // The picked result arrives later through FileChooserCallback, which holds the page's
            // callback and WebView.
            ActivityTracker.launchIntent(intent, new FileChooserCallback(14, filePathCallback, webView));
            return true;
        } catch (Exception e) {
            // On failure the callback gets null so the page's pending chooser request is
            // cancelled; true is returned either way because this client has taken the callback.
            filePathCallback.onReceiveValue(null);
            return true;
        }
    }
}
