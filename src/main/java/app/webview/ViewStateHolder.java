package app.webview;

import support.StateLock;

public final class ViewStateHolder {
    /**
     * One lock per holder, created with it and never replaced.
     */
    public final StateLock lock = new StateLock();

    /**
     * The contents the host shows over its own, in the order they were added.
     */
    public final a0.r_2 contents = new a0.r_2();
}
