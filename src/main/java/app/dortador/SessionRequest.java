/*
 * Value type pairing a source selection with a NetworkMode. Its single constructor always sets
 * SourceSelection.DEFAULT and OnlineFallback, and both fields are final, so every instance holds
 * those values.
 */
package app.dortador;

public final class SessionRequest {
    public final NetworkMode networkMode;
    public final SourceType selection;

    public SessionRequest() {
        this.selection = SourceSelection.DEFAULT;
        this.networkMode = NetworkMode.OnlineFallback;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionRequest)) {
            return false;
        }
        SessionRequest sessionRequest = (SessionRequest) obj;
        // Equal when the selections match and the modes are the same enum constant.
        return m7.l_2.a(this.selection, sessionRequest.selection) && this.networkMode == sessionRequest.networkMode;
    }

    public final int hashCode() {
        SourceType sourceType = this.selection;
        // The selection's hash times 31, plus the network mode's hash.
        int hashCode = sourceType.hashCode() * 31;
        NetworkMode networkMode = this.networkMode;
        return hashCode + networkMode.hashCode();
    }

    public final String toString() {
        SourceType sourceType = this.selection;
        NetworkMode networkMode = this.networkMode;
        return "SessionRequest(selection=" + sourceType + ", networkMode=" + networkMode + ")";
    }
}
