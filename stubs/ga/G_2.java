// Shim: okio.Source under the name the code calls.
package ga;

import java.io.IOException;

public final class G_2 implements java.io.Closeable {
    private final okio.Source source;

    public G_2(okio.Source source) {
        this.source = source;
    }

    /** read(sink, byteCount) */
    public long U(long byteCount, f sink) throws IOException {
        // Takes byteCount before sink, the reverse of okio's argument order.
        long n = source.read(sink.buffer, byteCount);
        sink.y = sink.buffer.size();
        return n;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
