package app.webview;

/**
 * Loading state of the page: InitialLoadingState before the first load, Loading with its
 * progress, LoadedState once progress reaches 100.
 */
public abstract class LoadingState {
}
