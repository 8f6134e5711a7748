package app.upload;

import android.net.Uri;
import android.webkit.ValueCallback;

/**
 * Kind 16: hands the copied files to the page's file chooser callback.
 */
public final class UploadResultPoster implements Runnable {
    public final int kind;
    public final ValueCallback callback;
    public final Uri[] uris;

    public UploadResultPoster(int kind, ValueCallback callback, Uri[] uris) {
        this.kind = kind;
        this.callback = callback;
        this.uris = uris;
    }

    @Override
    public final void run() {
        this.callback.onReceiveValue(this.uris);
    }
}
