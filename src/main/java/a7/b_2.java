package a7;

import app.webview2.WebViewScreens;

/**
 * Composable lambdas of the screens. Kind 12 is the root content, kind 11 restarts WebViewScreen
 * with the flags it was called with. Kind 2 is the browser top bar's default actions (none), kind 3
 * the back arrow of its back button. Kind 13 is the chrome client's console listener: each message
 * of the page goes to the log.
 */
public final class b_2 implements app.events.ConsoleListener {
    public final int flags;
    public final int kind;

    public b_2(int kind) {
        this(0, kind);
    }

    public b_2(int flags, int kind) {
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        if (this.kind == 13) {
            app.webview.PageConsoleMessage message = (app.webview.PageConsoleMessage) second;
            r9.a_2.d("WebView").f("console " + message.level + ": " + message.message + " (" + message.sourceId + ":" + message.lineNumber + ")");
            return W6.C_2.a;
        }
        O.p_2 composer = (O.p_2) first;
        int changed = (Integer) second;
        switch (this.kind) {
            case 2:
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    return W6.C_2.a;
                }
                composer.R();
                return W6.C_2.a;
            case 3:
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    L.C_2.b(j3.b_2.r(), "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.R();
                }
                return W6.C_2.a;
            case 11:
                WebViewScreens.WebViewScreen(O.q_2.D(this.flags | 1), composer);
                return W6.C_2.a;
            default:
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    WebViewScreens.WebViewScreen(0, composer);
                } else {
                    composer.R();
                }
                return W6.C_2.a;
        }
    }
}
