/*
 * Result carrying a ResourceResponse. Equality and hashing come from that response alone.
 */
package app.dortador;

public final class Hit implements LoadResult {
    public final ResourceResponse response;

    public Hit(ResourceResponse resourceResponse) {
        this.response = resourceResponse;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Hit)) {
            return false;
        }
        return m7.l_2.a(this.response, ((Hit) obj).response);
    }

    public final int hashCode() {
        // Dereferences response, so hashCode throws NullPointerException when the response is
        // null.
        return this.response.hashCode();
    }

    public final String toString() {
        return "Hit(response=" + this.response + ")";
    }
}
