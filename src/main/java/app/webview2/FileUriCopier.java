/*
 * Runs as a coroutine body that turns each picked URI into the one handed back to the file
 * chooser. Content-scheme URIs are copied into a cache subdirectory and replaced by file URIs. Any
 * other URI, or one whose copy throws, is passed through unchanged, so the result keeps the input
 * order and length. The constructor captures the inputs, create clones them with a new
 * continuation, and invoke builds that clone and runs invokeSuspend once. The finished array is
 * posted to the WebView, so delivery happens on the view's thread rather than the caller's.
 */
package app.webview2;

import app.io.StreamCopier;
import app.upload.UploadResultPoster;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.google.android.gms.internal.measurement.B1;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Copies picked content:// URIs into the cache directory and posts the resulting
 * URIs to the file chooser callback on the WebView's thread.
 */
public final class FileUriCopier extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed unchanged to the posted result runnable and never invoked directly here.
     */
    public final ValueCallback filePathCallback;
    /**
     * URIs as picked, read in order and never modified.
     */
    public final Uri[] inputUris;
    /**
     * Supplies the Context for the content resolver and cache directory, and the thread the result
     * is posted to.
     */
    public final WebView webView;

    public FileUriCopier(Uri[] uriArr, WebView webView, ValueCallback valueCallback, Continuation continuation) {
        // Arity 2 matches Function2, whose arguments are the scope and the continuation.
        super(2, continuation);
        this.inputUris = uriArr;
        this.webView = webView;
        this.filePathCallback = valueCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance that shares the same three captured values.
        return new FileUriCopier(this.inputUris, this.webView, this.filePathCallback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FileUriCopier fileUriCopier = (FileUriCopier) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend has no suspension point, so the whole copy finishes before invoke returns.
        fileUriCopier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any work starts.
        ResultKt.throwOnFailure(obj);
        Uri[] uriArr = this.inputUris;
        // Presized to the input count; exactly one entry is added per input URI, so the lengths
        // match.
        ArrayList resultUris = new ArrayList(uriArr.length);
        for (Uri uri : uriArr) {
            Context context = this.webView.getContext();
            // Only content-scheme URIs are copied; every other scheme goes straight to the add
            // below.
            if ("content".equals(uri.getScheme())) {
                try {
                    // Queries all columns so the provider's display name can be read from the
                    // first row, if there is one.
                    Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                    String displayName = null;
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                int columnIndex = cursor.getColumnIndex("_display_name");
                                // getColumnIndex returns -1 when the provider has no display-name
                                // column, and the name then stays null.
                                if (columnIndex != -1) {
                                    displayName = cursor.getString(columnIndex);
                                }
                            }
                        } catch (Throwable th) {
                            B1.f(cursor, th);
                            throw th;
                        }
                        cursor.close();
                    }
                    if (displayName == null) {
                        // Fallback used when there was no row, no column or a null value.
                        displayName = "upload_file_" + System.currentTimeMillis();
                    }
                    File uploadDir = new File(context.getCacheDir(), "webview_uploads");
                    if (!uploadDir.exists()) {
                        // If creating the directory fails, opening the output stream below throws
                        // and the catch keeps the original URI.
                        uploadDir.mkdirs();
                    }
                    // Only the last path segment of the provider's display name is used
                    File copiedFile = new File(uploadDir, new File(displayName).getName());
                    InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                    // A null stream skips the copy, yet the URI is still replaced by the file URI
                    // below.
                    if (openInputStream != null) {
                        try {
                            // Opening the stream overwrites any existing file of the same name in
                            // the upload directory.
                            FileOutputStream fileOutputStream = new FileOutputStream(copiedFile);
                            try {
                                StreamCopier.copy(openInputStream, fileOutputStream);
                            } catch (Throwable th) {
                                B1.f(fileOutputStream, th);
                                throw th;
                            }
                            fileOutputStream.close();
                        } catch (Throwable th2) {
                            B1.f(openInputStream, th2);
                            throw th2;
                        }
                        openInputStream.close();
                    }
                    // Reached only when every step above succeeded, and points the entry at the
                    // cached copy.
                    uri = Uri.fromFile(copiedFile);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            resultUris.add(uri);
        }
        // toArray with a zero-length array allocates one of the right size, and post hands it to
        // the callback on the WebView's thread.
        this.webView.post(new UploadResultPoster(16, this.filePathCallback, (Uri[]) resultUris.toArray(new Uri[0])));
        return Unit.INSTANCE;
    }
}
