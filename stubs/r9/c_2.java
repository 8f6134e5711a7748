// Stand-in: a tagged logger writing to android.util.Log at or above r9.b_2.a.
package r9;

import android.util.Log;

public final class c_2 {
    public final String x;

    public c_2(String tag) {
        this.x = tag;
    }

    public boolean g(t9.a_2 level) {
        return level.compareTo(b_2.a) >= 0;
    }

    public void f(String message) {
        Log.i(x, message);
    }

    public void i(String message) {
        Log.w(x, message);
    }

    public void e(String message) {
        Log.e(x, message);
    }
}
