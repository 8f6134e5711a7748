// Shim: Compose UI's CacheDrawScope (x = its cache params).
package g0;

import androidx.compose.ui.draw.CacheDrawScope;

public final class c_2 {
    public final CacheDrawScope real = new CacheDrawScope();
    public Object x;
}
