/*
 * Holds a confirm message and its JsResultHandler as a JsDialog value that is equal to another
 * when both fields are equal.
 */
package app.webview;

public final class Confirm extends JsDialog {
    public final String message;
    public final app.ui.JsResultHandler callback;
    public Confirm(String message, app.ui.JsResultHandler callback) {
        this.message = message;
        this.callback = callback;
    }
    @Override
    public final boolean equals(Object other) {
        // Identity returns true first; otherwise message and callback use their own equals, so
        // both are expected to be non-null.
        if(this != other) {
            return other instanceof Confirm && this.message.equals(((Confirm)other).message) && this.callback.equals(((Confirm)other).callback);
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // The hash covers exactly the two fields that equals compares: the message hash times 31,
        // plus the callback hash.
        int result = this.message.hashCode() * 31;
        return this.callback.hashCode() + result;
    }
    @Override
    public final String toString() {
        return "Confirm(message=" + this.message + ", callback=" + this.callback + ')';
    }
}
