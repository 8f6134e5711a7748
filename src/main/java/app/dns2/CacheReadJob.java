/*
 * Coroutine body that reads the whole cache file through cache.fileSystem and returns its bytes,
 * or null when the file is not found. Reading stops once more than 524288 bytes are buffered or
 * the source returns -1. A larger total is rejected with IllegalArgumentException, the same
 * ceiling CacheWriteJob applies when writing. The source is closed on both the normal and the
 * failing path.
 */
package app.dns2;

import cache.CacheFiles;
import java.io.FileNotFoundException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CacheReadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CacheFiles cache;

    public CacheReadJob(CacheFiles cache, Continuation continuation) {
        super(2, continuation);
        this.cache = cache;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CacheReadJob(this.cache, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every run builds a new instance through create that carries the same cache reference.
        return ((CacheReadJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            W6.a_2.f(obj);
            ga.G_2 source;
            try {
                source = ((ga.m_2) this.cache.fileSystem).L((ga.y_2) this.cache.file);
            } catch (Exception e) {
                // missing file: nothing cached
                if (e instanceof FileNotFoundException) {
                    return null;
                }
                throw e;
            }
            byte[] bytes;
            try {
                ga.f buffer = new ga.f();
                long size;
                // The count requested is 524289 minus what is already buffered, for example 289
                // when 524000 bytes are held. The loop therefore aims for one byte past the limit,
                // which is enough to expose an oversized file.
                do {
                    size = buffer.y;
                } while (size <= 524288L && source.U(524289L - size, buffer) != -1L);
                long total = buffer.y;
                if (total > 524288L) {
                    throw new IllegalArgumentException("DNS \u7f13\u5b58\u6587\u4ef6\u8fc7\u5927");
                }
                bytes = buffer.y(total);
            } catch (Throwable th) {
                if (source != null) {
                    try {
                        source.close();
                    } catch (Throwable th2) {
                        // A failure while closing is handed to W6.a_2.a along with the original
                        // error, and the original is what propagates.
                        W6.a_2.a(th, th2);
                    }
                }
                throw th;
            }
            if (source != null) {
                source.close();
            }
            return bytes;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Rethrows any Throwable unchanged, checked ones included, because the cast to T is erased;
     * this lets invokeSuspend pass on errors it cannot declare.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
