/*
 * Result holding an UpdateError. equals requires the other object to be a Rejected, so it never
 * equals a Failure that holds the same error.
 */
package app.dortador;

/**
 * LoadResult variant carrying a UpdateError, kept apart from Failure by its type.
 */
public final class Rejected implements LoadResult {
    public final UpdateError error;

    public Rejected(UpdateError error) {
        this.error = error;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rejected)) {
            return false;
        }
        return m7.l_2.a(this.error, ((Rejected) obj).error);
    }

    public final int hashCode() {
        // Dereferences error, so hashCode throws NullPointerException when the error is null.
        return this.error.hashCode();
    }

    public final String toString() {
        return "Rejected(error=" + this.error + ")";
    }
}
