/*
 * Pairs an SOA owner name with its negative-caching lifetime in seconds, compared by value.
 */
package app.dns2;

import app.support.ObjectUtils;

public final class SoaRecord {
    public final String hostname;
    /**
     * The smaller of the record TTL and the SOA MINIMUM field, as computed by DnsMessageCodec.
     */
    public final long negativeTtlSeconds;

    public SoaRecord(String hostname, long negativeTtlSeconds) {
        ObjectUtils.checkNotNull(hostname, "hostname");
        this.hostname = hostname;
        this.negativeTtlSeconds = negativeTtlSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SoaRecord) {
            SoaRecord other = (SoaRecord) obj;
            if (ObjectUtils.areEqual(this.hostname, other.hostname) && this.negativeTtlSeconds == other.negativeTtlSeconds) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = this.hostname.hashCode() * 31;
        return Long.hashCode(this.negativeTtlSeconds) + hash;
    }

    @Override
    public final String toString() {
        return "Soa(hostname=" + this.hostname + ", negativeTtlSeconds=" + this.negativeTtlSeconds + ')';
    }
}
