/*
 * Wraps one Deferred AssetDownload; equals and hashCode delegate to that Deferred's own equals and
 * hashCode, so two wrappers compare equal exactly when their Deferreds do.
 */
package app.dortador;

public final class ResourceFlight {
    public final kotlinx.coroutines.Deferred<AssetDownload> deferred;

    public ResourceFlight(kotlinx.coroutines.Deferred<AssetDownload> deferred) {
        this.deferred = deferred;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceFlight)) {
            return false;
        }
        return this.deferred.equals(((ResourceFlight) obj).deferred);
    }

    public int hashCode() {
        return this.deferred.hashCode();
    }

    public String toString() {
        return "ResourceFlight(deferred=" + this.deferred + ")";
    }
}
