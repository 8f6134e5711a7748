// Shim: androidx.activity's edge-to-edge implementation for an SDK level (EdgeToEdgeBase and its ApiNN subclasses).
package activity;

import android.view.View;
import android.view.Window;

import androidx.activity.EdgeToEdgeAccess;

public class EdgeToEdgeBase {
    private final Object impl;

    public EdgeToEdgeBase() {
        this(0);
    }

    EdgeToEdgeBase(int sdk) {
        this.impl = EdgeToEdgeAccess.forSdk(sdk);
    }

    public final void setUp(BarStyle status, BarStyle navigation, Window window, View view, boolean statusDark, boolean navigationDark) {
        EdgeToEdgeAccess.setUp(impl, status.style, navigation.style, window, view, statusDark, navigationDark);
    }

    public final void adjustLayoutInDisplayCutoutMode(Window window) {
        EdgeToEdgeAccess.adjustLayoutInDisplayCutoutMode(impl, window);
    }
}
