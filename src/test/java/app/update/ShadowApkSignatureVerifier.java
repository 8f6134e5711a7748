package app.update;

import android.content.pm.SigningDetails;
import android.content.pm.parsing.result.ParseInput;
import android.content.pm.parsing.result.ParseResult;
import android.util.apk.ApkSignatureVerifier;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric cannot map an APK into memory to digest it, so the signers are read from the signing
 * block without the digest check; the rest of the archive parsing is the framework's own.
 */
@Implements(value = ApkSignatureVerifier.class, isInAndroidSdk = false)
public class ShadowApkSignatureVerifier {
    @Implementation
    protected static ParseResult<SigningDetails> verify(ParseInput input, String apkPath, int minSignatureSchemeVersion) {
        return ApkSignatureVerifier.unsafeGetCertsWithoutVerification(input, apkPath, minSignatureSchemeVersion);
    }

    /** Keeps SigningInfo's own members in place of Robolectric's default shadow, which drops the signers it is built with. */
    @Implements(android.content.pm.SigningInfo.class)
    public static class RealSigningInfo {
    }
}
