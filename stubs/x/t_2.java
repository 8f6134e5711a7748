// Shim: foundation's AndroidEdgeEffectOverscrollEffect, built from the glow colour and padding.
package x;

import android.content.Context;
import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect;
import androidx.compose.foundation.OverscrollConfiguration;
import androidx.compose.foundation.layout.PaddingValues;

public final class t_2 {
    public final AndroidEdgeEffectOverscrollEffect real;

    /**
     * Density is ignored here; only the context, glow colour and padding reach the effect.
     */
    public t_2(Context context, X0.c_2 density, long glowColor, PaddingValues drawPadding) {
        try {
            OverscrollConfiguration config = OverscrollConfiguration.class
                    .getConstructor(long.class, PaddingValues.class, kotlin.jvm.internal.DefaultConstructorMarker.class)
                    .newInstance(glowColor, drawPadding, null);
            this.real = new AndroidEdgeEffectOverscrollEffect(context, config);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
