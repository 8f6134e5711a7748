/*
 * Immutable record of one address stored for a host: its record type, the address, and three
 * timestamps (storedAt, expiresAt, successAt). Equality, hashing and text form cover all six
 * fields.
 */
package app.dns2;

import kotlin.jvm.internal.Intrinsics;

public final class StoredDnsAddress {
    public final String address;
    public final String host;
    public final long storedAt;
    public final long successAt;
    public final DnsRecordType type;
    public final long expiresAt;

    /**
     * Arguments arrive as host, type, address, storedAt, expiresAt, successAt, which differs from
     * the field declaration order. The three longs share a type, so passing them in the wrong
     * order still compiles.
     */
    public StoredDnsAddress(String host, DnsRecordType type, String address, long storedAt, long expiresAt, long successAt) {
        this.host = host;
        this.type = type;
        this.address = address;
        this.storedAt = storedAt;
        this.expiresAt = expiresAt;
        this.successAt = successAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoredDnsAddress)) {
            return false;
        }
        StoredDnsAddress storedDnsAddress = (StoredDnsAddress) obj;
        if (!Intrinsics.areEqual(this.host, storedDnsAddress.host) || this.type != storedDnsAddress.type || !Intrinsics.areEqual(this.address, storedDnsAddress.address) || this.storedAt != storedDnsAddress.storedAt || this.expiresAt != storedDnsAddress.expiresAt || this.successAt != storedDnsAddress.successAt) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Host and type are mixed in directly, then address, storedAt and expiresAt through helper
        // calls, and successAt is added last. Every field that equals compares takes part.
        return Long.hashCode(this.successAt) + j3.i_2.g(j3.i_2.g(m2.a_2.e((this.type.hashCode() + (this.host.hashCode() * 31)) * 31, this.address, 31), 31, this.storedAt), 31, this.expiresAt);
    }

    @Override
    public final String toString() {
        return "StoredDnsAddress(host=" + this.host + ", type=" + this.type + ", address=" + this.address + ", storedAt=" + this.storedAt + ", expiresAt=" + this.expiresAt + ", successAt=" + this.successAt + ")";
    }
}
