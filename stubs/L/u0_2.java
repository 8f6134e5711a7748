// Shim: material3's TopAppBarColors (container, scrolled container, navigation icon, title, action icon, subtitle).
package L;

import androidx.compose.material3.TopAppBarColors;

public final class u0_2 {
    public final long a, b, c, d, e, f;

    public u0_2(long a, long b, long c, long d, long e, long f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /**
     * Only a to e reach TopAppBarColors, so the subtitle colour f is left out.
     */
    TopAppBarColors real() {
        try {
            return TopAppBarColors.class.getConstructor(long.class, long.class, long.class, long.class, long.class,
                    kotlin.jvm.internal.DefaultConstructorMarker.class).newInstance(a, b, c, d, e, null);
        } catch (ReflectiveOperationException exception) {
            throw new IllegalStateException(exception);
        }
    }
}
