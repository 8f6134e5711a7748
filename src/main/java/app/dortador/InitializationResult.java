/*
 * Gathers the state reported after initialization: the known version list, the latest, selected,
 * active and built-in version names, the resolved base URL, and any UpdateError. Only the list is
 * passed to the constructor's argument check. Every other field may be null, and equals, hashCode
 * and toString treat null as an ordinary value. Equality and hashing cover all seven fields, so a
 * change in any one of them changes both results.
 */
package app.dortador;

import j3.i_2;
import java.util.List;
import app.support.l_2;

public final class InitializationResult {
    public final List<String> versions;
    public final String latestVersion;
    public final String selectedVersion;
    public final String resolvedBaseUrl;
    public final String activeVersion;
    public final String builtInVersion;
    public final UpdateError error;

    public InitializationResult(List<String> versions, String latestVersion, String selectedVersion, String resolvedBaseUrl, String activeVersion, String builtInVersion, UpdateError error) {
        l_2.f(versions, "versions");
        this.versions = versions;
        this.latestVersion = latestVersion;
        this.selectedVersion = selectedVersion;
        this.resolvedBaseUrl = resolvedBaseUrl;
        this.activeVersion = activeVersion;
        this.builtInVersion = builtInVersion;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares fields in declaration order and returns false at the first one that differs.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitializationResult)) {
            return false;
        }
        InitializationResult other = (InitializationResult) obj;
        if (!l_2.a(this.versions, other.versions)) {
            return false;
        }
        if (!l_2.a(this.latestVersion, other.latestVersion)) {
            return false;
        }
        if (!l_2.a(this.selectedVersion, other.selectedVersion)) {
            return false;
        }
        if (!l_2.a(this.resolvedBaseUrl, other.resolvedBaseUrl)) {
            return false;
        }
        if (!l_2.a(this.activeVersion, other.activeVersion)) {
            return false;
        }
        if (!l_2.a(this.builtInVersion, other.builtInVersion)) {
            return false;
        }
        if (!l_2.a(this.error, other.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash as a chain with multiplier 31. It starts from the list's hash and adds
        // each nullable field, counting 0 when null. With an empty list (hash 1) and every other
        // field null, the steps give 31, 961, 29791, 923521, 28629151 and finally 887503681, which
        // is 31 to the sixth power. The last field is added without a further multiply.
        int hashCode = this.versions.hashCode() * 31;
        String latestVersion = this.latestVersion;
        int hashCode2 = (hashCode + (latestVersion == null ? 0 : latestVersion.hashCode())) * 31;
        String selectedVersion = this.selectedVersion;
        int hashCode3 = (hashCode2 + (selectedVersion == null ? 0 : selectedVersion.hashCode())) * 31;
        String resolvedBaseUrl = this.resolvedBaseUrl;
        int hashCode4 = (hashCode3 + (resolvedBaseUrl == null ? 0 : resolvedBaseUrl.hashCode())) * 31;
        String activeVersion = this.activeVersion;
        int hashCode5 = (hashCode4 + (activeVersion == null ? 0 : activeVersion.hashCode())) * 31;
        String builtInVersion = this.builtInVersion;
        int hashCode6 = (hashCode5 + (builtInVersion == null ? 0 : builtInVersion.hashCode())) * 31;
        UpdateError err = this.error;
        return hashCode6 + (err != null ? err.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists all seven fields in declaration order inside "InitializationResult(" and a closing
        // parenthesis.
        StringBuilder sb = new StringBuilder("InitializationResult(versions=");
        sb.append(this.versions);
        sb.append(", latestVersion=");
        sb.append(this.latestVersion);
        sb.append(", selectedVersion=");
        i_2.w(sb, this.selectedVersion, ", resolvedBaseUrl=", this.resolvedBaseUrl, ", activeVersion=");
        i_2.w(sb, this.activeVersion, ", builtInVersion=", this.builtInVersion, ", error=");
        sb.append(this.error);
        sb.append(")");
        return sb.toString();
    }
}
