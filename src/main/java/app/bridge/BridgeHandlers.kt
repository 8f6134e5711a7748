package app.bridge

import app.webview.RpcHandler
import app.webview.WebViewJsBridge
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

@PublishedApi
internal val bridgeJson = Json { ignoreUnknownKeys = true }

/** A type's serializer: its companion's serializer() where it has one, else the built-in one. */
@PublishedApi
@Suppress("UNCHECKED_CAST")
internal fun bridgeSerializer(type: KType): KSerializer<Any?> {
    val java = (type.classifier as KClass<*>).java
    val companion = runCatching { java.getField("Companion").get(null) }.getOrNull()
    val own = companion?.javaClass?.methods?.firstOrNull { it.name == "serializer" && it.parameterCount == 0 }
    val serializer = (own?.invoke(companion) ?: serializer(type)) as KSerializer<Any>
    return (if (type.isMarkedNullable) serializer.nullable else serializer) as KSerializer<Any?>
}

/**
 * Registers a page method whose parameter is decoded from the call's JSON (ignored for Unit) and
 * whose result is answered as JSON.
 */
inline fun <reified P, reified R> WebViewJsBridge.registerSuspendHandler(method: String, noinline handler: suspend (P) -> R) {
    val params = if (P::class == Unit::class) null else bridgeSerializer(typeOf<P>())
    val result = bridgeSerializer(typeOf<R>())
    register(method, RpcHandler { payload ->
        val value = if (params == null) Unit else bridgeJson.decodeFromString(params, payload ?: "null")
        bridgeJson.encodeToString(result, handler(value as P))
    })
}
