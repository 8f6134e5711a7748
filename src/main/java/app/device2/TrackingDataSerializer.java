/*
 * Converts TrackingData to and from a structured format over three indexed elements: a client user
 * agent string and two Boolean tracking flags. serialize writes all three through
 * writeSerializable. deserialize reads them in any order, sets one bit per element, and passes the
 * mask with the values to the TrackingData bitmask constructor. That constructor takes the two
 * flags before the user agent, unlike the element order of 0 for the user agent, 1 for the
 * advertiser flag and 2 for the application flag.
 */
package app.device2;

import app.codec2.StructDecoder;
import app.codec2.ValueDecoder;
import com.google.android.gms.internal.measurement.D1_2;
import kotlinx.serialization.descriptors.SerialDescriptor;
import encoding.ValueEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import serializers.ClassSerializer;
import kotlinx.serialization.internal.StringSerializer;
import app.support.ObjectUtils;

public final class TrackingDataSerializer implements ClassSerializer {
    /**
     * Created before the static block runs, so the descriptor receives a non-null instance.
     */
    public static final TrackingDataSerializer INSTANCE = new TrackingDataSerializer();

    @Override
    public final KSerializer[] childSerializers() {
        // In index order: the string, then the two Booleans, each passed through D1_2.q.
        return new KSerializer[]{D1_2.q(StringSerializer.INSTANCE), D1_2.q(BooleanSerializer.INSTANCE), D1_2.q(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor descriptor = TrackingDataSerializer.descriptor;
        StructDecoder structDecoder = decoder.beginStructure(descriptor);
        // Values start as null; presence is tracked only by the mask.
        String clientUserAgent = null;
        Boolean advertiserTrackingEnabled = null;
        Boolean applicationTrackingEnabled = null;
        // each bit marks an element that was read
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = structDecoder.decodeElementIndex(descriptor);
            // A result of -1 ends the loop; an unrecognized index falls through to the final else
            // and throws.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Each read passes the current value back as the last argument; a repeated index
                // overwrites the earlier result.
                clientUserAgent = (String) structDecoder.readSerializable(descriptor, 0, StringSerializer.INSTANCE, clientUserAgent);
                seen |= 1;
            } else if (index == 1) {
                advertiserTrackingEnabled = (Boolean) structDecoder.readSerializable(descriptor, 1, BooleanSerializer.INSTANCE, advertiserTrackingEnabled);
                seen |= 2;
            } else if (index == 2) {
                applicationTrackingEnabled = (Boolean) structDecoder.readSerializable(descriptor, 2, BooleanSerializer.INSTANCE, applicationTrackingEnabled);
                seen |= 4;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        structDecoder.endStructure(descriptor);
        // Only three bits can be set here, so a full read gives seen = 7. The arguments follow the
        // constructor's order, with the flags first and the user agent last.
        return new TrackingData(seen, advertiserTrackingEnabled, applicationTrackingEnabled, clientUserAgent);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        TrackingData trackingData = (TrackingData) value;
        // Rejects a null value before the structure is opened.
        ObjectUtils.checkNotNullParameter(trackingData, "value");
        SerialDescriptor descriptor = TrackingDataSerializer.descriptor;
        ValueEncoder structEncoder = encoder.beginStructure(descriptor);
        // Written in index order 0, 1, 2, matching the descriptor.
        structEncoder.writeSerializable(descriptor, 0, StringSerializer.INSTANCE, trackingData.clientUserAgent);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        structEncoder.writeSerializable(descriptor, 1, booleanSerializer, trackingData.advertiserTrackingEnabled);
        structEncoder.writeSerializable(descriptor, 2, booleanSerializer, trackingData.applicationTrackingEnabled);
        structEncoder.endStructure(descriptor);
    }

    static {
        // Three elements, each added with false as the second argument, so none is marked
        // optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("me.oblato.imf.cube.ext.device.collectors.TrackingData", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("clientUserAgent", false);
        pluginGeneratedSerialDescriptor.addElement("advertiserTrackingEnabled", false);
        pluginGeneratedSerialDescriptor.addElement("applicationTrackingEnabled", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private static final SerialDescriptor descriptor;
}
