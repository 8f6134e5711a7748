// Shim: runtime-saveable's SaverScope; wraps the real scope a Saver is given.
package Z;

import androidx.compose.runtime.saveable.SaverScope;

public final class a_2 implements SaverScope {
    public final SaverScope real;

    public a_2(SaverScope real) {
        this.real = real;
    }

    public static a_2 of(SaverScope scope) {
        return scope instanceof a_2 ? (a_2) scope : new a_2(scope);
    }

    @Override
    public boolean canBeSaved(Object value) {
        return real.canBeSaved(value);
    }
}
