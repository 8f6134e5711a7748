// Shim: foundation's clickable, rememberScrollState and horizontalScroll.
package ui.draw;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import c0.m_2;
import kotlin.jvm.functions.Function0;

public final class x_2 {
    /** clickable(enabled, onClickLabel, onClick); $default bit 0 leaves it enabled. */
    public static m_2 f(m_2 modifier, boolean enabled, String onClickLabel, Function0 onClick, int defaults) {
        return new m_2((androidx.compose.ui.Modifier) O.Jvm.call(ClickableKt.class, "clickable", 5, modifier.real, (defaults & 1) != 0 || enabled,
                onClickLabel, null, onClick));
    }

    /** rememberScrollState(). */
    public static ScrollState i(O.p_2 composer) {
        ScrollState state = ScrollKt.rememberScrollState(0, composer.c, 0, 1);
        composer.sync();
        return state;
    }

    /** horizontalScroll(state, reverseScrolling). */
    public static m_2 j(m_2 modifier, ScrollState state, boolean reverseScrolling) {
        return new m_2(ScrollKt.horizontalScroll(modifier.real, state, true, null, reverseScrolling));
    }
}
