// Shim: Compose UI's CacheDrawModifierNode; the real node runs the block with its own CacheDrawScope.
package g0;

import androidx.compose.ui.draw.CacheDrawModifierNode;
import androidx.compose.ui.draw.DrawModifierKt;
import kotlin.jvm.functions.Function1;

public final class b_2 {
    public final c_2 scope;
    public final CacheDrawModifierNode real;

    public b_2(c_2 scope, Function1 block) {
        this.scope = scope;
        this.real = DrawModifierKt.CacheDrawModifierNode(block);
    }
}
