// Shim: okio.Buffer under the name the code calls; y mirrors its size.
package ga;

public final class f {
    public final okio.Buffer buffer = new okio.Buffer();
    public long y;

    /** readByteArray(byteCount) */
    public byte[] y(long byteCount) throws java.io.EOFException {
        try {
            return buffer.readByteArray(byteCount);
        } finally {
            y = buffer.size();
        }
    }
}
