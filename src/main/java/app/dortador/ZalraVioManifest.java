/*
 * Holds a manifest's asset list plus a path-keyed LinkedHashMap built from it in list order;
 * equality and hash use the list only.
 */
package app.dortador;

import java.util.LinkedHashMap;
import java.util.List;

public final class ZalraVioManifest {
    public final List<ZalraVioAsset> assets;
    public final LinkedHashMap<String, ZalraVioAsset> assetsByPath;

    public ZalraVioManifest(List<ZalraVioAsset> assets) {
        this.assets = assets;
        int capacity = X6.y_2.M(X6.o_2.H(assets, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap<String, ZalraVioAsset> assetsByPath = new LinkedHashMap<>(capacity);
        // put overwrites, so when two assets share a path the later one wins in assetsByPath while
        // assets keeps both, leaving the map smaller than the list.
        for (ZalraVioAsset asset : assets) {
            assetsByPath.put(asset.path, asset);
        }
        this.assetsByPath = assetsByPath;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZalraVioManifest)) {
            return false;
        }
        return m7.l_2.a(this.assets, ((ZalraVioManifest) obj).assets);
    }

    public int hashCode() {
        return this.assets.hashCode();
    }

    public String toString() {
        return "ZalraVioManifest(assets=" + this.assets + ")";
    }
}
