// Shim: androidx.core's NotificationManagerCompat under the name the code calls; manager is its platform NotificationManager.
package app.compat;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationAccess {
    public final NotificationManager manager;

    public NotificationAccess(Context context) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
