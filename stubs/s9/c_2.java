// Stand-in: the logging library's record receiver (C = with a throwable, t = message only).
package s9;

import java.util.HashMap;

public interface c_2 {
    void C(HashMap extras, t9.a_2 level, String message, Throwable throwable);

    void t(HashMap extras, t9.a_2 level, String message);
}
