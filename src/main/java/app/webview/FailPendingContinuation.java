/*
 * Continuation frame for WebViewJsBridge.failPending that keeps its locals and resume label
 * between suspensions.
 */
package app.webview;

import coroutines.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class FailPendingContinuation extends ContinuationImpl {
    public int label;
    public WebViewMessageException result;
    public Mutex mutex;
    public Object value;
    public final WebViewJsBridge host;

    public FailPendingContinuation(WebViewJsBridge bridge, ContinuationImpl continuation) {
        super(continuation);
        host = bridge;
    }

    /**
     * On resume it stores the result and calls failPending again with this frame, which continues
     * from the saved label.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        // Flags the continuation as resumed before re-entering the suspend call.
        label |= Integer.MIN_VALUE;
        return host.failPending(null, this);
    }
}
