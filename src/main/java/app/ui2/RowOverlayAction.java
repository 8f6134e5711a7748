/*
 * Function2 that calls RowOverlay.drawRowOverlay with the stored color, style, content and flags.
 * It ignores the Integer it receives and returns C_2.a.
 */
package app.ui2;

import M0.H_2;

import O.p_2;
import O.q_2;

import W6.C_2;

import kotlin.jvm.functions.Function2;

// Redraws the row overlay with the same arguments when its scope recomposes.
public final class RowOverlayAction implements Function2 {
    public final long color;
    public final Function2 content;
    public final int flags;
    public final H_2 style;

    public RowOverlayAction(long color, H_2 style, Function2 content, int flags) {
        this.color = color;
        this.style = style;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).intValue();
        // flags | 1 sets bit 0 before q_2.D is applied. For example, a stored 6 becomes 7.
        RowOverlay.drawRowOverlay(this.color, this.style, this.content, composer, q_2.D(this.flags | 1));
        return C_2.a;
    }
}
