/*
 * Pairs a version name with the UpdateError that ended it, as an UpdateResult. Either field may be
 * null, and equals, hashCode and toString all allow for that.
 */
package app.dortador;

import app.support.l_2;

public final class FailedResult implements UpdateResult {
    public final String version;
    public final UpdateError error;

    public FailedResult(String version, UpdateError error) {
        this.version = version;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedResult)) {
            return false;
        }
        FailedResult other = (FailedResult) obj;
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
        // A null field counts as 0, so with both null the hash is 0. Otherwise it is the error's
        // hash plus 31 times the version's hash.
        return (this.error == null ? 0 : this.error.hashCode()) + ((this.version == null ? 0 : this.version.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Failed(version=" + this.version + ", error=" + this.error + ")";
    }
}
