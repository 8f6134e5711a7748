package h2;

/**
 * Kind 1 is the fallback of a link whose scheme no app takes: callbacks.PackageNameCallback under
 * its other name.
 */
public final class i_2 extends callbacks.PackageNameCallback implements l7.a_2 {
    public i_2(String url, int kind) {
        super(url, kind);
    }
}
