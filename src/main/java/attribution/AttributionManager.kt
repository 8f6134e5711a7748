package attribution

import android.support.v4.media.session.D
import device.DeviceInfoProvider
import di.ServiceLocator
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.attribution.model.ATUserProfile
import app.attribution.model.AttributionData
import app.attribution.model.FBEntry
import app.attribution.model.UserDeviceInfo
import params.AttributionParams
import referrer.ReferrerInfo
import storage.SnapshotStore
import utils.AttributionUtils
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

@OptIn(ExperimentalTime::class)
internal class AttributionManager(val config: AttributionConfig) {
    lateinit var snapshotStore: SnapshotStore
    var attributionParams: AttributionParams? = null
    var clientToken: String? = null
    val attributionMutex = Mutex()

    suspend fun resolveAttribution(): AttributionData? {
        val attributionData = this.fetchAttributionResponse()
        return if (attributionData != null) {
            return this.storeAttribution(attributionData)
        } else null
    }

    suspend fun fetchAttributionResponse(): ATUserProfile? {
        if (!this::snapshotStore.isInitialized) {
            // snapshotStore not initialised
            return null
        }
        // Any failure from the provider yields null instead of propagating.
        val appEventPayload = runCatching {
            ServiceLocator.get(DeviceInfoProvider::class).fetchDeviceConfig()
        }.getOrNull()

        return appEventPayload?.let {
            val initUnetPayload = it.initUnetPayload
            val localeInfo = it.localeInfo
            val userDevice = it.userDevice
            val tagManager = it.tagManager
            // Accepts "1080x1920" or "1080*1920". A missing part becomes null rather than
            // throwing.
            val screenParts = tagManager.screenSize.split('x', '*')
            val gracedDeviceInfo =
                UserDeviceInfo(
                    it.platform.lowercase(),
                    it.osVersion,
                    tagManager.apiLevel.toString(),
                    tagManager.model,
                    tagManager.manufacturer,
                    tagManager.brand,
                    "${initUnetPayload.language}_${initUnetPayload.country}",
                    screenParts.getOrNull(0),
                    screenParts.getOrNull(1),
                    tagManager.density.toString(),
                    tagManager.cpuCount.toString(),
                    tagManager.memory.toString(),
                    tagManager.storage.toString(),
                    initUnetPayload.timeZone,
                    initUnetPayload.currency,
                    it.network.type
                )

            return@let ATUserProfile(
                localeInfo.code,
                initUnetPayload.country,
                userDevice.id,
                it.appVersion,
                it.buildNumber,
                it.packageName,
                gracedDeviceInfo
            )
        }
    }

    fun clearSnapshot() {
        // Removing the snapshot and setting the expired flag are two separate edits, so they are
        // not applied atomically.
        snapshotStore.preferences.prefs.edit().remove("facebook_attribution_snapshot").apply()
        snapshotStore.preferences.prefs.edit().putBoolean("facebook_attribution_expired", true).apply()
    }

    fun isExpired(timestamp: Long): Boolean {
        // timestamp is in epoch seconds, and 1296000 = 15 × 86400. A timestamp in the future gives
        // a negative age and never counts as expired.
        val usedTime = Clock.System.now().epochSeconds - timestamp
        // Snapshots expire after 15 days (in seconds)
        return usedTime >= 1296000L
    }

    suspend fun storeAttribution(attribution: ATUserProfile): AttributionData? {
        val previousAttributionData = snapshotStore.loadAttributionData()
        if (previousAttributionData != null) {
            if (!isExpired(previousAttributionData.timestamp)) {
                return previousAttributionData
            }
            this.clearSnapshot()
            return null
        }
        // Once a snapshot has expired and been cleared, this flag stops a new one from ever being
        // created.
        if (snapshotStore.preferences.prefs.getBoolean("facebook_attribution_expired", false)) return null
        return this.attributionMutex.withLock {
            // Read again under the lock, because another coroutine may have stored or expired a
            // snapshot after the unlocked check above.
            val storedAttributionData = snapshotStore.loadAttributionData()
            if (storedAttributionData != null) {
                if (!isExpired(storedAttributionData.timestamp)) {
                    // withLock is inline, so this returns from storeAttribution and still releases
                    // the mutex.
                    return storedAttributionData
                }
                this.clearSnapshot()
                return null
            }
            if (snapshotStore.preferences.prefs.getBoolean("facebook_attribution_expired", false)) return null
            val result = this.createSnapshot(attribution)
            if (result != null) {
                val attributionData = result.data
                val attributeSnapshot = AttributionSnapshot(attributionData, result.code)
                snapshotStore.preferences.putString(
                    "facebook_attribution_snapshot",
                    attributionJson.encodeToString(AttributionSnapshot.serializer(), attributeSnapshot)
                )
                attributionData
            } else null
        }
    }

