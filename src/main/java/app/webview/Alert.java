/*
 * Holds an alert message and the JsAlertHandler that goes with it, as a JsDialog value compared by
 * both fields.
 */
package app.webview;

public final class Alert extends JsDialog {
    public final String message;
    public final app.dialog.JsAlertHandler callback;
    public Alert(String message, app.dialog.JsAlertHandler callback) {
        this.message = message;
        this.callback = callback;
    }
    @Override
    public final boolean equals(Object other) {
        // Identity returns true first; otherwise message and callback use their own equals, so
        // both are expected to be non-null.
        if(this != other) {
            return other instanceof Alert && this.message.equals(((Alert)other).message) && this.callback.equals(((Alert)other).callback);
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal alerts always hash alike.
        int result = this.message.hashCode() * 31;
        return this.callback.hashCode() + result;
    }
    @Override
    public final String toString() {
        return "Alert(message=" + this.message + ", callback=" + this.callback + ')';
    }
}
