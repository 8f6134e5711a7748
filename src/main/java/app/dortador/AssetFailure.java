/*
 * Pairs an asset path with the UpdateError it failed with. Equality covers both fields, and
 * hashCode is the error's hash plus 31 times the path's hash.
 */
package app.dortador;

public final class AssetFailure {
    public final UpdateError error;
    public final String path;

    public AssetFailure(String path, UpdateError error) {
        this.path = path;
        this.error = error;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssetFailure)) {
            return false;
        }
        AssetFailure assetFailure = (AssetFailure) obj;
        if (!m7.l_2.a(this.path, assetFailure.path)) {
            return false;
        }
        return m7.l_2.a(this.error, assetFailure.error);
    }

    public final int hashCode() {
        // Both fields are dereferenced here, so hashCode throws NullPointerException if either one
        // is null.
        return this.error.hashCode() + (this.path.hashCode() * 31);
    }

    public final String toString() {
        return "AssetFailure(path=" + this.path + ", error=" + this.error + ")";
    }
}
