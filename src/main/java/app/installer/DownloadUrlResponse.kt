/*
 * Serializes a one-field object with hand-written kotlinx.serialization code. The companion is
 * itself the KSerializer. Its descriptor declares a single string element "url" at index 0.
 * serialize writes only that element, and deserialize reads element indices until DECODE_DONE.
 */
package app.installer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** The gateway's answer to /api/main/apk/variant/url: {"url": "…"}. */
data class DownloadUrlResponse(val url: String) {
    companion object : KSerializer<DownloadUrlResponse> {
        fun serializer(): KSerializer<DownloadUrlResponse> = this

        /**
         * Index 0 in serialize and deserialize refers to the "url" element declared here, so the
         * two must stay in the same order.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.installer.DownloadUrlResponse") {
            element<String>("url")
        }

        override fun serialize(encoder: Encoder, value: DownloadUrlResponse) =
            encoder.encodeStructure(descriptor) { encodeStringElement(descriptor, 0, value.url) }

        override fun deserialize(decoder: Decoder): DownloadUrlResponse = decoder.decodeStructure(descriptor) {
            var url: String? = null
            while (true) {
                // If "url" appears more than once, the last value wins. Any index other than 0
                // fails with IllegalStateException.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> url = decodeStringElement(descriptor, 0)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> error("Unexpected index $index")
                }
            }
            // A structure with no "url" element fails with "url missing" instead of producing an
            // object.
            DownloadUrlResponse(url ?: error("url missing"))
        }
    }
}
