// Shim: runtime-saveable's rememberSaveable (b = with a saver, d = with the auto saver).
package Z;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

public final class i_2 {
    public static Object b(Object[] inputs, Object saver, Function0 init, O.p_2 composer, int changed) {
        Function0<Object> factory = init;
        Object value = RememberSaveableKt.rememberSaveable(inputs, (Saver<Object, Object>) saver, null, factory, composer.c, 0, 1 << 2);
        composer.sync();
        return value;
    }

    /** The state init gives is saved as the real snapshot state it wraps. */
    public static Object d(Object[] inputs, Function0 init, O.p_2 composer) {
        Function0<Object> real = () -> {
            Object value = init.invoke();
            return value instanceof O.g0_2 ? ((O.g0_2) value).s : value;
        };
        Object value = RememberSaveableKt.rememberSaveable(inputs, (Saver<Object, Object>) null, null, real, composer.c, 0, 1 << 1 | 1 << 2);
        composer.sync();
        return value instanceof MutableState ? new O.g0_2((MutableState) value) : value;
    }
}
