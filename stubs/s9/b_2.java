// Stand-in: the logging library's filter chain (x = the end of the chain, y = filters by class, z = filters in order, A = the head).
package s9;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class b_2 implements c_2 {
    public c_2 x;
    public Map y;
    public List z;
    public c_2 A;

    /** The chain from filter i on: each filter hands on to the next, the last to x. */
    public c_2 c(int i) {
        if (i >= z.size()) {
            return x;
        }
        a_2 filter = (a_2) z.get(i);
        filter.next = c(i + 1);
        return filter;
    }

    @Override
    public void C(HashMap extras, t9.a_2 level, String message, Throwable throwable) {
        A.C(extras, level, message, throwable);
    }

    @Override
    public void t(HashMap extras, t9.a_2 level, String message) {
        A.t(extras, level, message);
    }
}
