package app.permissions

import android.Manifest

/**
 * The permissions a page may ask about, by the names it uses, with the Android permissions each
 * stands for and the text shown for it.
 */
enum class PermissionType(val description: String, vararg val permissions: String) {
    CAMERA("Take photos and videos", Manifest.permission.CAMERA),
    MICROPHONE("Record audio", Manifest.permission.RECORD_AUDIO),
    LOCATION("Access this device's location", Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
    NOTIFICATION("Send notifications", Manifest.permission.POST_NOTIFICATIONS),
    STORAGE("Access photos and files", Manifest.permission.READ_EXTERNAL_STORAGE),
    CONTACTS("Access contacts", Manifest.permission.READ_CONTACTS),
    PHONE("Make and manage phone calls", Manifest.permission.CALL_PHONE);

    companion object {
        /** The type for a name such as "camera", or null when there is none. */
        @JvmStatic
        fun typeOf(name: String): PermissionType? = entries.firstOrNull { it.name.equals(name, ignoreCase = true) }
    }
}
