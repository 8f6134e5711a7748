/*
 * Value type holding a previous and a current version string, a changed flag and an optional
 * UpdateError. Equality, hashing and toString each cover all four fields.
 */
package app.dortador;

public final class ActivationResult {
    public final boolean changed;
    public final UpdateError error;
    public final String previous;
    public final String current;

    /**
     * The error may be any UpdateError; activateVersion passes an UnavailableError for a version
     * that is not installed.
     */
    public ActivationResult(String previous, String current, boolean changed, UpdateError error) {
        this.previous = previous;
        this.current = current;
        this.changed = changed;
        this.error = error;
    }

    /**
     * Two results are equal only when previous, current, changed and error all match. Any other
     * type, including null, gives false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivationResult)) {
            return false;
        }
        ActivationResult activationResult = (ActivationResult) obj;
        if (!m7.l_2.a(this.previous, activationResult.previous)) {
            return false;
        }
        if (!m7.l_2.a(this.current, activationResult.current)) {
            return false;
        }
        if (this.changed != activationResult.changed) {
            return false;
        }
        return m7.l_2.a(this.error, activationResult.error);
    }

    public final int hashCode() {
        String previous = this.previous;
        // A null previous or current adds 0. Each partial sum is multiplied by 31 before the next
        // field joins. For example, previous null and current "b" (hash 98) gives (0 * 31 + 98) *
        // 31 before changed is folded in.
        int hash = (previous == null ? 0 : previous.hashCode()) * 31;
        String current = this.current;
        // hashBoolean receives that running value, 31 and changed. The error's hash is then added,
        // or 0 when error is null, so every nullable field is guarded here.
        int hashBoolean = app.values.ValueUtils.hashBoolean((hash + (current == null ? 0 : current.hashCode())) * 31, 31, this.changed);
        UpdateError error = this.error;
        return hashBoolean + (error != null ? error.hashCode() : 0);
    }

    /**
     * Prints null fields as the text "null", for example ActivationResult(previous=null,
     * current=b, changed=true, error=null).
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActivationResult(previous=");
        sb.append(this.previous);
        sb.append(", current=");
        sb.append(this.current);
        sb.append(", changed=");
        sb.append(this.changed);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(")");
        return sb.toString();
    }
}