    suspend fun createSnapshot(profile: ATUserProfile): AttributionResult? {
        val referrer = this.fetchReferrerInfo() ?: return null
        val referrerId = referrer.referrerId
        val params = LinkedHashMap<String, String>()
        for (source in listOf(referrer.primaryParams, referrer.secondaryParams, referrer.fallbackParams)) {
            val tokens = AttributionUtils.paramSeparator.split(source ?: "")
            val parsed = buildMap {
                tokens.forEachIndexed { index, token ->
                    if (token in AttributionUtils.supportedKeys && index + 1 < tokens.size) {
                        val value = tokens[index + 1].takeUnless { it.isBlank() }
                        if (value != null) {
                            put(token, value)
                        }
                    }
                }
            }
            // Values from earlier sources take precedence
            for ((key, value) in parsed) {
                if (!params.containsKey(key)) {
                    params[key] = value
                }
            }
        }
        val channel = params["channel"] ?: ""
        val code = params["code"] ?: ""
        val pixelId = params["pixelId"] ?: ""
        // Without a pixelId no attribution is produced, even when a channel or code was found.
        if (pixelId.isBlank()) return null
        val userId = profile.userId ?: return null
        // Null or blank parts are dropped before joining. For example, userId "u1", pixelId "p9",
        // no referrerId and token "t" hash "u1|p9|t".
        val hashParts = arrayOf(userId, pixelId, referrerId, clientToken).filter { !it.isNullOrBlank() }

        // SHA-256 over the joined parts: pad the message, then process each 64-byte block
        val message = hashParts.joinToString("|").encodeToByteArray()
        // Pad with one 0x80 byte and then zeros so the length ends 8 bytes short of a multiple of
        // 64. The double modulo keeps the count non-negative: a 10-byte message gets 45 zeros
        // (10+1+45=56), and a 60-byte message gets 59 (60+1+59=120).
        val padded = message + byteArrayOf(-128) + ByteArray(((55 - message.size) % 64 + 64) % 64)
        val lengthBytes = ByteArray(8)
        // Message length in bits as a 64-bit big-endian value. A 10-byte message gives 80 in the
        // last byte and zeros in the rest.
        for (i in 0 until 8) {
            lengthBytes[i] = ((message.size.toLong() * 8) shr ((7 - i) * 8)).toByte()
        }
        val block = padded + lengthBytes
        // Starting hash state. Int arithmetic wraps on overflow, which gives the 32-bit modular
        // addition every sum below relies on.
        val state = intArrayOf(
            1779033703, -1150833019, 1013904242, -1521486534, 1359893119, -1694144372, 528734635,
            1541459225
        )
        val words = IntArray(64)
        for (offset in 0 until block.size step 64) {
            for (i in 0 until 16) {
                val j = i * 4 + offset
                words[i] = ((block[j].toInt() and 0xff) shl 24) or
                    ((block[j + 1].toInt() and 0xff) shl 16) or
                    ((block[j + 2].toInt() and 0xff) shl 8) or
                    (block[j + 3].toInt() and 0xff)
            }
            for (i in 16 until 64) {
                val w15 = words[i - 15]
                val w2 = words[i - 2]
                val s0 = AttributionUtils.rotateRight(w15, 7) xor AttributionUtils.rotateRight(w15, 18) xor (w15 ushr 3)
                val s1 = AttributionUtils.rotateRight(w2, 17) xor AttributionUtils.rotateRight(w2, 19) xor (w2 ushr 10)
                words[i] = s0 + words[i - 16] + s1 + words[i - 7]
            }
            var a = state[0]
            var b = state[1]
            var c = state[2]
            var d = state[3]
            var e = state[4]
            var f = state[5]
            var g = state[6]
            var h = state[7]
            for (i in 0 until 64) {
                val s1 = AttributionUtils.rotateRight(e, 6) xor AttributionUtils.rotateRight(e, 11) xor
                    AttributionUtils.rotateRight(e, 25)
                val ch = (e.inv() and g) xor (e and f)
                val temp1 = h + s1 + ch + AttributionUtils.roundConstants[i] + words[i]
                val s0 = AttributionUtils.rotateRight(a, 2) xor AttributionUtils.rotateRight(a, 13) xor
                    AttributionUtils.rotateRight(a, 22)
                val maj = (a and b) xor (a and c) xor (b and c)
                val temp2 = s0 + maj
                h = g
                g = f
                f = e
                e = d + temp1
                d = c
                c = b
                b = a
                a = temp1 + temp2
            }
            state[0] += a
            state[1] += b
            state[2] += c
            state[3] += d
            state[4] += e
            state[5] += f
            state[6] += g
            state[7] += h
        }
        // Each of the 8 words becomes 8 hex digits, with negative Ints printed as their
        // two's-complement bits. Only the first 16 of the 64 characters (64 bits) are kept.
        val eventId = state.joinToString("") { "%08x".format(it) }.take(16)

        val timestamp = Clock.System.now().epochSeconds
        val token = clientToken
        val entry = FBEntry(pixelId, token, referrerId)
        val attributionData = AttributionData(
            userId = userId,
            channel = channel,
            eventId = eventId,
            timestamp = timestamp,
            facebookEntry = entry
        )
        // A blank code yields no AttributionCode.
        val attributionCode = code.takeUnless { it.isBlank() }?.let { AttributionCode(it) }
        return AttributionResult(attributionData, attributionCode)
    }

    suspend fun fetchReferrerInfo(): ReferrerInfo? {
        val referrer: String? = D({ clientToken }, { null })
        // The referrer is only checked; no details are built from it
        if (referrer != null) {
            referrer.isBlank()
        }
        return null
    }

    suspend fun loadStoredAttribution(): AttributionCode? {
        if (!this::snapshotStore.isInitialized) return null
        val previousAttributionData = snapshotStore.loadAttributionData()
        if (previousAttributionData != null) {
            if (isExpired(previousAttributionData.timestamp)) {
                this.clearSnapshot()
                return null
            }
            val snapshot = snapshotStore.read(AttributionSnapshot.serializer()) ?: return null
            val rawToken = snapshot.code?.takeIf { it.isNotBlank() } ?: return null
            return AttributionCode(rawToken)
        }
        val attribution = this.fetchAttributionResponse() ?: return null
        // The stored data does not carry the code, so the code is read back from the persisted
        // snapshot.
        this.storeAttribution(attribution) ?: return null
        val snapshot = snapshotStore.read(AttributionSnapshot.serializer()) ?: return null
        val rawToken = snapshot.code?.takeIf { it.isNotBlank() } ?: return null
        return AttributionCode(rawToken)
    }

}
