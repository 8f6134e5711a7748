// Stand-in: Firebase messaging's ImageDownload (fetches a notification image, at most 1 MiB, with timeouts).
package F5;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.gms.tasks.Task;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Future;

public final class u_2 {
    public final URL url;
    /** The running download, and the task it completes. */
    public Future<?> y;
    public Task<Bitmap> z;

    private u_2(URL url) {
        this.url = url;
    }

    /** create: null for a URL that does not parse. */
    public static u_2 f(String imageUrl) {
        try {
            return new u_2(new URL(imageUrl));
        } catch (Exception e) {
            return null;
        }
    }

    /** blockingDownload */
    public Bitmap a() throws IOException {
        // Unlike Firebase's ImageDownload, no Content-Length check precedes the read, so an
        // oversized image is rejected only once more than 1048576 bytes have arrived.
        URLConnection connection = url.openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                bytes.write(buf, 0, n);
                if (bytes.size() > 1048576) {
                    throw new IOException("Image exceeds max size of 1048576");
                }
            }
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes.toByteArray(), 0, bytes.size());
        if (bitmap == null) {
            throw new IOException("Failed to decode image: " + url);
        }
        return bitmap;
    }
}
