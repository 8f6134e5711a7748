/*
 * Turns data messages that carry a "title" into notifications that point at the app's launch
 * intent, and passes refreshed tokens on. The override c first logs the message's id, type,
 * sender, data and notification fields. Only when the data map is non-empty and has a "title" does
 * it do more. It builds a launch intent carrying every data entry and a notification with title,
 * text, app icon, sound and an optional downloaded picture. It then makes sure the channel exists
 * on API 26+, posts the notification and forwards the data map to PushManager.messageChannel. The
 * override d hands each new token to the callbacks in FirebaseUtils.pendingCallbacks.
 */
package me.oblato.imf.cube.ext.firebase

import D0.J
import F5.m_2
import F5.u_2
import F5.z_2
import G4.h
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.graphics.drawable.IconCompat
import com.google.firebase.messaging.FirebaseMessagingService
import i4.y_2
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import l1.j
import l1.k_2
import p7.e_2
import push.FirebaseUtils
import push.PushManager
import t3.d_2

class UrlFirebaseMessagingService : FirebaseMessagingService() {

    override fun c(remoteMessage: z_2) {

        val from = remoteMessage.x.getString("from")
        Log.i(
            "UrlFCM", buildString {
                append("Receive firebase message: ")
                // The id may sit under either key, so the google-prefixed one is tried first.
                append("\nid: ").append(remoteMessage.x.getString("google.message_id") ?: remoteMessage.x.getString("message_id"))
                append("\ntype: ").append(remoteMessage.x.getString("message_type"))
                append("\nfrom: ").append(from)
                append("\ndata: ").append(remoteMessage.d())
                remoteMessage.e().let { notification ->
                    append("\ntitle: ").append(notification?.y)
                    append("\nmessage: ").append(notification?.z)
                    append("\nicon: ").append(notification?.A)
                    append("\nimage: ").append(notification?.B?.let { Uri.parse(it) })
                }
            }
        )

        // Messages with empty data, or with data lacking "title", are only logged: no notification
        // is shown and nothing reaches PushManager.
        if (remoteMessage.d().isNotEmpty()) {
            if (remoteMessage.d().containsKey("title")) {
                // A missing id falls back to the fixed "undefinedxxxxxx" text, and a missing
                // message becomes an empty body.
                val id = remoteMessage.d()["id"] ?: "undefinedxxxxxx"
                val title = remoteMessage.d()["title"]!!
                val message = remoteMessage.d()["message"] ?: ""
                val image = remoteMessage.d()["image"]
                val remoteData = remoteMessage.d()
                // The !! throws if the package has no launch activity. CLEAR_TOP with SINGLE_TOP
                // lets a running activity already on top receive the extras instead of a new copy
                // being started.
                val intent = packageManager.getLaunchIntentForPackage(packageName)!!.apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

                    putExtra("notify_id", id)

                    // Data entries are copied after notify_id, so a data key named notify_id
                    // overwrites it; every other key, including id, becomes its own extra.
                    remoteData.forEach { (key, value) ->
                        putExtra(key, value)
                    }
                }

                // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent
                // with this request code. A mutability flag such as FLAG_IMMUTABLE is required
                // from Android 12.
                val pendingIntent = PendingIntent.getActivity(
                    this, e_2.y.e() /* Request code */, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val notificationBuilder = k_2(this, CHANNEL_ID)
                notificationBuilder.e = k_2.b(title)
                notificationBuilder.f = k_2.b(message)
                // The app's own icon becomes the notification icon; the !! throws if the package
                // info carries no applicationInfo.
                val applicationInfo = applicationContext.packageManager
                    .getPackageInfo(applicationContext.packageName, 0).applicationInfo!!
                notificationBuilder.s.icon = applicationInfo.icon
                notificationBuilder.c(true)
                // Default notification sound with sonification content type and notification usage
                val baseNotification = notificationBuilder.s
                baseNotification.sound = defaultSoundUri
                // STREAM_DEFAULT (-1) selects the default stream, so the audio attributes below decide playback.
                baseNotification.audioStreamType = android.app.Notification.STREAM_DEFAULT
                baseNotification.audioAttributes = j.a(j.d(j.c(j.b(), android.media.AudioAttributes.CONTENT_TYPE_SONIFICATION), android.media.AudioAttributes.USAGE_NOTIFICATION))
                notificationBuilder.g = pendingIntent

                // Download and set image if provided
                if (image != null) {
                    // Fetching runs inside runCatching, so any exception, or a null from u_2.f,
                    // leaves bitmap null and the notification is still posted without a picture.
                    val result = runCatching {
                        val download = u_2.f(image)
                        if (download == null) {
                            null
                        } else {
                            val executor: ExecutorService = Executors.newSingleThreadExecutor()
                            val completion = h<Bitmap>()
                            download.y = executor.submit(m_2(2, download, completion))
                            // shutdown lets the already submitted task finish but accepts no
                            // further work, so the thread ends after this one download.
                            executor.shutdown()
                            val task = completion.a
                            download.z = task
                            y_2.g(task)
                            d_2.c(task)
                        }
                    }
                    result.exceptionOrNull()?.let { t ->
                        Log.w("UrlFCM", "notification image skipped: $image", t)
                    }
                    val bitmap = result.getOrNull()
                    if (bitmap != null) {
                        Log.i("UrlFCM", "image:" + bitmap.allocationByteCount)
                        notificationBuilder.d(bitmap)
                        // Expanded view shows the picture without a large icon
                        val style = l1.h()
                        val picture = IconCompat.createWithBitmap(bitmap)
                        style.y = picture
                        style.z = null
                        style.A = true
                        notificationBuilder.e(style)
                    }
                }

                val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

                // Channels exist only from API 26. The channel is created before notify so the
                // post has a channel to go to, and recreating an existing channel leaves its
                // importance as it was.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    J.m()
                    val channel = J.f(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT)
                    J.o(channel)
                    J.C(channel)
                    J.D(channel)
                    applicationContext.getSystemService(NotificationManager::class.java)
                        ?.createNotificationChannel(channel)
                }

                notificationManager.notify(e_2.y.e(), notificationBuilder.a())

                if (remoteMessage.d().isNotEmpty()) {
                    // trySend does not suspend and its result is ignored, so the map is dropped if
                    // the channel cannot take it.
                    PushManager.messageChannel.trySend(remoteMessage.d())
                }
            }
        }
    }

    override fun d(token: String) {
        Log.i("UrlFCM", "Firebase Refreshed token: $token")
        // The list is not cleared here, so every later token also reaches the same callbacks.
        FirebaseUtils.pendingCallbacks.forEach { it(token) }
    }

    companion object {
        private const val CHANNEL_ID = "default_firebase_channel"
    }
}
