// Shim: kotlin.Result (boxed) under its obfuscated name; x is the value or a failure.
package W6;

public final class n_2 {
    public final Object x;

    public n_2(Object value) {
        this.x = value;
    }

    /** exceptionOrNull */
    public static Throwable a(Object result) {
        if (result instanceof m_2) {
            return ((m_2) result).a;
        }
        // kotlin.Result.Failure
        if (result != null && result.getClass().getName().equals("kotlin.Result$Failure")) {
            try {
                kotlin.ResultKt.throwOnFailure(result);
            } catch (Throwable failure) {
                return failure;
            }
        }
        return null;
    }
}
