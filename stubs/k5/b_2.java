// Stand-in: Firebase's AnalyticsConnector implementation (a holds the measurement queue).
package k5;

import android.os.Bundle;

public final class b_2 implements a_2 {
    public static final class Sdk {
        public Object y;
    }

    public final Sdk a = new Sdk();

    public void a(String name, Bundle params) {
    }
}
