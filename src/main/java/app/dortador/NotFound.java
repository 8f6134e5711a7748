/*
 * Result carrying the path that could not be served. Equality and hashing use only that path.
 */
package app.dortador;

public final class NotFound implements LoadResult {
    public final String path;

    public NotFound(String path) {
        this.path = path;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotFound)) {
            return false;
        }
        return m7.l_2.a(this.path, ((NotFound) obj).path);
    }

    public final int hashCode() {
        // Dereferences path, so hashCode throws NullPointerException when the path is null.
        return this.path.hashCode();
    }

    public final String toString() {
        // For example, path "a.css" gives NotFound(path=a.css).
        return app.values.ValueUtils.concat("NotFound(path=", this.path, ")");
    }
}
