/*
 * Value type for one version entry: its name, a long size and the base URL it belongs to. Two
 * records are equal only when all three match.
 */
package app.dortador;

import j3.i_2;
import m2.a_2;
import app.support.l_2;

public final class ZalraVioVersionRecord {
    public final String version;
    public final long sizeBytes;
    public final String baseUrl;

    /**
     * The size comes first in the argument list, ahead of version and baseUrl, unlike the field
     * order, so calls must follow this order.
     */
    public ZalraVioVersionRecord(long sizeBytes, String version, String baseUrl) {
        l_2.f(version, "version");
        l_2.f(baseUrl, "baseUrl");
        this.version = version;
        this.sizeBytes = sizeBytes;
        this.baseUrl = baseUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZalraVioVersionRecord)) {
            return false;
        }
        ZalraVioVersionRecord other = (ZalraVioVersionRecord) obj;
        // Checks version, then size, then baseUrl, and stops at the first mismatch.
        if (!l_2.a(this.version, other.version)) {
            return false;
        }
        if (this.sizeBytes != other.sizeBytes) {
            return false;
        }
        if (!l_2.a(this.baseUrl, other.baseUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // baseUrl's hash is added to a value built from the version's hash and the size.
        return this.baseUrl.hashCode() + i_2.g(this.version.hashCode() * 31, 31, this.sizeBytes);
    }

    @Override
    public final String toString() {
        return a_2.l(new StringBuilder("ZalraVioVersionRecord(version=").append(this.version).append(", sizeBytes=").append(this.sizeBytes), ", baseUrl=", this.baseUrl, ")");
    }
}
