package storage

import app.attribution.model.AttributionData
import attribution.AttributionSnapshot
import attribution.attributionJson
import kotlinx.serialization.KSerializer

/** Reads the stored attribution snapshot; one that no longer decodes counts as none. */
class SnapshotStore(val preferences: PreferenceStorage) {
    fun <T> read(serializer: KSerializer<T>): T? {
        val text = preferences.prefs.getString("facebook_attribution_snapshot", null) ?: return null
        return runCatching { attributionJson.decodeFromString(serializer, text) }.getOrNull()
    }

    fun loadAttributionData(): AttributionData? = read(AttributionSnapshot.serializer())?.data
}
