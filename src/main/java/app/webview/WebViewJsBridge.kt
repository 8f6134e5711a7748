/*
 * Runs JSON-text RPC in both directions between native code and the page loaded in an attached
 * WebView. Pages call `call` through the AppBridgeNative interface. The named handler runs in a
 * coroutine, and its result or error is sent back through onSuccess or onError with the page's
 * callback id. Native code calls callJs, which parks a deferred under a random call id and
 * evaluates __invokeJsRpc__. The page answers with the reserved __rpc_response__ method, which
 * handleResponse uses to complete or fail that deferred. failPending fails every waiting call at
 * once.
 */
package app.webview

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import android.webkit.WebView
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.coroutines.withContext
import java.util.UUID

class WebViewJsBridge {
    /**
     * Set by attach. While it is null, callJs throws and replies from `call` are dropped.
     */
    var webView: WebView? = null
    /**
     * A failure to build the serializer is rethrown as IllegalStateException, keeping the original
     * as the cause.
     */
    val serializer = try {
        KotlinxJsonSerializer()
    } catch (e: Throwable) {
        throw IllegalStateException(
            "Kotlinx Serialization is missing. Please add 'org.jetbrains.kotlinx:kotlinx-serialization-json' dependency or provide a custom serializer.",
            e
        )
    }
    @JvmField
    val handlers = mutableMapOf<String, RpcHandler>()
    /**
     * Maps call ids to callers waiting in callJs. It is read and written only under the mutex.
     */
    private val pendingCalls = mutableMapOf<String, CompletableDeferred<String?>>()
    private val mutex = Mutex()

    // Prefers the immediate main dispatcher, then the main one, then the default one.
    private val scope = CoroutineScope(
        SupervisorJob() + runCatching<CoroutineDispatcher> { Dispatchers.Main.immediate }.getOrElse {
            runCatching<CoroutineDispatcher> { Dispatchers.Main }.getOrElse { Dispatchers.Default }
        }
    )

    private val config = DefaultHolder.INSTANCE

    init {
        // Set directly because register rejects this method name.
        handlers[RPC_RESPONSE_METHOD] = RpcResponseHandler(this)
        handlers["canIUse"] = RpcHandler { handleCanIUse(it) }
        val appInfo = AppInfoProvider()
        handlers["app.getInfo"] = RpcHandler { appInfo.getInfo(it) }

        // Permission handlers
        val permissions = PermissionModule(PermissionManager(false))
        registerPermission("isGranted", RpcHandler { permissions.isGranted(it) })
        registerPermission("request", RpcHandler { permissions.request(it) })
        registerPermission("getState", RpcHandler { permissions.getState(it) })
        registerPermission("openAppSettings", RpcHandler { permissions.openAppSettings(it) })
        registerPermission("checkMultiple", RpcHandler { permissions.checkMultiple(it) })
        registerPermission("getDescriptions", RpcHandler { permissions.getDescriptions(it) })
        // Runs after all built-in handlers are in place; each listener is given this bridge.
        ListenerRegistry.listeners.get().values.forEach { it.onChange(this) }
    }

    private fun registerPermission(name: String, handler: RpcHandler) {
        // For example, "isGranted" becomes "permission.isGranted".
        val method = "permission.$name"
        if (method == RPC_RESPONSE_METHOD) {
            throw IllegalStateException("The reserved RPC response method cannot be overridden.")
        }
        handlers[method] = handler
    }

    /** Binds the bridge to [webView]: replies go to it, and its pages reach the bridge as AppBridgeNative. */
    @SuppressLint("JavascriptInterface")
    fun attach(webView: WebView) {
        this.webView = webView
        // The object appears to the page as window.AppBridgeNative, exposing its
        // @JavascriptInterface method `call`.
        webView.addJavascriptInterface(this, "AppBridgeNative")
    }

    /** Adds a handler for [method]; the reserved response method cannot be replaced. */
    fun register(method: String, handler: RpcHandler) {
        if (method == RPC_RESPONSE_METHOD) {
            throw IllegalStateException("The reserved RPC response method cannot be overridden.")
        }
        // A later registration with the same name replaces the earlier handler, including
        // built-ins.
        handlers[method] = handler
    }

