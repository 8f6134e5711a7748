// Shim: runtime-saveable's Saver (c = save, b = restore); the real interface's members hand on to them.
package Z;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

public interface h extends Saver {
    Object b(Object value);

    Object c(a_2 scope, Object value);

    @Override
    default Object save(SaverScope scope, Object value) {
        return c(a_2.of(scope), value);
    }

    @Override
    default Object restore(Object value) {
        return b(value);
    }
}
