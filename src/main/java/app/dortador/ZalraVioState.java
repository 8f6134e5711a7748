package app.dortador;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ZalraVioState {
    public final String activeVersion;
    public final String latestVersion;
    public final boolean initialized;
    public final Set<String> runningOperations;

    public ZalraVioState(boolean initialized, String str, String str2, Set<String> set) {
        m7.l_2.f(set, "runningOperations");
        this.initialized = initialized;
        this.activeVersion = str;
        this.latestVersion = str2;
        this.runningOperations = set;
    }

    /**
     * A set bit in mask keeps the existing field, and a clear bit takes the argument. Example:
     * mask 13 (1+4+8) replaces only activeVersion.
     */
    public static ZalraVioState copy(ZalraVioState zalraVioState, String str, String str2, LinkedHashSet linkedHashSet, int mask) {
        // With bit 1 clear, the result always has initialized=true; no argument can set it to
        // false.
        boolean initialized = (mask & 1) != 0 ? zalraVioState.initialized : true;
        if ((mask & 2) != 0) {
            str = zalraVioState.activeVersion;
        }
        String active = str;
        if ((mask & 4) != 0) {
            str2 = zalraVioState.latestVersion;
        }
        String latest = str2;
        Set set = linkedHashSet;
        if ((mask & 8) != 0) {
            set = zalraVioState.runningOperations;
        }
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
        String str = this.activeVersion;
        // A null version string contributes 0 to the hash.
        int hashWithActive = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.latestVersion;
        return this.runningOperations.hashCode() + ((hashWithActive + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    public String toString() {
        return "ZalraVioState(initialized=" + this.initialized + ", activeVersion=" + this.activeVersion + ", latestVersion=" + this.latestVersion + ", runningOperations=" + this.runningOperations + ")";
    }
}
