/*
 * Encodes and decodes NativeWindow as a structure with one string element, url, at index 0.
 * deserialize loops over the element indices the decoder reports and records in a bitmask whether
 * url was seen. It then passes the string and the mask to NativeWindow's two-argument constructor,
 * which throws if url was absent.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class NativeWindowSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block, so it already exists when the descriptor is built with it.
     */
    public static final NativeWindowSerializer INSTANCE = new NativeWindowSerializer();

    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder valueDecoder) {
        SerialDescriptor serialDescriptor = NativeWindowSerializer.descriptor;
        CompositeDecoder structDecoder = valueDecoder.beginStructure(serialDescriptor);
        // Loop flag, cleared when the decoder reports the end of the structure.
        int v = 1;
        String string = null;
        // Presence mask for url; it becomes 1 once url has been decoded.
        int element = 0;
        while (v != 0) {
            int v1 = structDecoder.decodeElementIndex(serialDescriptor);
            switch (v1) {
                // -1 means there are no more elements.
                case -1:
                    v = 0;
                    break;
                case 0:
                    element = 1;
                    string = structDecoder.decodeStringElement(serialDescriptor, 0);
                    break;
                default:
                    // Any index other than 0 is rejected with UnknownFieldException.
                    throw new UnknownFieldException(v1);
            }
        }
        structDecoder.endStructure(serialDescriptor);
        // Input without url reaches this point with mask 0 and a null string, so the constructor
        // throws.
        return new NativeWindow(string, element);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NativeWindow serializeValue = (NativeWindow) value;
        Intrinsics.checkNotNullParameter(serializeValue, "value");
        SerialDescriptor serialDescriptor = NativeWindowSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, serializeValue.url);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The single element is a string.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return NativeWindowSerializer.descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor ph = new PluginGeneratedSerialDescriptor("org.fentaren.group.ui.navigation.AppNavigation.NativeWindow", NativeWindowSerializer.INSTANCE, 1);
        // false marks url as not optional, so it must be present when decoding.
        ph.addElement("url", false);
        descriptor = ph;
    }
}
