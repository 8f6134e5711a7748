/*
 * Builds a device profile, turns a Play install referrer into a Facebook attribution record, and
 * caches that record in shared preferences for 15 days. resolveAttribution runs
 * fetchAttributionResponse and then storeAttribution, and loadStoredAttribution does the same only
 * when nothing is cached. storeAttribution returns a fresh cached record, or else, under
 * attributionMutex, calls createSnapshot. createSnapshot binds the referrer service through
 * fetchReferrerInfo, parses its parameters, hashes an event id and saves the result as JSON. An
 * expired record is cleared and a flag is set, which stops any new record from being made.
 */
package attribution

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import app.cube.CubeRegistry
import app.device.DeviceBridge
import app.referrer.InstallReferrerServiceProxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.attribution.model.ATUserProfile
import app.attribution.model.AttributionData
import app.attribution.model.FBEntry
import app.attribution.model.UserDeviceInfo
import params.AttributionParams
import referrer.ReferrerInfo
import sessions.AttributionSession
import storage.SnapshotStore
import tracking.ProviderConfig
import utils.AttributionUtils
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

/**
 * Opting in is needed for kotlin.time.Clock, which supplies creation times and the expiry check.
 */
@OptIn(ExperimentalTime::class)
internal class AttributionManager(@JvmField val config: ProviderConfig) {
    /**
     * Must be assigned before storeAttribution or clearSnapshot runs; only
     * fetchAttributionResponse and loadStoredAttribution check isInitialized, and they return null
     * when it is not set.
     */
    lateinit var snapshotStore: SnapshotStore
    lateinit var session: AttributionSession
    var attributionParams: AttributionParams? = null
    /**
     * May be null; when non-blank it joins the hashed parts of the event id, and it is also stored
     * in the FBEntry and passed into ReferrerInfo.
     */
    @JvmField var clientToken: String? = null
    /**
     * Serializes the second check-then-create step in storeAttribution, so concurrent callers
     * cannot both create and write a snapshot.
     */
    val attributionMutex = Mutex()

    /**
     * Null when no device profile can be built; otherwise whatever storeAttribution returns, which
     * is a cached or new record, or null.
     */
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
        // Any failure in the registry lookup, the cast or the device call becomes null, so the
        // whole method returns null.
        val deviceConfig = runCatching {
            (CubeRegistry.getCube(DeviceBridge::class) as DeviceBridge).fetchDeviceConfig()
        }.getOrNull()

