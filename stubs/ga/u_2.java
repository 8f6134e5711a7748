// Shim: okio.BufferedSink under the name the code calls.
package ga;

import java.io.IOException;

public final class u_2 implements java.io.Closeable, java.io.Flushable {
    private final okio.BufferedSink sink;

    public u_2(okio.Sink sink) {
        this.sink = okio.Okio.buffer(sink);
    }

    /** write(source, 0, byteCount) */
    public void d(int byteCount, byte[] source) throws IOException {
        sink.write(source, 0, byteCount);
    }

    @Override
    public void flush() throws IOException {
        sink.flush();
    }

    @Override
    public void close() throws IOException {
        sink.close();
    }
}
