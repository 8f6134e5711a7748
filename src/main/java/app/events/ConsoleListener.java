package app.events;

/** Receives the page's console messages as (WebView, ConsoleMessage2). */
public interface ConsoleListener extends l7.n_2 {
}
