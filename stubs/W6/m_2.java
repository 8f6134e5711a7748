// Shim: kotlin.Result.Failure under its obfuscated name (a = the exception).
package W6;

import java.io.Serializable;

public final class m_2 implements Serializable {
    public final Throwable a;

    public m_2(Throwable exception) {
        this.a = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + a + ")";
    }
}
