/*
 * Theme choice of automatic, light or dark; WebViewLifecycleMap also builds a table sized to it.
 */
package app.webview;

public enum ThemeMode {
    AUTO,
    LIGHT,
    DARK
}
