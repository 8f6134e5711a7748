/*
 * Result carrying a ResourceResponse. Equality requires another Network, so a Hit with the same
 * response is not equal to it.
 */
package app.dortador;

public final class Network implements LoadResult {
    public final ResourceResponse response;

    public Network(ResourceResponse resourceResponse) {
        this.response = resourceResponse;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Network)) {
            return false;
        }
        return m7.l_2.a(this.response, ((Network) obj).response);
    }

    public final int hashCode() {
        // Dereferences response, so hashCode throws NullPointerException when the response is
        // null.
        return this.response.hashCode();
    }

    public final String toString() {
        return "Network(response=" + this.response + ")";
    }
}
