/*
 * Checked exception with a message, no cause, and a nullable Integer code.
 */
package app.dortador;

public final class ResponseCodeException extends Exception {
    public final Integer code;

    public ResponseCodeException(Integer code, String message) {
        super(message, null);
        m7.l_2.f(message, "message");
        this.code = code;
    }
}
