/*
 * Immutable snapshot of whether initialization happened, the active and latest version strings
 * (either may be null) and the set of running operation strings. copy builds a changed snapshot,
 * taking each field from the old state when its mask bit is set.
 */
package app.dortador;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ZalraVioState {
    public final String activeVersion;
    public final String latestVersion;
    public final boolean initialized;
    public final Set<String> runningOperations;

    public ZalraVioState(boolean initialized, String activeVersion, String latestVersion, Set<String> runningOperations) {
        m7.l_2.f(runningOperations, "runningOperations");
        this.initialized = initialized;
        this.activeVersion = activeVersion;
        this.latestVersion = latestVersion;
        this.runningOperations = runningOperations;
    }

    public static ZalraVioState copy(ZalraVioState zalraVioState, String activeVersion, String latestVersion, LinkedHashSet runningOperations, int mask) {
        // Bit 1 keeps initialized; when it is clear, the copy is always initialized, because no
        // replacement flag is taken. Bits 2, 4 and 8 keep activeVersion, latestVersion and
        // runningOperations; otherwise the argument is used. Mask 14 keeps every field but forces
        // initialized to true.
        boolean initialized = (mask & 1) != 0 ? zalraVioState.initialized : true;
        if ((mask & 2) != 0) {
            activeVersion = zalraVioState.activeVersion;
        }
        String active = activeVersion;
        if ((mask & 4) != 0) {
            latestVersion = zalraVioState.latestVersion;
        }
        String latest = latestVersion;
        Set set = runningOperations;
        if ((mask & 8) != 0) {
            set = zalraVioState.runningOperations;
        }
        // getClass dereferences the source state, so a null state throws NullPointerException even
        // when mask is 0.
        zalraVioState.getClass();
        m7.l_2.f(set, "runningOperations");
        return new ZalraVioState(initialized, active, latest, set);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZalraVioState)) {
            return false;
        }
        ZalraVioState zalraVioState = (ZalraVioState) obj;
        return this.initialized == zalraVioState.initialized && m7.l_2.a(this.activeVersion, zalraVioState.activeVersion) && m7.l_2.a(this.latestVersion, zalraVioState.latestVersion) && m7.l_2.a(this.runningOperations, zalraVioState.runningOperations);
    }

    public int hashCode() {
        int hash = Boolean.hashCode(this.initialized) * 31;
        String activeVersion = this.activeVersion;
        // Null version strings contribute 0; initialized true, both versions null and an empty set
        // give ((1231 * 31) * 31) * 31 = 36672721.
        int hashWithActive = (hash + (activeVersion == null ? 0 : activeVersion.hashCode())) * 31;
        String latestVersion = this.latestVersion;
        return this.runningOperations.hashCode() + ((hashWithActive + (latestVersion != null ? latestVersion.hashCode() : 0)) * 31);
    }

    public String toString() {
        return "ZalraVioState(initialized=" + this.initialized + ", activeVersion=" + this.activeVersion + ", latestVersion=" + this.latestVersion + ", runningOperations=" + this.runningOperations + ")";
    }
}
