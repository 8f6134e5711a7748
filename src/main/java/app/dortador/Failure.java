/*
 * Result that holds only an UpdateError. Equality and hashing come from that error alone.
 */
package app.dortador;

/**
 * LoadResult variant that carries a UpdateError instead of a response.
 */
public final class Failure implements LoadResult {
    public final UpdateError error;

    public Failure(UpdateError error) {
        this.error = error;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure)) {
            return false;
        }
        return m7.l_2.a(this.error, ((Failure) obj).error);
    }

    public final int hashCode() {
        // Dereferences error, so hashCode throws NullPointerException when the error is null.
        return this.error.hashCode();
    }

    public final String toString() {
        return "Failure(error=" + this.error + ")";
    }
}
