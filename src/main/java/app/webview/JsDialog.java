package app.webview;

/**
 * A JavaScript dialog the page has opened (Alert, Confirm or Prompt); WebViewState holds at most
 * one.
 */
public abstract class JsDialog {
}
