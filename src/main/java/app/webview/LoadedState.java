/*
 * Shared loading state WebClient sets when a page finishes; prints Finished.
 */
package app.webview;

public final class LoadedState extends LoadingState {
    public static final LoadedState INSTANCE = new LoadedState();

    @Override
    public final String toString() {
        return "Finished";
    }
}
