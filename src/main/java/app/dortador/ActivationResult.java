package app.dortador;

/**
 * Holds previous and current values, a changed flag and an error. previous, current and error may
 * be null.
 */
public final class ActivationResult {
    public final boolean changed;
    public final UpdateError error;
    public final String previous;
    public final String current;

    /**
     * The constructor accepts only an InvalidProtocolError, though the field is typed as any
     * UpdateError.
     */
    public ActivationResult(String str, String str2, boolean z, UpdateError invalidProtocolError) {
        this.previous = str;
        this.current = str2;
        this.changed = z;
        this.error = invalidProtocolError;
    }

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
        // changed is compared as well. Equal values with a different flag are not equal.
        if (this.changed != activationResult.changed) {
            return false;
        }
        return m7.l_2.a(this.error, activationResult.error);
    }

    public final int hashCode() {
        String str = this.previous;
        // Each null field hashes to 0, so a result with every nullable field null still hashes
        // without error.
        int i = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.current;
        int hashBoolean = app.values.ValueUtils.hashBoolean((i + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.changed);
        UpdateError bundleError = this.error;
        return hashBoolean + (bundleError != null ? bundleError.hashCode() : 0);
    }

    public final String toString() {
        String str = this.previous;
        String str2 = this.current;
        boolean z = this.changed;
        UpdateError bundleError = this.error;
        StringBuilder sb = new StringBuilder("ActivationResult(previous=");
        sb.append(str);
        sb.append(", current=");
        sb.append(str2);
        sb.append(", changed=");
        sb.append(z);
        sb.append(", error=");
        sb.append(bundleError);
        sb.append(")");
        return sb.toString();
    }
}
