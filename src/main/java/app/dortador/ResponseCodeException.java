package app.dortador;

public final class ResponseCodeException extends Exception {
    /**
     * code is an Integer and may be null; the message is required.
     */
    public final Integer code;

    public ResponseCodeException(Integer num, String str) {
        super(str, null);
        m7.l_2.f(str, "message");
        this.code = num;
    }
}
