/*
 * Holds a prompt message, its default value and a JsResultHandler as a JsDialog value compared by
 * all three fields.
 */
package app.webview;

public final class Prompt extends JsDialog {
    public final String message;
    public final String defaultValue;
    public final app.ui.JsResultHandler callback;
    public Prompt(String message, String defaultValue, app.ui.JsResultHandler callback) {
        this.message = message;
        this.defaultValue = defaultValue;
        this.callback = callback;
    }
    @Override
    public final boolean equals(Object other) {
        // Identity returns true first; otherwise message, defaultValue and callback each use their
        // own equals, so all three are expected to be non-null.
        if(this != other) {
            return other instanceof Prompt && this.message.equals(((Prompt)other).message) && this.defaultValue.equals(((Prompt)other).defaultValue) && this.callback.equals(((Prompt)other).callback);
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // The message hash times 31 is combined with defaultValue by m2.a_2.e, and then the
        // callback hash is added.
        int result = m2.a_2.e(this.message.hashCode() * 31, this.defaultValue, 31);
        return this.callback.hashCode() + result;
    }
    @Override
    public final String toString() {
        return "Prompt(message=" + this.message + ", defaultValue=" + this.defaultValue + ", callback=" + this.callback + ')';
    }
}
