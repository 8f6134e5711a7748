/*
 * Shared single instance of the state LoadingState puts before the first load; prints as
 * Initializing.
 */
package app.webview;

public final class InitialLoadingState extends LoadingState {
    public static final InitialLoadingState INSTANCE = new InitialLoadingState();

    @Override
    public final String toString() {
        return "Initializing";
    }
}
