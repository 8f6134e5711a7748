/*
 * Custom kotlinx.serialization support for IpResponse: the companion's serializer() returns
 * IpResponseSerializer, which reads and writes both nullable string fields by element index. On
 * decoding, only the fields present in the input are set, and the others keep null.
 */
package app.device2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** The IP lookup's JSON answer: {"ipAddress": ..., "ipCountry": ...}, either may be missing. */
class IpResponse(val ipAddress: String? = null, val ipCountry: String? = null) {
    companion object {
        fun serializer(): KSerializer<IpResponse> = IpResponseSerializer
    }
}

private object IpResponseSerializer : KSerializer<IpResponse> {
    private val text = String.serializer().nullable

    /**
     * Both elements are optional, so a JSON object that lacks either key still decodes, and
     * indices 0 and 1 match the branches of the decode loop.
     */
    override val descriptor = buildClassSerialDescriptor("app.device2.IpResponse") {
        element<String?>("ipAddress", isOptional = true)
        element<String?>("ipCountry", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): IpResponse = decoder.decodeStructure(descriptor) {
        var ip: String? = null
        var country: String? = null
        while (true) {
            // Elements come in whatever order the decoder yields them, and any index other than 0,
            // 1 or DECODE_DONE ends decoding with a SerializationException.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> ip = decodeNullableSerializableElement(descriptor, 0, text)
                1 -> country = decodeNullableSerializableElement(descriptor, 1, text)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        IpResponse(ip, country)
    }

    /**
     * Both fields are always written, nulls included, through the nullable string serializer.
     */
    override fun serialize(encoder: Encoder, value: IpResponse) = encoder.encodeStructure(descriptor) {
        encodeNullableSerializableElement(descriptor, 0, text, value.ipAddress)
        encodeNullableSerializableElement(descriptor, 1, text, value.ipCountry)
    }
}
