/*
 * Converts NetworkData to and from a structured format over eight indexed elements named in one
 * static descriptor. serialize writes operator, operatorName, slotCount and phoneType with the
 * string and int writers, then the four flags through writeSerializable with BooleanSerializer.
 * deserialize mirrors this: it takes elements in any order, marks each in a bitmask and passes the
 * mask to the NetworkData bitmask constructor, which throws if any element is absent. The element
 * order in childSerializers, the descriptor, the switch and the writes must match.
 */
package app.device2;

import app.codec2.StructDecoder;
import app.codec2.ValueDecoder;
import com.google.android.gms.internal.measurement.D1_2;
import kotlinx.serialization.descriptors.SerialDescriptor;
import encoding.ValueEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import serializers.ClassSerializer;
import kotlinx.serialization.internal.StringSerializer;
import app.support.ObjectUtils;

public final class NetworkDataSerializer implements ClassSerializer {
    /**
     * Declared ahead of the static block, so it is non-null when given to the descriptor.
     */
    public static final NetworkDataSerializer INSTANCE = new NetworkDataSerializer();

    @Override
    public final KSerializer[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Each flag serializer is BooleanSerializer passed through D1_2.q, one for each of the
        // flag indices 4 to 7.
        KSerializer vpnSerializer = D1_2.q(booleanSerializer);
        KSerializer wifiSerializer = D1_2.q(booleanSerializer);
        KSerializer ethernetSerializer = D1_2.q(booleanSerializer);
        KSerializer cellularSerializer = D1_2.q(booleanSerializer);
        // Order matches the indices: two strings, two ints, then the four flags.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, vpnSerializer, wifiSerializer, ethernetSerializer, cellularSerializer};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor descriptor = NetworkDataSerializer.descriptor;
        StructDecoder structDecoder = decoder.beginStructure(descriptor);
        // Flags start as null and ints as 0; whether an element was read is tracked only by the
        // mask.
        Boolean isVPN = null;
        String operator = null;
        String operatorName = null;
        Boolean isWIFI = null;
        Boolean isEthernet = null;
        Boolean isCellular = null;
        // each bit marks an element that was read
        int seen = 0;
        int phoneType = 0;
        int slotCount = 0;
        boolean reading = true;
        while (reading) {
            // A result of -1 ends decoding. Other indices may come in any order, and a repeated
            // index replaces the value while its bit stays set.
            int index = structDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    operator = structDecoder.readString(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    operatorName = structDecoder.readString(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    slotCount = structDecoder.readInt(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    phoneType = structDecoder.readInt(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    // The value read so far is passed back in as the last argument to
                    // readSerializable.
                    isVPN = (Boolean) structDecoder.readSerializable(descriptor, 4, BooleanSerializer.INSTANCE, isVPN);
                    // The bit is set whatever value came back, so a decoded null still counts as
                    // present.
                    seen |= 16;
                    break;
                case 5:
                    isWIFI = (Boolean) structDecoder.readSerializable(descriptor, 5, BooleanSerializer.INSTANCE, isWIFI);
                    seen |= 32;
                    break;
                case 6:
                    isEthernet = (Boolean) structDecoder.readSerializable(descriptor, 6, BooleanSerializer.INSTANCE, isEthernet);
                    seen |= 64;
                    break;
                case 7:
                    isCellular = (Boolean) structDecoder.readSerializable(descriptor, 7, BooleanSerializer.INSTANCE, isCellular);
                    seen |= 128;
                    break;
                default:
                    // An index outside 0 to 7 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is ended before construction. For example, a payload with no phoneType
        // yields seen = 255 - 8 = 247, and the constructor then throws.
        structDecoder.endStructure(descriptor);
        return new NetworkData(seen, operator, operatorName, slotCount, phoneType, isVPN, isWIFI, isEthernet, isCellular);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        NetworkData networkData = (NetworkData) value;
        // A null value is rejected before beginStructure is called.
        ObjectUtils.checkNotNullParameter(networkData, "value");
        SerialDescriptor descriptor = NetworkDataSerializer.descriptor;
        ValueEncoder structEncoder = encoder.beginStructure(descriptor);
        structEncoder.writeString(descriptor, 0, networkData.operator);
        structEncoder.writeString(descriptor, 1, networkData.operatorName);
        // writeInt takes the index before the value and the descriptor last.
        structEncoder.writeInt(2, networkData.slotCount, descriptor);
        structEncoder.writeInt(3, networkData.phoneType, descriptor);
        // Flags are written with the same plain BooleanSerializer that deserialize reads them
        // with.
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        structEncoder.writeSerializable(descriptor, 4, booleanSerializer, networkData.isVPN);
        structEncoder.writeSerializable(descriptor, 5, booleanSerializer, networkData.isWIFI);
        structEncoder.writeSerializable(descriptor, 6, booleanSerializer, networkData.isEthernet);
        structEncoder.writeSerializable(descriptor, 7, booleanSerializer, networkData.isCellular);
        structEncoder.endStructure(descriptor);
    }

    static {
        // Eight elements, each added with false as the second argument, so none is optional. The
        // names must stay in the index order used above.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("me.oblato.imf.cube.ext.device.collectors.NetworkData", INSTANCE, 8);
        pluginGeneratedSerialDescriptor.addElement("operator", false);
        pluginGeneratedSerialDescriptor.addElement("operatorName", false);
        pluginGeneratedSerialDescriptor.addElement("slotCount", false);
        pluginGeneratedSerialDescriptor.addElement("phoneType", false);
        pluginGeneratedSerialDescriptor.addElement("isVPN", false);
        pluginGeneratedSerialDescriptor.addElement("isWIFI", false);
        pluginGeneratedSerialDescriptor.addElement("isEthernet", false);
        pluginGeneratedSerialDescriptor.addElement("isCellular", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private static final SerialDescriptor descriptor;
}
