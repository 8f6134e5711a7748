/*
 * Sets up Firebase push and binds the device's FCM token to a user on the server. initialize
 * starts Firebase and Remote Config, waits in the background for a token so it can subscribe the
 * "all" topic, and registers a FirebaseUtils callback that rebinds the stored userToken with each
 * new token. These rebinds only reach the server after bindUserToken has stored a userToken.
 * Message data flows from the shared messageChannel through messages, which starts a status report
 * for each item.
 */
package push

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.cube.ActivityTracker
import app.cube.Cube
import app.cube.CubeRegistry
import app.cube.scopeIo
import app.messaging.support.LifecycleDispatcher
import app.network.PushClient
import app.reporting.ServerReporter
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import kotlin.coroutines.resume
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class PushManager(apiUrl: String, api: PushClient) : Cube() {
    
    /**
     * Set by bindUserToken; TokenRefresher skips the server call while it is null.
     */
    var userToken: String? = null
    val topic: String = "all"

    val api: PushClient? = api
    
    val serverClient: ServerReporter? = ServerReporter(api)

    /**
     * The channel lives in the companion, so one buffer is shared by every PushManager; senders
     * never suspend, and when the buffer is full the oldest item is dropped.
     */
    companion object {
        /**
         * Channel that buffers incoming FCM message data.
         */
        val messageChannel = Channel<Map<String, Any?>>(
            capacity = Channel.BUFFERED,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    }
    
    /**
     * receiveAsFlow hands each item to only one collector; each item starts a separate background
     * status report and is still passed downstream unchanged.
     */
    val messages = messageChannel.receiveAsFlow().onEach { scopeIo.launch { MessageStatusReporter(it).report() } }
    
    /**
     * Request notification permission from the user via the current activity.
     * @return true if notifications are enabled
     */
    suspend fun requestNotificationPermission(): Boolean = suspendCancellableCoroutine { continuation ->
        val activity = ActivityTracker.getCurrentActivity()
        // Without a current activity no permission dialog can be shown, so the result is false.
        if (activity == null) {
            continuation.resume(false)
        } else {
            val context = CubeRegistry.getApplicationContext()
            if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                continuation.resume(true)
            } else {
                // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU);
                // below that nothing is requested.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity, arrayOf("android.permission.POST_NOTIFICATIONS"), 100)
                    }
                } else {
                    Log.i("NotificationPermissionManager", "Android 13 以下系统无需动态申请通知权限")
                }
                continuation.resume(NotificationManagerCompat.from(context).areNotificationsEnabled())
            }
        }
    }
    
    override fun initialize(context: Context) {
        try {
            // Skips initializeApp when a FirebaseApp already exists, for example one created from
            // google-services.json.
            if (FirebaseApp.getApps(context).isEmpty()) {
                FirebaseApp.initializeApp(context)
            } else {
                Log.i("FirebaseCube", "FirebaseApp [DEFAULT] is successfully initialized via native strings.xml or google-services.json.")
            }
            val configSettings = remoteConfigSettings {
                // Remote Config values are fetched from the server at most once per hour (3600 s).
                minimumFetchIntervalInSeconds = 3600
            }

            FirebaseRemoteConfig.getInstance().apply {
                setConfigSettingsAsync(configSettings)
            }
            // The cast throws for a non-Application context; the catch logs it, and the steps
            // after the block still run.
            val app = (context as Application)
            app.registerActivityLifecycleCallbacks(LifecycleDispatcher(2))
        } catch (e: Throwable) {
            Log.e("FirebaseCube", "Failed to init Firebase", e)
        }

        // 等待 FCM token 就绪，初始化时长 30 秒。超时后不影响主流程
        scopeIo.launch {
            InitialTokenLoader(this@PushManager).load()
        }

        FirebaseUtils.pendingCallbacks.add { token ->
            scopeIo.launch {
                TokenRefresher(this@PushManager, token).refresh()
            }
        }
    }

    suspend fun bindUserToken(token: String): Boolean {
        val client = serverClient ?: run {
            println("绑定用户Token失败, 未配置服务器地址.")
            return false
        }
        // The token is stored before the wait, so a later token refresh can rebind this user even
        // if this call times out.
        this.userToken = token

        // 获取绑定 Token
        val fcmToken = withTimeoutOrNull(30_000) { 
            TokenPoller().poll()
        }

        // true means the report was started in the background, not that the server accepted it;
        // BindReporter only prints failures.
        if (fcmToken != null) {
            scopeIo.launch {
                BindReporter(client, token, fcmToken).report()
            }
            return true
        } else {
            println("绑定用户Token失败, 未获取到Firebase Token.")
            return false
        }
    }

    suspend fun waitForFcmToken(topic: String, timeoutMs: Long): Boolean {
        val fcmToken = withTimeoutOrNull(timeoutMs) {
            TokenPoller().poll()
        }

        if (fcmToken == null) {
            val sec = timeoutMs / 1000
            println("Firebase初始化警告: $sec 秒内未获取到有效的 FCM Token, 订阅[$topic]失败")
            return false
        }
        
        val subscribed = FirebaseUtils.subscribeToTopic(topic)
        println("Firebase: $fcmToken, 订阅主题 [$topic], 状态: $subscribed")
        return subscribed
    }
}
