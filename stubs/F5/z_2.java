// Stand-in: Firebase's RemoteMessage (a message as the bundle FCM delivers: data keys, and gcm.n.* notification keys).
package F5;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class z_2 {
    /** The message bundle. */
    public final Bundle x;

    public z_2(Bundle bundle) {
        this.x = bundle;
    }

    /** getData: every key except the google./gcm./from/message_type ones. */
    public Map<String, String> d() {
        Map<String, String> data = new LinkedHashMap<>();
        for (String key : x.keySet()) {
            Object value = x.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    /** getNotification: null unless the message carries gcm.n.e=1 or notification keys. */
    public Notification e() {
        if (!"1".equals(x.getString("gcm.n.e")) && x.getString("gcm.n.title") == null) {
            return null;
        }
        return new Notification(x.getString("gcm.n.title"), x.getString("gcm.n.body"), x.getString("gcm.n.icon"), x.getString("gcm.n.image"));
    }

    public static final class Notification {
        /** title, body, icon, imageUrl */
        public final String y, z, A, B;

        Notification(String title, String body, String icon, String imageUrl) {
            this.y = title;
            this.z = body;
            this.A = icon;
            this.B = imageUrl;
        }
    }
}
