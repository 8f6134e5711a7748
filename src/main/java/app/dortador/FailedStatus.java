/*
 * Records a failed update as an UpdateStatus, holding the version name and its UpdateError, and
 * compares two instances by both fields.
 */
package app.dortador;

import app.support.l_2;

public final class FailedStatus implements UpdateStatus {
    public final String version;
    public final UpdateError error;

    public FailedStatus(String version, UpdateError error) {
        // Only the version is passed to this check; the error is stored as given.
        l_2.f(version, "version");
        this.version = version;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedStatus)) {
            return false;
        }
        FailedStatus other = (FailedStatus) obj;
        if (!l_2.a(this.version, other.version)) {
            return false;
        }
        if (!l_2.a(this.error, other.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the error's hash plus 31 times the version's hash, the same weighting
        // FailedResult uses.
        return this.error.hashCode() + (this.version.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Failed(version=" + this.version + ", error=" + this.error + ")";
    }
}
