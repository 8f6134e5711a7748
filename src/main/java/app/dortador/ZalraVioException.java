/*
 * Checked exception taking a message and a cause; the three-argument form ignores its int
 * argument.
 */
package app.dortador;

public final class ZalraVioException extends Exception {
    public ZalraVioException(String message, Throwable cause) {
        super(message, cause);
        m7.l_2.f(message, "message");
    }

    public ZalraVioException(String message, Throwable cause, int flags) {
        super(message, cause);
    }
}
