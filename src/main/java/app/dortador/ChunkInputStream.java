/*
 * Presents a ChunkSource as a java.io.InputStream. Both read overloads funnel into read(byte[],
 * int, int), which checks the closed flag and the range, then gets its count from a ReadTask that
 * carries this stream and the requested range. close marks the stream closed once and closes the
 * source, and every read after that throws.
 */
package app.dortador;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class ChunkInputStream extends InputStream {
    public final ChunkSource body;
    /**
     * Set only by close; once it is true, close returns at once and reads throw
     * IllegalStateException.
     */
    public boolean closed;
    /**
     * Scratch buffer for read(), reused so that single-byte reads allocate nothing.
     */
    public final byte[] singleByte = new byte[1];

    public ChunkInputStream(ChunkSource body) {
        m7.l_2.f(body, "body");
        this.body = body;
    }

    @Override
    public void close() throws IOException {
        try {
            if (this.closed) {
                return;
            }
            this.closed = true;
            // ChunkSource extends AutoCloseable, so the source's close runs here, and its
            // exception, checked or not, propagates through rethrow.
            AutoCloseable body = this.body;
            if (body instanceof AutoCloseable) {
                body.close();
                return;
            }
            if (!(body instanceof ExecutorService)) {
                if (body instanceof TypedArray) {
                    ((TypedArray) body).recycle();
                    return;
                }
                if (body instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) body).release();
                    return;
                } else {
                    if (!(body instanceof MediaDrm)) {
                        throw new IllegalArgumentException();
                    }
                    ((MediaDrm) body).release();
                    return;
                }
            }
            ExecutorService executorService = (ExecutorService) body;
            if (executorService == ForkJoinPool.commonPool()) {
                return;
            }
            boolean terminated = executorService.isTerminated();
            if (terminated) {
                return;
            }
            executorService.shutdown();
            boolean interrupted = false;
            while (!terminated) {
                try {
                    terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException unused) {
                    if (!interrupted) {
                        executorService.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public int read() {
        byte[] bytes = this.singleByte;
        if (read(bytes, 0, 1) != -1) {
            // Masking with 255 maps the signed byte into 0..255, so a byte of -1 returns 255 and
            // -1 stays reserved for end of stream.
            return bytes[0] & 255;
        }
        return -1;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        m7.l_2.f(buffer, "buffer");
        if (this.closed) {
            // The message reads: stream is closed.
            throw new IllegalStateException("流已关闭");
        }
        // Comparing offset with buffer.length - length avoids the overflow that offset + length
        // could hit; for a 10-byte buffer, offset 8 and length 3 fail because 8 > 7. The message
        // reads: read range invalid.
        if (offset < 0 || length < 0 || offset > buffer.length - length) {
            throw new IllegalArgumentException("读取范围无效");
        }
        // A zero-length request returns 0 without creating a ReadTask.
        if (length == 0) {
            return 0;
        }
        U8.e_2 dispatcher = N8.O_2.a;
        return ((Number) N8.E_2.B(U8.d_2.z, new ReadTask(this, buffer, offset, length, null))).intValue();
    }

    // Rethrows checked exceptions that the Java signature does not declare.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
