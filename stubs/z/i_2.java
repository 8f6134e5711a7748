// Shim: foundation's MutableInteractionSourceImpl; wraps the real one.
package z;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class i_2 {
    public final MutableInteractionSource real = InteractionSourceKt.MutableInteractionSource();
}
