/*
 * Puts two kinds of byte source behind BundleBody's readChunk and close. Kind 0 wraps a
 * NetworkResponse and forwards to its body. Kind 1 holds the value that ga.b_2.c returns for a
 * ga.A_2 and reads it here. kind is fixed by whichever constructor ran, and it picks the branch in
 * both methods.
 */
package app.dortador;

import app.dns.NetworkResponse;

public final class ByteSource implements BundleBody {
    public final AutoCloseable source;
    public final int kind;

    public ByteSource(NetworkResponse networkResponse) {
        this.kind = 0;
        this.source = networkResponse;
    }

    @Override
    public final Object readChunk(byte[] sink, int offset, int length, c7.c_2 continuationImpl) {
        // Any kind other than 0 takes the second branch, and only the ga.A_2 constructor sets such
        // a kind.
        switch (this.kind) {
            case 0:
                NetworkResponse networkResponse = (NetworkResponse) this.source;
                // Forwards the read and the continuation to the response body, so the read's
                // result comes from there.
                return networkResponse.body.readChunk(sink, offset, length, continuationImpl);
            default:
                ga.A_2 bufferedSource = (ga.A_2) this.source;
                bufferedSource.getClass();
                m7.l_2.f(sink, "sink");
                ga.b_2.e(sink.length, offset, length);
                ga.f buffer = bufferedSource.y;
                // read stays -1 only when buffer.y is 0, length is not 0 and x.U returns -1.
                int read = -1;
                if (buffer.y == 0) {
                    // A zero-length request returns 0 without calling x.U.
                    if (length == 0) {
                        read = 0;
                    } else if (bufferedSource.x.U(8192L, buffer) != -1) {
                        read = buffer.read(sink, offset, (int) Math.min(length, buffer.y));
                    }
                } else {
                    read = buffer.read(sink, offset, (int) Math.min(length, buffer.y));
                }
                // Boxed as an Integer because readChunk returns Object for both branches.
                return new Integer(read);
        }
    }

    @Override
    public final void close() {
        switch (this.kind) {
            case 0:
                ((NetworkResponse) this.source).close();
                break;
            default:
                ((ga.A_2) this.source).close();
                break;
        }
    }

    public ByteSource(ga.A_2 bufferedSource) {
        this.kind = 1;
        // source keeps the value returned by ga.b_2.c, not the argument, and both reads and close
        // act on that value.
        this.source = ga.b_2.c(bufferedSource);
    }
}
