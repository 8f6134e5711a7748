/*
 * Describes a move to a new version as an UpdateResult. It holds the prior version (which may be
 * null), the new version, the asset count and bytes downloaded, and the assets that failed along
 * the way. Equality and hashing cover all five fields.
 */
package app.dortador;

import j3.i_2;
import m2.a_2;
import app.support.l_2;

import java.util.List;

public final class UpdatedResult implements UpdateResult {
    public final String previousVersion;
    public final String version;
    public final int downloadedAssets;
    public final long downloadedBytes;
    public final List<AssetFailure> failedAssets;

    /**
     * version and failedAssets pass through the check, but previousVersion does not, so it may be
     * null.
     */
    public UpdatedResult(String previousVersion, String version, int downloadedAssets, long downloadedBytes, List<AssetFailure> failedAssets) {
        l_2.f(version, "version");
        l_2.f(failedAssets, "failedAssets");
        this.previousVersion = previousVersion;
        this.version = version;
        this.downloadedAssets = downloadedAssets;
        this.downloadedBytes = downloadedBytes;
        this.failedAssets = failedAssets;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdatedResult)) {
            return false;
        }
        UpdatedResult other = (UpdatedResult) obj;
        // Fields are compared in declaration order, and the method returns false at the first one
        // that differs.
        if (!l_2.a(this.previousVersion, other.previousVersion)) {
            return false;
        }
        if (!l_2.a(this.version, other.version)) {
            return false;
        }
        if (this.downloadedAssets != other.downloadedAssets) {
            return false;
        }
        if (this.downloadedBytes != other.downloadedBytes) {
            return false;
        }
        if (!l_2.a(this.failedAssets, other.failedAssets)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String previousVersion = this.previousVersion;
        // Starts from previousVersion's hash (0 when null) times 31, folds in the version, asset
        // count and bytes, and adds the failure list's hash last.
        return this.failedAssets.hashCode() + i_2.g(i_2.f(this.downloadedAssets, a_2.e((previousVersion == null ? 0 : previousVersion.hashCode()) * 31, this.version, 31), 31), 31, this.downloadedBytes);
    }

    @Override
    public final String toString() {
        // The text begins with "Updated(" and lists the fields in declaration order.
        StringBuilder sb = new StringBuilder("Updated(previousVersion=");
        sb.append(this.previousVersion);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", downloadedAssets=");
        sb.append(this.downloadedAssets);
        sb.append(", downloadedBytes=");
        sb.append(this.downloadedBytes);
        sb.append(", failedAssets=");
        sb.append(this.failedAssets);
        sb.append(")");
        return sb.toString();
    }
}
