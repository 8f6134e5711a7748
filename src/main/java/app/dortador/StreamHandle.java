/*
 * Wraps an InputStream as an AutoCloseable for use in try-with-resources. close forwards to the
 * stream and may throw IOException.
 */
package app.dortador;

import java.io.IOException;
import java.io.InputStream;

public final class StreamHandle implements AutoCloseable {
    public final InputStream stream;

    public StreamHandle(InputStream inputStream) {
        this.stream = inputStream;
    }

    public final void close() throws IOException {
        this.stream.close();
    }
}
