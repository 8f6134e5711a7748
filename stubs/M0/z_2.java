// Shim: ui-text's savers for ParagraphStyle's parts (a = platform style, saved as it is; b = the boxed int option,
// c = lineBreak, d = textMotion, e = its linearity); the save halves are web.state.SaverDispatcher kinds 12 to 15.
package M0;

import java.util.List;
import web.state.SaverDispatcher;

public final class z_2 {
    public static final Ra.a_2 a = new Ra.a_2(9, (scope, value) -> value, value -> value);
    public static final Ra.a_2 b = new Ra.a_2(9, new SaverDispatcher(12, (byte) 0), value -> new h((Integer) value));
    public static final Ra.a_2 c = new Ra.a_2(9, new SaverDispatcher(13, (byte) 0), value -> new W0.e_2((Integer) value));
    public static final Ra.a_2 e = new Ra.a_2(9, new SaverDispatcher(15, (byte) 0), value -> new W0.r_2((Integer) value));
    public static final Ra.a_2 d = new Ra.a_2(9, new SaverDispatcher(14, (byte) 0),
            value -> new W0.s_2(((W0.r_2) e.b(((List) value).get(0))).a, (Boolean) ((List) value).get(1)));

    private z_2() {
    }
}
