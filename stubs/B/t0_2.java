// Shim: foundation-layout's WindowInsetsHolder (e = navigation bars, f = status bars).
package B;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import java.util.WeakHashMap;

public final class t0_2 {
    public static final WeakHashMap v = new WeakHashMap();
    public final r0_2 e;
    public final r0_2 f;
    /** systemBars */
    public final r0_2 g;

    /**
     * Keeps only three of the real holder's inset kinds.
     */
    public t0_2(WindowInsetsHolder holder) {
        this.e = new r0_2(holder.getNavigationBars());
        this.f = new r0_2(holder.getStatusBars());
        this.g = new r0_2(holder.getSystemBars());
    }
}
