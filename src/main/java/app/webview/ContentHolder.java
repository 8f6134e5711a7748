/*
 * Holds one fixed W.e_2 content; BridgeHost creates one and keeps reusing it.
 */
package app.webview;

public final class ContentHolder {
    public final W.e_2 content;

    public ContentHolder(W.e_2 content) {
        this.content = content;
    }
}
