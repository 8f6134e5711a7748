// Shim: kotlin.Pair under its obfuscated name (x = first, y = second).
package W6;

import java.io.Serializable;

public final class k_2 implements Serializable {
    public final Object x;
    public final Object y;

    public k_2(Object first, Object second) {
        this.x = first;
        this.y = second;
    }

    public kotlin.Pair toPair() {
        return new kotlin.Pair(x, y);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && toPair().equals(((k_2) other).toPair());
    }

    @Override
    public int hashCode() {
        return toPair().hashCode();
    }

    @Override
    public String toString() {
        return toPair().toString();
    }
}
