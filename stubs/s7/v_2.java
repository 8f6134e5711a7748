// Shim: kotlin.reflect.KType under its obfuscated name.
package s7;

import kotlin.reflect.KType;

public final class v_2 {
    public final KType type;

    public v_2(KType type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof v_2 && type.equals(((v_2) other).type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
