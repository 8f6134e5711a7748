/*
 * Suspend lambda that checks a TransferredResource's md5 against the captured asset's md5Prefix
 * through J8.t_2.X, and throws ZalraVioException when that returns false. create keeps the
 * resource in L$0 for invokeSuspend to read.
 */
package app.dortador;

import kotlin.jvm.functions.Function2;

public final class AssetPrefixVerifyJob extends c7.i_2 implements Function2 {
    public final ZalraVioAsset $asset;
    public Object L$0;

    public AssetPrefixVerifyJob(ZalraVioAsset zalraVioAsset, a7.e_2 continuation) {
        super(2, continuation);
        this.$asset = zalraVioAsset;
    }

    @Override
    public final a7.e_2 create(Object obj, a7.e_2 continuation) {
        AssetPrefixVerifyJob assetPrefixVerifyJob = new AssetPrefixVerifyJob(this.$asset, continuation);
        assetPrefixVerifyJob.L$0 = obj;
        return assetPrefixVerifyJob;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // invokeSuspend's value is dropped and Unit is returned, so a failed check surfaces only
        // as the thrown ZalraVioException.
        AssetPrefixVerifyJob assetPrefixVerifyJob = (AssetPrefixVerifyJob) create((TransferredResource) obj, (a7.e_2) completion);
        W6.C_2 unit = W6.C_2.a;
        assetPrefixVerifyJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // L$0 is set only by create, so invokeSuspend must run on an instance that create
            // produced.
            TransferredResource transferredResource = (TransferredResource) this.L$0;
            W6.a_2.f(obj);
            if (!J8.t_2.X(transferredResource.md5, this.$asset.md5Prefix, false)) {
                // The message reads, in English, built-in resource <path> MD5 prefix check failed;
                // the path comes from the captured asset, not from the resource.
                throw new ZalraVioException(j3.i_2.m("内置资源 ", this.$asset.path, " MD5 前缀校验失败"), null);
            }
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
