/*
 * Severity levels a page console message can carry, from LOG to TIP.
 */
package app.webview;

public enum ConsoleMessageLevel {
    LOG,
    DEBUG,
    WARNING,
    ERROR,
    TIP
}
