// Shim: androidx NotificationCompat.BigPictureStyle under its obfuscated name (y picture, z big large icon, A its flag).
package l1

import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat

@Suppress("RestrictedApi")
class h : NotificationCompat.BigPictureStyle() {
    var y: IconCompat? = null
        set(value) { field = value; bigPicture(value?.bitmap) }
    var z: IconCompat? = null
    var A: Boolean = false
        set(value) { field = value; if (value) bigLargeIcon(z?.bitmap) }
}
