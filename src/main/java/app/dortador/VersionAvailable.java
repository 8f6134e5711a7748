/*
 * Value holding one version string; equals, hashCode and toString use only that string, so two
 * instances with equal versions act as the same map key or set member.
 */
package app.dortador;

public final class VersionAvailable {
    public final String version;

    public VersionAvailable(String version) {
        m7.l_2.f(version, "version");
        this.version = version;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionAvailable)) {
            return false;
        }
        return m7.l_2.a(this.version, ((VersionAvailable) obj).version);
    }

    public int hashCode() {
        return this.version.hashCode();
    }

    public String toString() {
        return j3.i_2.m("VersionAvailable(version=", this.version, ")");
    }
}
