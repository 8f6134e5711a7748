// Shim: androidx's API 26 NotificationChannel helpers under their obfuscated name.
package D0;

import android.app.NotificationChannel;

public final class J {
    /** The helper's class init; nothing to do here. */
    public static void m() {
    }

    public static NotificationChannel f(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    public static void o(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static void C(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void D(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
