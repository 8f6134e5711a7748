/*
 * Holds the outcome of a finished update as an UpdateStatus: the version name, how many assets
 * were downloaded and their total byte count. Equality covers all three fields, so two results
 * match only when version, count and bytes all agree.
 */
package app.dortador;

import j3.i_2;
import app.support.l_2;
import S1.c0_2;

public final class CompleteResult implements UpdateStatus {
    public final String version;
    public final int downloadedAssets;
    public final long downloadedBytes;

    /**
     * The count and bytes come before the version here, unlike the field order, so callers must
     * pass arguments in this order.
     */
    public CompleteResult(int downloadedAssets, long downloadedBytes, String version) {
        l_2.f(version, "version");
        this.version = version;
        this.downloadedAssets = downloadedAssets;
        this.downloadedBytes = downloadedBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompleteResult)) {
            return false;
        }
        CompleteResult other = (CompleteResult) obj;
        if (!l_2.a(this.version, other.version)) {
            return false;
        }
        if (this.downloadedAssets != other.downloadedAssets) {
            return false;
        }
        if (this.downloadedBytes != other.downloadedBytes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds the byte count's Long hash to a value built from the asset count and the version's
        // hash.
        return Long.hashCode(this.downloadedBytes) + i_2.f(this.downloadedAssets, this.version.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The text starts with "Complete(" rather than the class name.
        StringBuilder sb = new StringBuilder("Complete(version=");
        sb.append(this.version);
        sb.append(", downloadedAssets=");
        sb.append(this.downloadedAssets);
        sb.append(", downloadedBytes=");
        return c0_2.j(this.downloadedBytes, ")", sb);
    }
}
