package app.events;

import kotlin.jvm.functions.Function2;

/** Receives the page's console messages as (WebView, PageConsoleMessage). */
public interface ConsoleListener extends Function2 {
}
