/*
 * Holds the result of following a CNAME chain: the final name, the chain TTL cap, whether a record
 * of the asked type existed, and the kept addresses, compared by value.
 */
package app.dns2;

import app.support.ObjectUtils;
import app.values.ValueUtils;

import java.util.ArrayList;

public final class Resolution {
    public final String hostname;
    /**
     * The minimum CNAME TTL along the chain, or Long.MAX_VALUE when no CNAME was followed.
     */
    public final long cnameTtlSeconds;
    /**
     * True when a record of the asked type existed at the chain end, even if its addresses were
     * all filtered out later.
     */
    public final boolean hasFamilyAddress;
    /**
     * Not null-checked, but equals and hashCode call methods on it directly.
     */
    public final ArrayList addresses;

    public Resolution(String hostname, long cnameTtlSeconds, boolean hasFamilyAddress, ArrayList addresses) {
        ObjectUtils.checkNotNull(hostname, "hostname");
        this.hostname = hostname;
        this.cnameTtlSeconds = cnameTtlSeconds;
        this.hasFamilyAddress = hasFamilyAddress;
        this.addresses = addresses;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Resolution) {
                Resolution other = (Resolution) obj;
                if (ObjectUtils.areEqual(this.hostname, other.hostname) && this.cnameTtlSeconds == other.cnameTtlSeconds
                        && this.hasFamilyAddress == other.hasFamilyAddress && this.addresses.equals(other.addresses)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = ValueUtils.hashBoolean(ValueUtils.hashLong(this.hostname.hashCode() * 31, 31, this.cnameTtlSeconds), 31,
                this.hasFamilyAddress);
        return this.addresses.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Resolution(hostname=" + this.hostname + ", cnameTtlSeconds=" + this.cnameTtlSeconds + ", hasFamilyAddress="
                + this.hasFamilyAddress + ", addresses=" + this.addresses + ')';
    }
}
