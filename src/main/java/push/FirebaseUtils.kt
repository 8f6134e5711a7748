package push

import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

/**
 * Firebase and FCM utility functions.
 */
object FirebaseUtils {

    /**
     * Registered callbacks that receive FCM tokens.
     */
    val pendingCallbacks = mutableListOf<Function1<String, Unit>>()

    /**
     * Get the FCM token. Returns null if it could not be retrieved.
     */
    suspend fun getFcmToken(): String? {
        // Any Throwable, cancellation included, is logged and turned into null.
        return try {
            FirebaseMessaging.getInstance().token.await()
        } catch (e: Throwable) {
            Log.e("FirebaseCube", "Failed to get token", e)
            null
        }
    }

    /**
     * Subscribe the current device to an FCM topic.
     * @return true if the subscription succeeded.
     */
    suspend fun subscribeToTopic(topic: String): Boolean {
        // Any failure, cancellation included, is logged and reported as false.
        return try {
            FirebaseMessaging.getInstance().subscribeToTopic(topic).await()
            true
        } catch (e: Throwable) {
            Log.e("FirebaseCube", "Failed to subscribe to topic", e)
            false
        }
    }
}
