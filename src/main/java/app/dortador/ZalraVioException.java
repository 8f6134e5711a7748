package app.dortador;

public final class ZalraVioException extends Exception {
    /**
     * The message is required; every throw shown passes a null cause.
     */
    public ZalraVioException(String str, Throwable th) {
        super(str, th);
        m7.l_2.f(str, "message");
    }

    public ZalraVioException(String str, Throwable th, int flags) {
        super(str, th);
    }
}
