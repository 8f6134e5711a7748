/*
 * Describes an update that finished with some assets failing, as an UpdateStatus. It holds the
 * version name, the count and bytes of the assets that did arrive, and the list of AssetFailure
 * entries. Two results are equal only when all four fields match.
 */
package app.dortador;

import j3.i_2;
import java.util.ArrayList;
import app.support.l_2;

public final class PartialResult implements UpdateStatus {
    public final String version;
    public final int downloadedAssets;
    public final long downloadedBytes;
    public final ArrayList<AssetFailure> failedAssets;

    public PartialResult(String version, int downloadedAssets, long downloadedBytes, ArrayList<AssetFailure> failedAssets) {
        l_2.f(version, "version");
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
        if (obj instanceof PartialResult) {
            PartialResult other = (PartialResult) obj;
            // failedAssets is compared with ArrayList.equals, which matches elements pairwise in
            // order. The same failures in a different order make the results unequal.
            if (l_2.a(this.version, other.version) && this.downloadedAssets == other.downloadedAssets && this.downloadedBytes == other.downloadedBytes && this.failedAssets.equals(other.failedAssets)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The failure list's hash is added last, on top of the value built from the version, asset
        // count and bytes.
        return this.failedAssets.hashCode() + i_2.g(i_2.f(this.downloadedAssets, this.version.hashCode() * 31, 31), 31, this.downloadedBytes);
    }

    @Override
    public final String toString() {
        return "Partial(version=" + this.version + ", downloadedAssets=" + this.downloadedAssets + ", downloadedBytes=" + this.downloadedBytes + ", failedAssets=" + this.failedAssets + ")";
    }
}
