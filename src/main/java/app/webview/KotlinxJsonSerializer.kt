package app.webview

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * Reads bridge messages with kotlinx serialization, through the serializer of the class's companion.
 */
class KotlinxJsonSerializer {
    private val json = Json { ignoreUnknownKeys = true }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> decode(text: String, type: KClass<T>): T {
        val companion = type.java.getField("Companion").get(null)
        val serializer = companion.javaClass.getMethod("serializer").invoke(companion) as KSerializer<T>
        return json.decodeFromString(serializer, text)
    }
}
