/*
 * Static one-line wrappers around Android APIs found only on newer platform releases:
 * SdkExtensions queries, CloseGuard, WindowInsetsAnimation and WindowInsets.Builder.setInsets.
 * None of them checks Build.VERSION, so callers must do that first.
 */
package app.messaging.support;

import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.util.CloseGuard;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class SdkCompat {

    public static void doNothing() {
    }

    public static int getDevExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static int getSdk30ExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static int getSdk31ExtensionVersion() {
        return SdkExtensions.getExtensionVersion(31);
    }

    public static CloseGuard newCloseGuard() {
        return new CloseGuard();
    }

    public static WindowInsetsAnimation.Bounds newWindowInsetsBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    public static WindowInsetsAnimation newWindowInsetsAnimation(int i, Interpolator interpolator, long j) {
        return new WindowInsetsAnimation(i, interpolator, j);
    }

    public static void openCloseGuard(CloseGuard closeGuard) {
        // CloseGuard reports this string as the method to call when the guarded object is
        // collected without being closed.
        closeGuard.open("response.body().close()");
    }

    public static void setBuilderInsets(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }
}
