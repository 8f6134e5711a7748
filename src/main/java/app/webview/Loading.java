/*
 * Wraps a float progress as a LoadingState value that is compared by that one number.
 */
package app.webview;

public final class Loading extends LoadingState {
    public final float progress;
    public Loading(float progress) {
        this.progress = progress;
    }
    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, and
            // Float.hashCode agrees with it.
            return other instanceof Loading && Float.compare(this.progress, ((Loading)other).progress) == 0;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        return Float.hashCode(this.progress);
    }
    @Override
    public final String toString() {
        return "Loading(progress=" + this.progress + ')';
    }
}