    /** Calls the page's handler registered by AppBridge.register; the answer comes back as __rpc_response__. */
    suspend fun callJs(method: String, params: String?): String? {
        val callId = UUID.randomUUID().toString()
        val result = CompletableDeferred<String?>()
        // Stored before the script is sent, so a fast reply still finds its deferred.
        mutex.withLock { pendingCalls[callId] = result }
        // params is inserted as raw JSON text, for example {"a":1}, or as null; only the id and
        // method are quoted.
        val js = "window[${quoteJs("AppBridge")}].__invokeJsRpc__(${quoteJs(callId)}, ${quoteJs(method)}, ${params ?: "null"});"
        // WebView methods must be called on the main thread.
        val sent = withContext(Dispatchers.Main) {
            val view = webView
            view?.evaluateJavascript(js, null)
            view != null
        }
        if (!sent) {
            mutex.withLock { pendingCalls.remove(callId) }
            throw WebViewMessageException("No WebView attached")
        }
        // Suspends until handleResponse or failPending completes this deferred.
        return result.await()
    }

    private suspend fun handleCanIUse(params: String?): String {
        // Expects a JSON string such as "\"app.getInfo\"". JSON null gives a null method, and a
        // non-primitive makes jsonPrimitive throw, which `call` reports through onError.
        val method = params?.let { Json.parseToJsonElement(it).jsonPrimitive.contentOrNull }
        return (KeyPresenceFilter(this, null).invoke(method, null) as Boolean).toString()
    }

    suspend fun failPending(message: String) {
        val error = WebViewMessageException(message)
        // Takes and clears the entries under the lock, then fails them outside it.
        val calls = mutex.withLock {
            val pending = pendingCalls.values.toList()
            pendingCalls.clear()
            pending
        }
        calls.forEach { it.completeExceptionally(error) }
    }

    suspend fun handleResponse(message: String?) {
        if (message == null) return
        try {
            val response = serializer.decode(message, BridgeRpcResponse::class)
            val call = mutex.withLock { pendingCalls.remove(response.callId) }
            // Unknown ids are ignored, for example an id already failed by failPending or answered
            // twice.
            if (call == null) return
            if (response.success) {
                call.complete(response.result?.toString())
            } else {
                val errorMsg = response.error ?: "Unknown JavaScript error"
                call.completeExceptionally(
                    when {
                        errorMsg.contains(
                            "No JavaScript handler registered for method"
                        ) -> {
                            // For example, "No JavaScript handler registered for method: foo"
                            // becomes "Method not found: foo". Without "method:" in the text, the
                            // whole message is kept.
                            WebViewMessageException("Method not found: ${errorMsg.substringAfter("method:").trim()}")
                        }

                        else -> WebViewMessageException("JavaScript error: $errorMsg")
                    }
                )
            }
        } catch (e: Exception) {
            // Responses that cannot be read are ignored.
        }
    }

    @JavascriptInterface
    fun call(methodName: String, params: String?, callbackId: String?) {
        val callContext = BridgeInvocationContext()
        scope.launch {
            try {
                val handler = handlers[methodName]
                    ?: throw IllegalArgumentException("No handler found for method: $methodName")
                val result = handler.handle(params)
                if (callbackId != null) {
                    val escapedCallbackId = quoteJs(callbackId)

                    val js =
                        "window[${quoteJs("AppBridge")}].onSuccess($escapedCallbackId, ${result ?: "null"});"
                    webView?.evaluateJavascript(js, null)
                }
            } catch (e: Exception) {
                if (callbackId != null) {
                    // The exception message is quoted so it reaches the page as a string literal.
                    val escapedError = quoteJs(e.message ?: "Unknown error")
                    val escapedCallbackId = quoteJs(callbackId)

                    val js =
                        "window[${quoteJs("AppBridge")}].onError($escapedCallbackId, $escapedError);"
                    webView?.evaluateJavascript(js, null)
                }
            }
        }

    }

    companion object {
        private const val RPC_RESPONSE_METHOD = "__rpc_response__"

        /** Gives the text as a JSON string literal, or `null` for no text. */
        @JvmStatic
        fun quoteJs(input: String?): String {
            // Escapes quotes and backslashes, so a"b becomes "a\"b".
            return JsonPrimitive(input).toString()
        }
    }
}
