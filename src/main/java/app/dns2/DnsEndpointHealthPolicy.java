/*
 * Field-less value whose toString reports a fixed health configuration. Every instance equals
 * every other, and hashCode uses only constants, so all instances hash alike.
 */
package app.dns2;

public final class DnsEndpointHealthPolicy {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DnsEndpointHealthPolicy;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(120000L) + j3.i_2.g(j3.i_2.f(2, Boolean.hashCode(true) * 31, 31), 31, 30000L);
    }

    @Override
    public final String toString() {
        return "DnsEndpointHealthPolicy(enabled=true, failureThreshold=2, initialCooldownMillis=30000, maxCooldownMillis=120000)";
    }
}