        return deviceConfig?.let {
            val localData = it.localData
            val hardwareData = it.hardwareData
            // Both "1080x2340" and "1080*2340" give width 1080 and height 2340; a value with
            // neither separator leaves the height null through getOrNull.
            val screenParts = hardwareData.screenSize.split('x', '*')
            val deviceInfo =
                UserDeviceInfo(
                    it.platformName.lowercase(),
                    it.packageName,
                    hardwareData.appVersionCode.toString(),
                    hardwareData.appVersionName,
                    hardwareData.osVersion,
                    hardwareData.model,
                    "${localData.language}_${localData.country}",
                    screenParts.getOrNull(0),
                    screenParts.getOrNull(1),
                    hardwareData.density.toString(),
                    hardwareData.cpuCount.toString(),
                    hardwareData.storage.toString(),
                    hardwareData.freeStorage.toString(),
                    localData.timezone,
                    localData.timezoneAbbreviation,
                    it.networkData.operatorName
                )

            return@let ATUserProfile(
                it.trackingData.clientUserAgent,
                localData.country,
                it.ipData?.ip,
                it.deviceId,
                it.deviceId,
                null,
                deviceInfo
            )
        }
    }

    fun clearSnapshot() {
        // Makes two separate edits: the snapshot is removed and the expired flag is set. Nothing
        // in this class resets the flag, so storeAttribution returns null from then on.
        snapshotStore.preferences.prefs.edit().remove("facebook_attribution_snapshot").apply()
        snapshotStore.preferences.prefs.edit().putBoolean("facebook_attribution_expired", true).apply()
    }

    fun isExpired(timestamp: Long): Boolean {
        // A timestamp in the future gives a negative age and counts as not expired.
        val usedTime = Clock.System.now().epochSeconds - timestamp
        // Snapshots expire after 15 days (in seconds)
        return usedTime >= 1296000L
    }

    suspend fun storeAttribution(attribution: ATUserProfile): AttributionData? {
        // This first check runs without the lock. The same checks repeat under the mutex because
        // another caller may have written or cleared the snapshot in the meantime.
        val previousAttributionData = snapshotStore.loadAttributionData()
        if (previousAttributionData != null) {
            if (!isExpired(previousAttributionData.createTime)) {
                return previousAttributionData
            }
            // An expired record yields null rather than a new record; clearSnapshot sets the flag
            // that is checked below.
            this.clearSnapshot()
            return null
        }
        // With no snapshot but the flag set, nothing is created.
        if (snapshotStore.preferences.prefs.getBoolean("facebook_attribution_expired", false)) return null
        return this.attributionMutex.withLock {
            val storedAttributionData = snapshotStore.loadAttributionData()
            if (storedAttributionData != null) {
                if (!isExpired(storedAttributionData.createTime)) {
                    // Returns from storeAttribution itself out of the inline withLock block; the
                    // lock is released on the way out.
                    return storedAttributionData
                }
                this.clearSnapshot()
                return null
            }
            if (snapshotStore.preferences.prefs.getBoolean("facebook_attribution_expired", false)) return null
            // createSnapshot may bind a service and wait up to 10 s while the lock is held, so
            // other callers wait as well.
            val result = this.createSnapshot(attribution)
            if (result != null) {
                val attributionData = result.data
                val attributeSnapshot = AttributionSnapshot(attributionData, result.code)
                // The stored JSON holds the record and the optional code; a null result writes
                // nothing, so a later call tries again.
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
        // Sources are read in this order. Within one source, a later repeat of a key overwrites
        // the earlier one in buildMap, while across sources the first source that has the key
        // wins.
        for (source in listOf(referrer.primaryParams, referrer.secondaryParams, referrer.fallbackParams)) {
            // Tokens alternate between key and value: "pixelId", "123", "code", "abc" yields
            // pixelId=123 and code=abc if both names are in supportedKeys. A key in the last
            // position, or one followed by a blank token, is skipped. A null source is split as
            // the empty string.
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
        // A blank pixel id ends the method without a record; a missing channel or code becomes an
        // empty string.
        if (pixelId.isBlank()) return null
        val userId = profile.externalId ?: return null
        // Null or blank parts are dropped before joining, so user "u1" and pixel "p9" with no
        // referrer id or token hash the string "u1|p9".
        val hashParts = arrayOf(userId, pixelId, referrerId, clientToken).filter { !it.isNullOrBlank() }

        // SHA-256 over the joined parts: pad the message, then process each 64-byte block
        val message = hashParts.joinToString("|").encodeToByteArray()
        // Appends a 0x80 byte, then zeros until the length is 56 mod 64. A 10-byte message gets 45
        // zeros, reaching 56 bytes, and the 8 length bytes below complete one 64-byte block. A
        // 60-byte message gets 59 zeros, which makes two blocks.
        val padded = message + byteArrayOf(-128) + ByteArray(((55 - message.size) % 64 + 64) % 64)
        val lengthBytes = ByteArray(8)
        for (i in 0 until 8) {
            // Writes the message length in bits, big-endian: 10 bytes gives 80, so only the last
            // byte is nonzero, at 0x50.
            lengthBytes[i] = ((message.size.toLong() * 8) shr ((7 - i) * 8)).toByte()
        }
        val block = padded + lengthBytes
        val state = intArrayOf(
            1779033703, -1150833019, 1013904242, -1521486534, 1359893119, -1694144372, 528734635,
            1541459225
        )
        // Holds the message schedule, which is refilled for each 64-byte block.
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
                // Int addition wraps modulo 2^32, which the hash rounds rely on.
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
            // Each block's result is added into the running state before the next block is
            // processed.
            state[0] += a
            state[1] += b
            state[2] += c
            state[3] += d
            state[4] += e
            state[5] += f
            state[6] += g
            state[7] += h
        }
        // %08x prints a negative Int as its unsigned 32-bit hex, so each word is exactly 8
        // characters; taking 16 characters keeps the first two words, or 64 bits of the digest.
        val eventId = state.joinToString("") { "%08x".format(it) }.take(16)

        val timestamp = Clock.System.now().epochSeconds
        val token = clientToken
        val entry = FBEntry(pixelId, token, referrerId)
        // userId, clientId (the event id), channel, scope, createTime and fbEntry are set; bits 0 to 5.
        val attributionData = AttributionData(63, userId, eventId, channel, "facebook", timestamp, entry, null, null, null)
        // A blank code gives null rather than an empty AttributionCode.
        val attributionCode = code.takeUnless { it.isBlank() }?.let { AttributionCode(it) }
        return AttributionResult(attributionData, attributionCode)
    }

    /**
     * Binds Play's install-referrer service, asks it for this package's referrer and unbinds. No
     * service, no answer within 10 s or a blank referrer gives null.
     */
    suspend fun fetchReferrerInfo(): ReferrerInfo? {
        val context = CubeRegistry.getApplicationContext()
        // Capacity 1 lets the callbacks use the non-suspending trySend. A disconnect sends null,
        // which, like a timeout, ends the method with null.
        val binders = Channel<IBinder?>(1)
        val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                binders.trySend(service)
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                binders.trySend(null)
            }
        }
        val intent = Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE")
            .setComponent(ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService"))
        // An exception from bindService counts as not bound.
        val bound = runCatching { context.bindService(intent, connection, Context.BIND_AUTO_CREATE) }.getOrDefault(false)
        if (!bound) {
            runCatching { context.unbindService(connection) }
            return null
        }
        val referrer = try {
            // The early return still runs the finally block, so a bound connection is unbound on
            // every path.
            val binder = withTimeoutOrNull(10_000) { binders.receive() } ?: return null
            // The binder call runs on the IO dispatcher rather than on the caller's thread.
            withContext(Dispatchers.IO) {
                val request = Bundle().apply { putString("package_name", context.packageName) }
                InstallReferrerServiceProxy(binder).getInstallReferrer(request)?.getString("install_referrer")
            }
        } finally {
            context.unbindService(connection)
        }
        if (referrer.isNullOrBlank()) return null
        // Play hands the referrer URL-encoded when it came from a link; the decoded form is read
        // second, and the campaign ids from the launch intent last.
        return ReferrerInfo(referrer, referrer, runCatching { java.net.URLDecoder.decode(referrer, "UTF-8") }.getOrNull(), clientToken)
    }

    /**
     * Returns only the code part of the cached snapshot. With nothing cached, it first runs the
     * full fetch-and-store path and then reads the snapshot that path wrote; an expired record is
     * cleared and gives null.
     */
    suspend fun loadStoredAttribution(): AttributionCode? {
        if (!this::snapshotStore.isInitialized) return null
        val previousAttributionData = snapshotStore.loadAttributionData()
        if (previousAttributionData != null) {
            if (isExpired(previousAttributionData.createTime)) {
                this.clearSnapshot()
                return null
            }
            val snapshot = snapshotStore.read(AttributionSnapshot.serializer()) ?: return null
            // A blank or missing code gives null even when the record itself is still fresh.
            val rawToken = snapshot.code?.takeIf { it.isNotBlank() } ?: return null
            return AttributionCode(rawToken)
        }
        val attribution = this.fetchAttributionResponse() ?: return null
        // A null from storeAttribution, for example when the expired flag is set, ends the method
        // here.
        this.storeAttribution(attribution) ?: return null
        val snapshot = snapshotStore.read(AttributionSnapshot.serializer()) ?: return null
        val rawToken = snapshot.code?.takeIf { it.isNotBlank() } ?: return null
        return AttributionCode(rawToken)
    }

}
