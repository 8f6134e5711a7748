// Shim: runtime-saveable's Saver(save, restore) under its obfuscated name.
package Ra;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

public final class a_2 implements Saver {
    public final int kind;
    final l7.n_2 save;
    final l7.k_2 restore;

    public a_2(int kind, l7.n_2 save, l7.k_2 restore) {
        this.kind = kind;
        this.save = save;
        this.restore = restore;
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        return save.invoke(scope, value);
    }

    @Override
    public Object restore(Object value) {
        return restore.x(value);
    }
}
