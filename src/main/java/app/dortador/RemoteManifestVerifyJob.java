/*
 * Suspend lambda that reads the whole file at a TransferredResource's path from the repository's
 * DiskCache file system and parses it with ManifestParser. When a manifest was captured, every
 * captured asset other than version.txt must appear in the parsed one with an equal md5Prefix. On
 * success the parsed manifest goes into the captured ObjectRef; invoke returns Unit, so that
 * holder is the only way the result leaves.
 */
package app.dortador;

import java.util.List;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function2;

public final class RemoteManifestVerifyJob extends c7.i_2 implements Function2 {
    public final ZalraVioManifest $remoteManifest;
    public final Ref.ObjectRef $resultHolder;
    public Object L$0;
    public final BundleRepository this$0;

    public RemoteManifestVerifyJob(BundleRepository bundleRepository, ZalraVioManifest zalraVioManifest, Ref.ObjectRef resultHolder, a7.e_2 continuation) {
        super(2, continuation);
        this.this$0 = bundleRepository;
        this.$remoteManifest = zalraVioManifest;
        this.$resultHolder = resultHolder;
    }

    @Override
    public final a7.e_2 create(Object obj, a7.e_2 continuation) {
        ZalraVioManifest zalraVioManifest = this.$remoteManifest;
        Ref.ObjectRef resultHolder = this.$resultHolder;
        RemoteManifestVerifyJob remoteManifestVerifyJob = new RemoteManifestVerifyJob(this.this$0, zalraVioManifest, resultHolder, continuation);
        remoteManifestVerifyJob.L$0 = obj;
        return remoteManifestVerifyJob;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        RemoteManifestVerifyJob remoteManifestVerifyJob = (RemoteManifestVerifyJob) create((TransferredResource) obj, (a7.e_2) completion);
        W6.C_2 unit = W6.C_2.a;
        remoteManifestVerifyJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ga.A_2 source;
            ZalraVioAsset asset;
            String message;
            TransferredResource resource = (TransferredResource) this.L$0;
            W6.a_2.f(obj);
            DiskCache diskCache = this.this$0.store;
            // A store that is still null stops the job with an exception before any file is
            // opened.
            if (diskCache == null) {
                m7.l_2.l("store");
                throw null;
            }
            m7.l_2.f(resource, "resource");
            source = ga.b_2.c(diskCache.fileSystem.L(resource.path));
            Throwable th = null;
            byte[] bytes;
            try {
                ga.f buffer = source.y;
                buffer.M(source.x);
                bytes = buffer.y(buffer.y);
            } catch (Throwable readError) {
                try {
                    source.close();
                } catch (Throwable closeError) {
                    W6.a_2.a(readError, closeError);
                }
                th = readError;
                bytes = null;
            }
            // After a clean read, a close failure becomes the thrown error, so parsing happens
            // only when both the read and the close succeed.
            if (th == null) {
                try {
                    source.close();
                } catch (Throwable closeError) {
                    th = closeError;
                }
            }
            if (th != null) {
                throw th;
            }
            ZalraVioManifest zalraVioManifest = ManifestParser.parse(bytes);
            ZalraVioManifest builtInManifest = this.$remoteManifest;
            // With no captured manifest, the parsed one is accepted without any comparison.
            if (builtInManifest != null) {
                for (ZalraVioAsset zalraVioAsset : (List<ZalraVioAsset>) builtInManifest.assets) {
                    String path = zalraVioAsset.path;
                    // The lookup goes through assetsByPath, so if the parsed manifest lists a path
                    // twice, the later entry is the one compared; md5Prefix must match by
                    // String.equals, so a difference in case alone fails.
                    if (!path.equals("version.txt") && ((asset = (ZalraVioAsset) zalraVioManifest.assetsByPath.get(path)) == null || !asset.md5Prefix.equals(zalraVioAsset.md5Prefix))) {
                        // The messages read: remote manifest lacks built-in resource <path>, and
                        // remote and built-in resource digests differ <path>.
                        if (asset == null) {
                            message = "远端清单缺少内置资源: ".concat(path);
                        } else {
                            message = "远端与内置资源摘要不一致: ".concat(path);
                        }
                        throw new ZalraVioException(message, null);
                    }
                }
            }
            // Written only after every check passes, so a failure leaves the holder as it was.
            this.$resultHolder.element = zalraVioManifest;
            return W6.C_2.a;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions that the Java signature does not declare.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
