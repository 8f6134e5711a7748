package app.upload;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.activity.result.ActivityResult;

import app.webview2.FileUriCopier;

/**
 * Kind 14: receives the file chooser's result. Picks are copied into the app's cache off the main
 * thread before the page gets them; a cancelled chooser gives the page null.
 */
public final class FileChooserCallback implements promise.ResultCallback {
    public final int kind;
    public final ValueCallback filePathCallback;
    public final WebView webView;

    public FileChooserCallback(int kind, ValueCallback filePathCallback, WebView webView) {
        this.kind = kind;
        this.filePathCallback = filePathCallback;
        this.webView = webView;
    }

    @Override
    public final void onResult(ActivityResult result) {
        Intent data = result.getData();
        Uri[] uris = null;
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            // Several picks come as clip data, a single one as the intent's data.
            if (data.getClipData() != null) {
                uris = new Uri[data.getClipData().getItemCount()];
                for (int i = 0; i < uris.length; i++) {
                    uris[i] = data.getClipData().getItemAt(i).getUri();
                }
            } else if (data.getData() != null) {
                uris = new Uri[] {data.getData()};
            }
        }
        if (uris == null) {
            this.filePathCallback.onReceiveValue(null);
            return;
        }
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE,
                kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                new FileUriCopier(uris, this.webView, this.filePathCallback, null));
    }
}
