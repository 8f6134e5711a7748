/*
 * Pairs an okio Path with a long size as a value type; equality needs both to match.
 */
package app.dortador;

import okio.Path;
import app.support.l_2;

public final class StoredResource {
    public final Path path;
    public final long size;

    public StoredResource(Path path, long size) {
        l_2.f(path, "path");
        this.path = path;
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoredResource)) {
            return false;
        }
        StoredResource other = (StoredResource) obj;
        if (!l_2.a(this.path, other.path)) {
            return false;
        }
        if (this.size != other.size) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds Long.hashCode of the size to 31 times the path's hash. For a size of 5 the first
        // term is 5, because Long.hashCode XORs the high and low 32 bits.
        return Long.hashCode(this.size) + (this.path.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "StoredResource(path=" + this.path + ", size=" + this.size + ")";
    }
}
