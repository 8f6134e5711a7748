/*
 * Pairs the latest known version with the active one. Either may be null, and equality and hashing
 * treat null as an ordinary value.
 */
package app.dortador;

import app.support.l_2;
import S1.c0_2;

public final class ZalraVioVersionStatus {
    public final String latestVersion;
    public final String activeVersion;

    public ZalraVioVersionStatus(String latestVersion, String activeVersion) {
        this.latestVersion = latestVersion;
        this.activeVersion = activeVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZalraVioVersionStatus)) {
            return false;
        }
        ZalraVioVersionStatus other = (ZalraVioVersionStatus) obj;
        if (!l_2.a(this.latestVersion, other.latestVersion)) {
            return false;
        }
        if (!l_2.a(this.activeVersion, other.activeVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String latestVersion = this.latestVersion;
        // Null counts as 0. With both null the hash is 0; with latestVersion null and
        // activeVersion "a" it is 97, the hash of "a".
        int hashCode = (latestVersion == null ? 0 : latestVersion.hashCode()) * 31;
        String activeVersion = this.activeVersion;
        return hashCode + (activeVersion != null ? activeVersion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists latestVersion then activeVersion inside "ZalraVioVersionStatus(" and a closing
        // parenthesis.
        return c0_2.m("ZalraVioVersionStatus(latestVersion=", this.latestVersion, ", activeVersion=", this.activeVersion, ")");
    }
}
