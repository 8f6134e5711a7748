/*
 * Wraps SharedPreferences to save one string, committing it asynchronously through apply.
 */
package storage

import android.content.SharedPreferences

class PreferenceStorage(val prefs: SharedPreferences) {
    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }
}
