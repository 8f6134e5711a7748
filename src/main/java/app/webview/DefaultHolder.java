/*
 * Class without state that exposes one shared INSTANCE.
 */
package app.webview;

public final class DefaultHolder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
