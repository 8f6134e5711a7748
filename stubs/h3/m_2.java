// Stand-in: Firebase messaging's MessagingAnalytics (logs nothing: no analytics service here).
package h3;

import android.os.Bundle;

public final class m_2 {
    public static void J(String event, Bundle analyticsData) {
    }
}
