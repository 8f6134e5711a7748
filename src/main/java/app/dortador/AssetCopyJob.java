/*
 * Suspend lambda that drains the captured StreamHandle's input stream into the ga.g_2 value it is
 * invoked with, flushes that value, and returns a RemoteBundle built from 200, the content type
 * for the asset's path and the number of bytes copied. create makes a fresh instance holding that
 * argument in L$0, and invoke runs create and then invokeSuspend directly.
 */
package app.dortador;

import kotlin.jvm.functions.Function2;

public final class AssetCopyJob extends c7.i_2 implements Function2 {
    public final ZalraVioAsset $asset;
    public final StreamHandle $source;
    public Object L$0;

    public AssetCopyJob(StreamHandle streamHandle, ZalraVioAsset zalraVioAsset, a7.e_2 continuation) {
        super(2, continuation);
        this.$source = streamHandle;
        this.$asset = zalraVioAsset;
    }

    @Override
    public final a7.e_2 create(Object obj, a7.e_2 continuation) {
        AssetCopyJob assetCopyJob = new AssetCopyJob(this.$source, this.$asset, continuation);
        assetCopyJob.L$0 = obj;
        return assetCopyJob;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((AssetCopyJob) create((ga.g_2) obj, (a7.e_2) completion)).invokeSuspend(W6.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ga.g_2 sink = (ga.g_2) this.L$0;
            W6.a_2.f(obj);
            // One 262144-byte buffer is reused for every read, and each read asks for at most its
            // full length.
            byte[] buffer = new byte[262144];
            long total = 0L;
            while (true) {
                StreamHandle streamHandle = this.$source;
                int read = streamHandle.stream.read(buffer, 0, 262144);
                if (read < 0) {
                    break;
                }
                // A zero-length read is skipped and the loop reads again; only a negative count
                // ends it, so total sums exactly the positive counts.
                if (read != 0) {
                    sink.d(read, buffer);
                    total += (long) read;
                }
            }
            sink.flush();
            return new RemoteBundle(200, ContentTypes.forPath(this.$asset.path), X6.u_2.x, total);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions that the Java signature does not declare.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
