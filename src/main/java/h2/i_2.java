package h2;

import kotlin.jvm.functions.Function0;

/**
 * Kind 1 is the fallback of a link whose scheme no app takes: callbacks.PackageNameCallback under
 * its other name.
 */
public final class i_2 extends callbacks.PackageNameCallback implements Function0 {
    public i_2(String url, int kind) {
        super(url, kind);
    }
}
