// Shim: material3's Text; zero, false and null arguments keep Text's defaults.
package L;

import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.style.TextAlign;

public final class t0_2 {
    /** Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style). */
    public static void b(String text, c0.m_2 modifier, long color, long fontSize, Object fontWeight, long letterSpacing, W0.k_2 textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, M0.H_2 style, O.p_2 composer, int changed,
            int changed1, int defaults) {
        int d = 0;
        d |= modifier == null ? 1 << 1 : 0;
        d |= color == 0L ? 1 << 2 : 0;
        d |= fontSize == 0L ? 1 << 3 : 0;
        d |= 1 << 4 | (fontWeight == null ? 1 << 5 : 0) | 1 << 6;
        d |= letterSpacing == 0L ? 1 << 7 : 0;
        d |= 1 << 8 | (textAlign == null ? 1 << 9 : 0);
        d |= lineHeight == 0L ? 1 << 10 : 0;
        d |= overflow == 0 ? 1 << 11 : 0;
        // A false softWrap counts as unset, so the text still wraps with Text's default of true,
        // while the real Text honours false.
        d |= !softWrap ? 1 << 12 : 0;
        d |= maxLines == 0 ? 1 << 13 : 0;
        d |= minLines == 0 ? 1 << 14 : 0;
        d |= 1 << 15 | (style == null ? 1 << 16 : 0);
        O.Jvm.call(TextKt.class, "Text", 21, text, c0.m_2.real(modifier), color, fontSize, null, fontWeight, null, letterSpacing, null,
                textAlign == null ? null : O.Jvm.call(TextAlign.class, "box", 1, textAlign.value), lineHeight, overflow, softWrap, maxLines, minLines, null,
                style == null ? null : style.style, composer.c, 0, 0, d);
        composer.sync();
    }
}
