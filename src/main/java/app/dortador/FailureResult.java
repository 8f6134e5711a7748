/*
 * Wraps one AssetFailure as a DownloadResult. Equality, hash and text all rest on that failure
 * alone, so two results are equal exactly when their failures are equal.
 */
package app.dortador;

import app.support.l_2;

public final class FailureResult implements DownloadResult {
    public final AssetFailure failure;

    public FailureResult(AssetFailure failure) {
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailureResult)) {
            return false;
        }
        FailureResult other = (FailureResult) obj;
        if (!l_2.a(this.failure, other.failure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns the failure's own hash unchanged, which keeps it in line with equals.
        return this.failure.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(failure=" + this.failure + ")";
    }
}
