/*
 * Five URL categories as bare constants, with no classification logic here.
 */
package app.webview;

public enum UrlKind {
    Web,
    Resource,
    Internal,
    External,
    Invalid,
}
