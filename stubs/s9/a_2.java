// Stand-in: the logging library's filter, one link of the chain; by default it hands each record on.
package s9;

import java.util.HashMap;

public abstract class a_2 implements c_2 {
    public c_2 next;

    @Override
    public void C(HashMap extras, t9.a_2 level, String message, Throwable throwable) {
        next.C(extras, level, message, throwable);
    }

    @Override
    public void t(HashMap extras, t9.a_2 level, String message) {
        next.t(extras, level, message);
    }
}
