/*
 * Intercepts rich-content commits from an input method and offers them to a listener before the
 * wrapped connection sees them. Content is wrapped as InputContent only on API 25 or later and
 * when non-null; otherwise the listener receives null.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.compat.InputContent;

import app.network.CommitContentListener;

public final class InputContentConnection extends InputConnectionWrapper {

    public final CommitContentListener listener;

    public InputContentConnection(InputConnection inputConnection, CommitContentListener listener) {
        // Passing false makes the wrapped target fixed for this wrapper's lifetime.
        super(inputConnection, false);
        this.listener = listener;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        InputContent content;
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            content = new InputContent(new InputContentInfoWrapper(inputContentInfo));
        } else {
            content = null;
        }
        // A true result consumes the commit; otherwise the original, unwrapped arguments go to the
        // wrapped connection.
        if (this.listener.onCommitContent(content, i, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
