// Shim: ktor's AttributeKey.
package K6;

import io.ktor.util.AttributeKey;

public final class a_2 {
    public final AttributeKey real;

    public a_2(AttributeKey real) {
        this.real = real;
    }
}
