/*
 * Coroutine body that empties the webview_uploads folder under the app's cache directory. create
 * builds a fresh copy bound to a new continuation, invoke creates one and runs invokeSuspend at
 * once, and invokeSuspend lists the folder and deletes each entry, printing any exception instead
 * of throwing it.
 */
package app.webview2;

import kotlinx.coroutines.CoroutineScope;

import W6.C_2;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function2;

public final class UploadCacheCleaner extends c7.i_2 implements Function2 {
    public final Context context;

    public UploadCacheCleaner(Context context, a7.e_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final a7.e_2 create(Object obj, a7.e_2 continuation) {
        return new UploadCacheCleaner(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UploadCacheCleaner cleaner = (UploadCacheCleaner) create((CoroutineScope) obj, (a7.e_2) obj2);
        C_2 unit = C_2.a;
        cleaner.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result goes to W6.a_2.f before any work; the body has no suspension point,
        // so one call runs it from start to finish.
        W6.a_2.f(result);
        try {
            // 删除 webview_uploads 缓存目录下的所有文件
            File cacheDir = new File(this.context.getCacheDir(), "webview_uploads");
            // A missing path or a plain file is skipped; listFiles can still return null on an I/O
            // error, hence the null check below.
            if (cacheDir.exists() && cacheDir.isDirectory()) {
                File[] files = cacheDir.listFiles();
                if (files != null) {
                    int length = files.length;
                    int i = 0;
                    while (i < length) {
                        File file = files[i];
                        i++;
                        // The boolean from delete is ignored, and delete does not recurse, so a
                        // non-empty subfolder stays in place.
                        file.delete();
                    }
                    return C_2.a;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return C_2.a;
    }
}
