/*
 * Adds a new entry to MediaStore's external images collection, using the given display name and a
 * PNG MIME type. It then writes the bytes through the resolver's output stream and returns the
 * entry's content Uri. The single shared instance keeps no state.
 */
package app.imagesave;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.OutputStream;

/** Saves images the page hands over into the device's Pictures collection. */
public final class ImageStore {
    public static final ImageStore instance = new ImageStore();

    public final Uri save(Context context, String fileName, byte[] bytes) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        // RELATIVE_PATH exists only from API 29, so it is set there only; older versions insert
        // without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // When insert returns null, no entry was created, and this becomes an IOException naming
        // the file.
        if (uri == null) {
            throw new IOException("Cannot create " + fileName);
        }
        // try-with-resources closes the stream even when write throws. The Uri is returned only
        // after all bytes are written.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            out.write(bytes);
        }
        return uri;
    }
}
