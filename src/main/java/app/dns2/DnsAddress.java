/*
 * Immutable value holding one resolved address, its record type and a TTL in seconds, with
 * equality, hashing and text form over all three fields.
 */
package app.dns2;

import kotlin.jvm.internal.Intrinsics;

public final class DnsAddress {
    public final String address;
    public final DnsRecordType type;
    public final long ttlSeconds;

    public DnsAddress(String address, DnsRecordType type, long ttlSeconds) {
        this.address = address;
        this.type = type;
        this.ttlSeconds = ttlSeconds;
    }

    /**
     * Copies address and type from value and replaces only the TTL; value itself is left as it
     * was.
     */
    public static DnsAddress withTtlSeconds(DnsAddress value, long ttlSeconds) {
        String address = value.address;
        DnsRecordType type = value.type;
        return new DnsAddress(address, type, ttlSeconds);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DnsAddress)) {
            return false;
        }
        DnsAddress dnsAddress = (DnsAddress) obj;
        if (!Intrinsics.areEqual(this.address, dnsAddress.address) || this.type != dnsAddress.type || this.ttlSeconds != dnsAddress.ttlSeconds) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines address, type and TTL with the usual factor 31, so objects that are equal under
        // equals get equal hash codes.
        return Long.hashCode(this.ttlSeconds) + ((this.type.hashCode() + (this.address.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "DnsAddress(address=" + this.address + ", type=" + this.type + ", ttlSeconds=" + this.ttlSeconds + ")";
    }
}
