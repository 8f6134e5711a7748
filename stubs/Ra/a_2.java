// Shim: runtime-saveable's Saver(save, restore) under its obfuscated name (c = save, b = restore).
package Ra;

import kotlin.jvm.functions.Function2;

public final class a_2 implements Z.h {
    public final int kind;
    final Function2 save;
    final l7.k_2 restore;

    public a_2(int kind, Function2 save, l7.k_2 restore) {
        this.kind = kind;
        this.save = save;
        this.restore = restore;
    }

    @Override
    public Object c(Z.a_2 scope, Object value) {
        return save.invoke(scope, value);
    }

    @Override
    public Object b(Object value) {
        return restore.x(value);
    }
}
