// Shim: reaches androidx.activity's package-private edge-to-edge implementations for activity.EdgeToEdge*.
package androidx.activity;

import android.view.View;
import android.view.Window;

public final class EdgeToEdgeAccess {
    /** The implementation enableEdgeToEdge picks for an SDK level (activity 1.9 has none past 30). */
    public static Object forSdk(int sdk) {
        if (sdk >= 30) return new EdgeToEdgeApi30();
        if (sdk >= 29) return new EdgeToEdgeApi29();
        if (sdk >= 28) return new EdgeToEdgeApi28();
        if (sdk >= 26) return new EdgeToEdgeApi26();
        return new EdgeToEdgeBase();
    }

    public static void setUp(Object impl, SystemBarStyle status, SystemBarStyle navigation, Window window, View view, boolean statusDark, boolean navigationDark) {
        ((EdgeToEdgeImpl) impl).setUp(status, navigation, window, view, statusDark, navigationDark);
    }

    public static void adjustLayoutInDisplayCutoutMode(Object impl, Window window) {
        ((EdgeToEdgeImpl) impl).adjustLayoutInDisplayCutoutMode(window);
    }
}
