// Shim: kotlin.reflect.KTypeProjection under its obfuscated name.
package s7;

import kotlin.reflect.KTypeProjection;

public final class x_2 {
    public final KTypeProjection projection;

    public x_2(KTypeProjection projection) {
        this.projection = projection;
    }
}
