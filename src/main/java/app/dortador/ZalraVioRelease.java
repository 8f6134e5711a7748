/*
 * Value describing a release by version and base URL, with the manifest URL derived from the base
 * URL in the constructor; equals and hashCode cover all three fields.
 */
package app.dortador;

public final class ZalraVioRelease {
    public final String baseUrl;
    public final String manifestUrl;
    public final String version;

    public ZalraVioRelease(String version, String baseUrl) {
        // manifestUrl is the result of J8.l_2.I0 for baseUrl and '/', followed by "/manifest.txt",
        // and it is computed before the null checks on version and baseUrl run.
        String manifestUrl = J8.l_2.I0(baseUrl, '/') + "/manifest.txt";
        m7.l_2.f(version, "version");
        m7.l_2.f(baseUrl, "baseUrl");
        m7.l_2.f(manifestUrl, "manifestUrl");
        this.version = version;
        this.baseUrl = baseUrl;
        this.manifestUrl = manifestUrl;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZalraVioRelease)) {
            return false;
        }
        ZalraVioRelease zalraVioRelease = (ZalraVioRelease) obj;
        return m7.l_2.a(this.version, zalraVioRelease.version) && m7.l_2.a(this.baseUrl, zalraVioRelease.baseUrl) && m7.l_2.a(this.manifestUrl, zalraVioRelease.manifestUrl);
    }

    public int hashCode() {
        // Folds in version's hash, then baseUrl through m2.a_2.e with 31, then adds manifestUrl's
        // hash.
        return this.manifestUrl.hashCode() + m2.a_2.e(this.version.hashCode() * 31, this.baseUrl, 31);
    }

    public String toString() {
        StringBuilder builder = S1.c0_2.r("ZalraVioRelease(version=", this.version, ", baseUrl=", this.baseUrl, ", manifestUrl=");
        return j3.i_2.p(builder, this.manifestUrl, ")");
    }
}
