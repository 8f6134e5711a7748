/*
 * Value pair of a custom view and the web view callback that came with it, compared by both
 * members.
 */
package app.webview;

import android.view.View;

import app.callback.WebViewCallback;

import app.support.ObjectUtils;

public final class CustomViewState {

    public final WebViewCallback callback;

    public final View view;

    public CustomViewState(View view, WebViewCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    /**
     * Equal only when both the view and the callback match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CustomViewState) {
                CustomViewState customViewState = (CustomViewState) obj;
                if (ObjectUtils.equal(view, customViewState.view)) {
                    if (ObjectUtils.equal(callback, customViewState.callback)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * hashCode is called on both members directly, so each must be non-null even though equals
     * tolerates nulls.
     */
    @Override
    public final int hashCode() {
        return callback.hashCode() + (view.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CustomViewState(view=" + view + ", callback=" + callback + ')';
    }
}
