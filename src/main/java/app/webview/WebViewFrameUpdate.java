/*
 * Holds one WebViewFrame call's arguments so that invoke can repeat it with the composer it
 * receives. The changed value gets its lowest bit set before O.q_2.D, and the changedFlags
 * argument is not read.
 */
package app.webview;

import kotlin.jvm.functions.Function2;

/**
 * Restarts WebViewFrame with its size and content.
 */
public final class WebViewFrameUpdate implements Function2 {
    final int width;
    final int height;
    final W.e_2 content;
    final int changed;

    public WebViewFrameUpdate(int width, int height, W.e_2 content, int changed) {
        this.width = width;
        this.height = height;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        WebViewContentKt.WebViewFrame(width, height, content, (O.p_2) composer, O.q_2.D(changed | 1));
        return W6.C_2.a;
    }
}
