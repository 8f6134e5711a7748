// Shim: androidx NotificationCompat.Builder under its obfuscated name (e/f/s/g are its title, text, notification and content intent).
package l1

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat

class k_2(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {
    var e: CharSequence? = null
        set(value) { field = value; setContentTitle(value) }
    var f: CharSequence? = null
        set(value) { field = value; setContentText(value) }
    /** The notification's base fields (icon, sound, audio); a() puts them on the built one. */
    val s = Notification()
    var g: PendingIntent? = null
        set(value) { field = value; setContentIntent(value) }

    fun c(autoCancel: Boolean) = setAutoCancel(autoCancel)
    fun d(icon: Bitmap?) = setLargeIcon(icon)
    fun e(style: NotificationCompat.Style?) = setStyle(style)
    @Suppress("DEPRECATION")
    fun a(): Notification = setSmallIcon(s.icon).build().also {
        it.sound = s.sound
        it.audioStreamType = s.audioStreamType
        it.audioAttributes = s.audioAttributes
    }

    companion object {
        /** limitCharSequenceLength */
        fun b(text: CharSequence?): CharSequence? =
            if (text != null && text.length > 5120) text.subSequence(0, 5120) else text
    }
}
