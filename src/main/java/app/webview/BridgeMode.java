/*
 * Three bridge mode constants, with no fields or behavior of their own.
 */
package app.webview;

public enum BridgeMode {
    Compatibility,
    OriginAwareListener,
    MessageChannel,
}
