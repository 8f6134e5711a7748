/*
 * Provides color through L.p_2.a and style, merged with the current t0_2.a value, to content.
 * Afterwards it hands the restart scope a RowOverlayAction.
 */
package app.ui2;

import L.t0_2;

import M0.H_2;
import M0.r_2;
import M0.s_2;

import O.o0_2;
import O.p_2;
import O.q0_2;

import j0.q_2;

import kotlin.jvm.functions.Function2;

public abstract class RowOverlay {
    public static final s_2 defaultStyle = new s_2(new r_2());

    public static final void drawRowOverlay(long color, H_2 style, Function2 content, p_2 composer, int i) {
        int i2;
        composer.Y(-684938728);
        // An argument's flag bits being 0 means its state must be computed. Color sets 4 when
        // composer.e is true and 2 otherwise, style uses 32 or 16, and content uses 256 or 128.
        if ((i & 6) == 0) {
            i2 = (composer.e(color) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.f(style) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.h(content) ? 256 : 128;
        }
        // 147 keeps bits 0, 1, 4 and 7. For example, i2 = 146 has the three "otherwise" bits set
        // and bit 0 clear, so O gets 0 and false.
        if (!composer.O(i2 & 1, (i2 & 147) != 146)) {
            composer.R();
        } else {
            H_2 merged = ((H_2) composer.j(t0_2.a)).c(style);
            // (i2 >> 3) & 112 moves content's bits down, so 256 becomes 32 and 128 becomes 16.
            O.q_2.b(new o0_2[]{L.p_2.a.a(new q_2(color)), t0_2.a.a(merged)}, content, composer, ((i2 >> 3) & 112) | 8);
        }
        q0_2 scope = composer.r();
        // composer.r may return null, in which case no restart action is attached.
        if (scope != null) {
            scope.d = new RowOverlayAction(color, style, content, i);
        }
    }
}
