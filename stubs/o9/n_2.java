// Shim: kotlinx.serialization.json.JsonElement under its obfuscated name (wraps the real element).
package o9;

import kotlinx.serialization.json.JsonElement;

/**
 * Wraps a JsonElement; library elements subclass it instead.
 */
public final class n_2 {
    public final JsonElement real;

    public n_2(JsonElement real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n_2 && ((n_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
