// Shim: androidx.collection's MutableScatterMap (a = metadata, b = keys, c = values, as the real map holds them).
package s;

import androidx.collection.MutableScatterMap;

public final class H_2 {
    public final MutableScatterMap real;
    public final long[] a;
    public final Object[] b;
    public final Object[] c;

    public H_2(MutableScatterMap real) {
        this.real = real;
        this.a = real.metadata;
        this.b = real.keys;
        this.c = real.values;
    }
}
