/*
 * Member-less marker type implemented by UrlRequest and WebResponse and wrapped by
 * WebContentRequest.
 */
package app.webview;

public abstract interface WebContent {
}
