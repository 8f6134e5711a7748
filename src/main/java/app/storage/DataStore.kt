/*
 * Wraps one private SharedPreferences file with string get and put, plus a clear of every key.
 */
package app.storage

import android.content.Context

/** The app's small key-value store (shared preferences "data_store"). */
class DataStore(context: Context) {
    private val preferences = context.getSharedPreferences("data_store", Context.MODE_PRIVATE)

    fun getString(key: String): String? = preferences.getString(key, null)

    /**
     * apply writes to disk in the background, but reads through this store see the new value at
     * once.
     */
    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    fun clear() = preferences.edit().clear().apply()
}
