/*
 * Defines the stored attribution snapshot and its hand-written serializer. AttributionSnapshot
 * keeps the code as a plain string, so an AttributionCode from an AttributionResult collapses to
 * its value on the way in. SnapshotSerializer writes data as element 0 and code as nullable
 * element 1. It reads them back in any order and insists only on data; attributionJson skips any
 * other keys.
 */
package attribution

import app.attribution.model.AttributionData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.Json

/** The JSON form of stored snapshots. */
val attributionJson = Json { ignoreUnknownKeys = true }

/** The invite code found in the referrer. */
class AttributionCode(val value: String)

class AttributionResult(val data: AttributionData, val code: AttributionCode?)

/** What is stored under facebook_attribution_snapshot: the data and the invite code. */
class AttributionSnapshot(val data: AttributionData, val code: String?) {
    /**
     * A null AttributionCode gives a null code string.
     */
    constructor(data: AttributionData, code: AttributionCode?) : this(data, code?.value)

    companion object {
        fun serializer(): KSerializer<AttributionSnapshot> = SnapshotSerializer
    }
}

@Suppress("UNCHECKED_CAST")
private object SnapshotSerializer : KSerializer<AttributionSnapshot> {
    /**
     * A getter, so the cast of the companion's serializer runs on every use.
     */
    private val dataSerializer get() = AttributionData.Companion.serializer() as KSerializer<AttributionData>

    override val descriptor = buildClassSerialDescriptor("attribution.AttributionSnapshot") {
        element("data", dataSerializer.descriptor)
        // Because code is optional, a stored snapshot without it decodes with code null.
        element("code", String.serializer().nullable.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: AttributionSnapshot) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, dataSerializer, value.data)
        encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.code)
    }

    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
        var data: AttributionData? = null
        var code: String? = null
        while (true) {
            // Loops until DECODE_DONE. A key met twice overwrites the earlier value, and an index
            // outside 0 and 1 throws.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> data = decodeSerializableElement(descriptor, 0, dataSerializer)
                1 -> code = decodeNullableSerializableElement(descriptor, 1, String.serializer())
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        // A snapshot with no data element fails with MissingFieldException naming data and the
        // serial name.
        AttributionSnapshot(data ?: throw MissingFieldException("data", descriptor.serialName), code)
    }
}
