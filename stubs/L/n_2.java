// Shim: material3's Button.
package L;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class n_2 {
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content); defaults as in material3. */
    public static void a(Function0 onClick, c0.m_2 modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object content, O.p_2 composer, int changed, int defaults) {
        ButtonKt.Button((Function0) onClick, c0.m_2.real(modifier), enabled, (Shape) shape, (ButtonColors) colors, (ButtonElevation) elevation,
                (BorderStroke) border, (PaddingValues) contentPadding, null, (Function3) content, composer.c, 0, defaults | 1 << 8);
        composer.sync();
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
    public static void b(int changed, c0.m_2 modifier, O.p_2 composer, W.e_2 content, Object colors, Object interactionSource, Function0 onClick,
            boolean enabled) {
        // The enabled argument is ignored and true is passed. Bit 4 of the mask makes IconButton
        // use its default interactionSource, so the one given is dropped.
        androidx.compose.material3.IconButtonKt.IconButton((Function0) onClick, c0.m_2.real(modifier), true,
                (androidx.compose.material3.IconButtonColors) colors, (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource,
                (kotlin.jvm.functions.Function2) content, composer.c, 0, 1 << 2 | (colors == null ? 1 << 3 : 0) | 1 << 4);
        composer.sync();
    }
}
