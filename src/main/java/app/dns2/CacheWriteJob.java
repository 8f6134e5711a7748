/*
 * Coroutine body that stores a byte array as the cache file. It rejects arrays over 524288 bytes,
 * writes the data to a randomly named temp file in store.directory, closes it, then passes the
 * temp file and store.file to fileSystem.f. The temp file is passed to fileSystem.l in a finally
 * block whether writing succeeded or failed. Errors of any kind propagate unchanged through
 * sneakyThrow.
 */
package app.dns2;

import cache.CacheFiles;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import lambdas.LambdaGroup;

public final class CacheWriteJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte[] data;
    public final CacheFiles store;

    public CacheWriteJob(byte[] data, CacheFiles store, Continuation continuation) {
        super(2, continuation);
        this.data = data;
        this.store = store;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CacheWriteJob(this.data, this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CacheWriteJob job = (CacheWriteJob) create((CoroutineScope) obj, (Continuation) obj2);
        // The value returned by invokeSuspend is discarded, and Unit is returned in its place.
        job.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ga.y_2 directory = (ga.y_2) this.store.directory;
            ga.m_2 fileSystem = (ga.m_2) this.store.fileSystem;
            W6.a_2.f(obj);
            // This matches the 524288-byte ceiling CacheReadJob enforces, so anything written here
            // stays within what the reader accepts.
            if (this.data.length > 524288) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            fileSystem.g(directory);
            p7.d_2 defaultRandom = p7.e_2.x;
            p7.a_2 random = p7.e_2.y;
            byte[] suffix = new byte[16];
            // Sixteen random bytes feed the temp name suffix, which makes a name clash between two
            // writes in the same directory unlikely.
            random.d().nextBytes(suffix);
            // temp file in the cache directory
            ga.y_2 tempFile = directory.e(".cube-dns-" + X6.m_2.g0(suffix, "", new LambdaGroup(19), 30) + ".tmp");
            ga.u_2 sink = fileSystem.I(tempFile, true);
            try {
                try {
                    sink.d(this.data.length, this.data);
                    sink.flush();
                } catch (Throwable th) {
                    if (sink != null) {
                        try {
                            sink.close();
                        } catch (Throwable th2) {
                            W6.a_2.a(th, th2);
                        }
                    }
                    throw th;
                }
                // The sink is closed before fileSystem.f receives the temp file. On the failing
                // path it is closed in the catch instead, and f is never reached.
                sink.close();
                fileSystem.f(tempFile, (ga.y_2) this.store.file);
            } finally {
                // This runs after both success and failure, so a temp file is not left behind by
                // an error partway through.
                fileSystem.l(tempFile, false);
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
