// Shim: merged lambdas; kinds 0 to 9 are ui-text saver restore halves (0 clickable and 4 annotation range hand on to the
// library's savers, the rest rebuild the shim types web.state.SaverDispatcher saves), kind 29 is the WebView's default
// onDispose, which does nothing.
package M0;

import java.util.List;
import K8.g_2;
import web.state.Savers;

public final class u_2 implements l7.k_2 {
    public final int kind;

    public u_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object x(Object value) {
        switch (kind) {
            case 0:
                return g_2.saver(26).restore(value);
            case 1: {
                List parts = (List) value;
                return new W0.i_2(((W0.f) g_2.restore(parts.get(0), Savers.lineHeightAlignmentSaver)).a,
                        ((W0.h) g_2.restore(parts.get(1), Savers.lineHeightTrimSaver)).a,
                        ((W0.g_2) g_2.restore(parts.get(2), Savers.lineHeightModeSaver)).a);
            }
            case 2:
                return new W0.f((Float) value);
            case 3:
                return new W0.h((Integer) value);
            case 4:
                return g_2.saver(29).restore(value);
            case 5:
                return new W0.g_2((Integer) value);
            case 6:
                return new J((String) value);
            case 7:
                return new I((String) value);
            case 8: {
                List parts = (List) value;
                p_2 style = new p_2();
                style.a = ((W0.k_2) g_2.restore(parts.get(0), Savers.textAlignSaver)).value;
                style.b = ((W0.m_2) g_2.restore(parts.get(1), Savers.textDirectionSaver)).a;
                style.c = ((X0.n_2) g_2.restore(parts.get(2), Savers.textUnitSaver)).a;
                style.d = g_2.restore(parts.get(3), Savers.textIndentSaver);
                style.e = g_2.restore(parts.get(4), z_2.a);
                style.f = (W0.i_2) g_2.restore(parts.get(5), Savers.lineHeightStyleSaver);
                style.g = ((W0.e_2) g_2.restore(parts.get(6), z_2.c)).a;
                style.h = ((W0.d_2) g_2.restore(parts.get(7), Savers.hyphensSaver)).a;
                style.i = (W0.s_2) g_2.restore(parts.get(8), z_2.d);
                return style;
            }
            case 9: {
                List parts = (List) value;
                A_2 style = new A_2();
                style.a = new A_2.Foreground(((j0.q_2) g_2.restore(parts.get(0), Savers.colorSaver)).a);
                style.b = ((X0.n_2) g_2.restore(parts.get(1), Savers.textUnitSaver)).a;
                style.c = g_2.restore(parts.get(2), Savers.fontWeightSaver);
                style.d = g_2.restore(parts.get(3), Savers.fontStyleSaver);
                style.e = g_2.restore(parts.get(4), Savers.fontSynthesisSaver);
                style.g = (String) parts.get(6);
                style.h = ((X0.n_2) g_2.restore(parts.get(7), Savers.textUnitSaver)).a;
                style.i = g_2.restore(parts.get(8), Savers.baselineShiftSaver);
                style.j = g_2.restore(parts.get(9), Savers.textGeometricTransformSaver);
                style.k = (S0.b_2) g_2.restore(parts.get(10), Savers.localeListSaver);
                style.l = ((j0.q_2) g_2.restore(parts.get(11), Savers.colorSaver)).a;
                style.m = g_2.restore(parts.get(12), Savers.textDecorationSaver);
                style.n = g_2.restore(parts.get(13), Savers.shadowSaver);
                return style;
            }
            default:
                return W6.C_2.a;
        }
    }
}
