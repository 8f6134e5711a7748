// Shim: androidx.activity's SystemBarStyle.auto with transparent scrims and the given dark-mode detector.
package activity;

import android.graphics.Color;

import androidx.activity.SystemBarStyle;

import kotlin.jvm.functions.Function1;

public final class BarStyle {
    public final SystemBarStyle style;

    public BarStyle(Function1 detectDarkMode) {
        this.style = SystemBarStyle.Companion.auto(Color.TRANSPARENT, Color.TRANSPARENT, detectDarkMode);
    }
}
