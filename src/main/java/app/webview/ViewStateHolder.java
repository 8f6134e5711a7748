package app.webview;

import support.StateLock;

public final class ViewStateHolder {
    /**
     * One lock per holder, created with it and never replaced.
     */
    public final StateLock lock = new StateLock();
}
