/*
 * Serializable record of a version name and its base URL. The first constructor serves decoding
 * and the second serves direct creation.
 */
package app.dortador;

import kotlinx.serialization.Serializable;
import app.support.l_2;

@Serializable
public final class PersistedVersionState {
    public static final PersistedVersionStateCompanion Companion = new PersistedVersionStateCompanion();
    public final String baseUrl;
    public final String version;

    /**
     * seenMask uses bit 1 for version and bit 2 for baseUrl, and unless both are set the
     * missing-field exception is raised. For a mask of 1, 1 & 3 is 1, not 3, so decoding fails.
     */
    public PersistedVersionState(int seenMask, String version, String baseUrl) {
        // Both fields are required.
        if (3 != (seenMask & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 3, PersistedVersionStateSerializer.INSTANCE.d());
            throw null;
        }
        this.version = version;
        this.baseUrl = baseUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersistedVersionState)) {
            return false;
        }
        PersistedVersionState self = (PersistedVersionState) other;
        if (!l_2.a(this.version, self.version)) {
            return false;
        }
        if (!l_2.a(this.baseUrl, self.baseUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // version counts as 0 when null, and the result is baseUrl's hash plus 31 times that.
        return this.baseUrl.hashCode() + ((this.version == null ? 0 : this.version.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return S1.c0_2.m("PersistedVersionState(version=", this.version, ", baseUrl=", this.baseUrl, ")");
    }

    public PersistedVersionState(String version, String baseUrl) {
        // Only baseUrl goes to the check, so version may be null here, which equals and hashCode
        // allow for.
        l_2.f(baseUrl, "baseUrl");
        this.version = version;
        this.baseUrl = baseUrl;
    }
}
