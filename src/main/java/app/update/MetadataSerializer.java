/*
 * Converts PackageMetadata to and from kotlinx.serialization formats as a structure of eight
 * elements. serialize writes elements 0 to 7 in declaration order. deserialize accepts them in
 * whatever order the decoder reports, records each one as a bit, and leaves the PackageMetadata
 * bitmask constructor to reject missing fields. The descriptor, both switch-like sequences and
 * childSerializers all rely on the same index order, so they must change together.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Generated serializer for {@link PackageMetadata}.
 */
public final class MetadataSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, which the descriptor below also registers as its serializer.
     */
    public static final MetadataSerializer INSTANCE = new MetadataSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Declares eight elements, each marked required by the false flag, at indices 0 to 7 in
        // the order they are added. serialize writes these indices and deserialize switches on
        // them.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("me.oblato.imf.cube.ext.update.ResumablePackageDownloader.Metadata", INSTANCE, 8);
        generated.addElement("version", false);
        generated.addElement("url", false);
        generated.addElement("type", false);
        generated.addElement("etag", false);
        generated.addElement("lastModified", false);
        generated.addElement("totalBytes", false);
        generated.addElement("downloadedBytes", false);
        generated.addElement("complete", false);
        descriptor = generated;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object object) {
        PackageMetadata value = (PackageMetadata) object;
        Intrinsics.checkNotNullParameter(value, "value");

        SerialDescriptor descriptor = getDescriptor();
        // Each index must match its descriptor position. Swapping two indices would write a value
        // under another element's name.
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, value.version);
        output.encodeStringElement(descriptor, 1, value.url);
        output.encodeStringElement(descriptor, 2, value.type);
        output.encodeStringElement(descriptor, 3, value.etag);
        output.encodeStringElement(descriptor, 4, value.lastModified);
        output.encodeLongElement(descriptor, 5, value.totalBytes);
        output.encodeLongElement(descriptor, 6, value.downloadedBytes);
        output.encodeBooleanElement(descriptor, 7, value.complete);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Element i sets bit 1 << i, so a complete read reaches 255. If lastModified (index 4) is
        // missing, seen ends at 255 - 16 = 239, and the constructor rejects it.
        int seen = 0;
        boolean complete = false;
        String version = null;
        String url = null;
        String type = null;
        String etag = null;
        String lastModified = null;
        long totalBytes = 0;
        long downloadedBytes = 0;

        boolean decoding = true;
        while (decoding) {
            // Indices can arrive in any order. If an index appears twice, the later value
            // overwrites the earlier one.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                // DECODE_DONE ends the loop, and endStructure then runs once, after all elements
                // have been read.
                case CompositeDecoder.DECODE_DONE: {
                    decoding = false;
                    break;
                }
                case 0: {
                    version = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    url = input.decodeStringElement(descriptor, 1);
                    seen |= 1 << 1;
                    break;
                }
                case 2: {
                    type = input.decodeStringElement(descriptor, 2);
                    seen |= 1 << 2;
                    break;
                }
                case 3: {
                    etag = input.decodeStringElement(descriptor, 3);
                    seen |= 1 << 3;
                    break;
                }
                case 4: {
                    lastModified = input.decodeStringElement(descriptor, 4);
                    seen |= 1 << 4;
                    break;
                }
                case 5: {
                    totalBytes = input.decodeLongElement(descriptor, 5);
                    seen |= 1 << 5;
                    break;
                }
                case 6:
                    downloadedBytes = input.decodeLongElement(descriptor, 6);
                    seen |= 1 << 6;
                    break;
                case 7:
                    complete = input.decodeBooleanElement(descriptor, 7);
                    seen |= 1 << 7;
                    break;
                // Any index other than 0 to 7 or DECODE_DONE throws UnknownFieldException instead
                // of being skipped.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // Goes through the bitmask constructor, which throws unless all of the lowest eight bits
        // are set.
        return new PackageMetadata(seen, version, url, type, etag, lastModified, totalBytes, downloadedBytes, complete);
    }

    @Override
    public KSerializer[] childSerializers() {
        // One serializer per element index, in descriptor order: five strings, two longs and one
        // boolean.
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{
                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                longSerializer,
                longSerializer,
                BooleanSerializer.INSTANCE
        };
    }
}
