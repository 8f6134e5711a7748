/*
 * Decodes each permission.* payload into names, passes them to PermissionManager, and encodes the
 * answer as JSON text: booleans as true or false, states as quoted strings, checkMultiple as an
 * object from each name to its grant. getDescriptions ignores its payload.
 */
package app.webview

import app.permissions.PermissionType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * The permission.* bridge methods. Each takes a permission name such as "camera" (checkMultiple:
 * a list of names) and answers with JSON.
 */
class PermissionModule(private val manager: PermissionManager) {

    /**
     * A null payload or JSON null gives an empty name; anything but a JSON primitive throws.
     */
    private fun nameOf(params: String?): String =
        params?.let { Json.parseToJsonElement(it).jsonPrimitive.contentOrNull } ?: ""

    suspend fun isGranted(params: String?): String = manager.isGranted(nameOf(params)).toString()

    suspend fun request(params: String?): String = JsonPrimitive(manager.request(nameOf(params))).toString()

    suspend fun getState(params: String?): String = JsonPrimitive(manager.getState(nameOf(params))).toString()

    suspend fun openAppSettings(params: String?): String = manager.openAppSettings().toString()

    suspend fun checkMultiple(params: String?): String {
        // A null payload checks nothing and answers {}.
        val names = params?.let { Json.parseToJsonElement(it).jsonArray } ?: JsonArray(emptyList())
        val granted = manager.checkMultiple(names.map { it.jsonPrimitive.content })
        return buildJsonObject { granted.forEach { (name, ok) -> put(name, ok) } }.toString()
    }

    suspend fun getDescriptions(params: String?): String = buildJsonObject {
        // Keys are entry names lowercased, so an entry CAMERA becomes camera.
        PermissionType.entries.forEach { put(it.name.lowercase(), it.description) }
    }.toString()
}
