/*
 * Immutable value pairing a physical path with a directory-index flag; equals, hashCode and
 * toString cover both fields.
 */
package app.dortador;

public final class ResolvedRoute {
    public final boolean directoryIndex;
    public final String physicalPath;

    public ResolvedRoute(String physicalPath, boolean directoryIndex) {
        m7.l_2.f(physicalPath, "physicalPath");
        this.physicalPath = physicalPath;
        this.directoryIndex = directoryIndex;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolvedRoute)) {
            return false;
        }
        ResolvedRoute resolvedRoute = (ResolvedRoute) obj;
        return m7.l_2.a(this.physicalPath, resolvedRoute.physicalPath) && this.directoryIndex == resolvedRoute.directoryIndex;
    }

    public int hashCode() {
        // The path's hash times 31, plus Boolean.hashCode, which is 1231 for true and 1237 for
        // false; path "a" with true gives 97 * 31 + 1231 = 4238.
        return Boolean.hashCode(this.directoryIndex) + (this.physicalPath.hashCode() * 31);
    }

    public String toString() {
        return "ResolvedRoute(physicalPath=" + this.physicalPath + ", directoryIndex=" + this.directoryIndex + ")";
    }
}
