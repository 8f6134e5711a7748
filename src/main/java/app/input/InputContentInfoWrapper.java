/*
 * Adapts the platform InputContentInfo to InputContentSource, forwarding each getter and the
 * permission request to one held object. It can either wrap an existing object or build a new one
 * from URIs and a description.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoWrapper implements InputContentSource {

    public final InputContentInfo info;

    public InputContentInfoWrapper(Object info) {
        // A non-InputContentInfo argument fails here with ClassCastException; null is stored and
        // fails on first use.
        this.info = (InputContentInfo) info;
    }

    @Override
    public Uri getContentUri() {
        return this.info.getContentUri();
    }

    @Override
    public void requestPermission() {
        this.info.requestPermission();
    }

    @Override
    public Uri getLinkUri() {
        return this.info.getLinkUri();
    }

    @Override
    public Object unwrap() {
        // Returns the held platform object itself, not a copy.
        return this.info;
    }

    @Override
    public ClipDescription getDescription() {
        return this.info.getDescription();
    }

    public InputContentInfoWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }
}
