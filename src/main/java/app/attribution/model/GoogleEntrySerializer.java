/*
 * Converts GoogleEntry to and from a kotlinx.serialization encoder or decoder through one shared
 * instance and a two-element descriptor: pixelId is optional and gclid is required. deserialize
 * collects elements into locals and a presence mask until the decoder returns -1, then passes all
 * three to the GoogleEntry constructor. serialize writes pixelId only when it is non-null or the
 * encoder asks for it, and always writes gclid.
 */
package app.attribution.model;

import com.google.android.gms.internal.measurement.D1_2;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import builtins.ObjectSerializer;
import builtins.UpdateStatus;
import app.codec2.StructDecoder;
import app.codec2.ValueDecoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import encoding.UpdateFailure;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import app.support.ObjectUtils;

public final class GoogleEntrySerializer implements ObjectSerializer {
    public static final GoogleEntrySerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        StructDecoder structDecoder = decoder.beginStructure(serialDesc);
        int elementIndex;
        String pixelId = null;
        String gclid = null;
        // Bit 0 marks pixelId and bit 1 marks gclid; the mask goes to the GoogleEntry constructor
        // along with the values.
        int seen = 0;
        boolean running = true;
        while (running) {
            elementIndex = structDecoder.decodeElementIndex(serialDesc);
            switch (elementIndex) {
                case -1:
                    running = false;
                    break;
                case 0:
                    // pixelId is read through readSerializable with the previous value as the last
                    // argument, as an optional element.
                    pixelId = (String) structDecoder.readSerializable(serialDesc, 0, UpdateStatus.INSTANCE, pixelId);
                    seen |= 1;
                    break;
                case 1:
                    // gclid is read with readString, following its required status in the
                    // descriptor.
                    gclid = structDecoder.readString(serialDesc, 1);
                    seen |= 2;
                    break;
                default:
                    // Any index other than 0 or 1 throws UnknownFieldException before endStructure
                    // runs.
                    throw new UnknownFieldException(elementIndex);
            }
        }
        structDecoder.endStructure(serialDesc);
        return new GoogleEntry(seen, pixelId, gclid);
    }

    @Override
    public final void serialize(UpdateFailure encoder, Object value) {
        GoogleEntry entry = (GoogleEntry) value;
        ObjectUtils.checkNotNullParameter(entry, "value");
        String pixelId = entry.pixelId;
        String gclid = entry.gclid;
        SerialDescriptor serialDesc = descriptor;
        UpdateFailure compositeEncoder = encoder.beginStructure(serialDesc);
        // pixelId is written when it is non-null or shouldEncodeElementDefault returns true for
        // index 0; otherwise it is left out.
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 0) || pixelId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 0, UpdateStatus.INSTANCE, pixelId);
        }
        // gclid is written for every entry, with no null or default check.
        compositeEncoder.encodeStringElement(serialDesc, 1, gclid);
        compositeEncoder.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        UpdateStatus stringSerializer = UpdateStatus.INSTANCE;
        return new KSerializer[]{D1_2.q(stringSerializer), stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The instance is stored in INSTANCE before the descriptor is built, because the
        // descriptor's constructor takes it; the count of 2 must match the addElement calls.
        GoogleEntrySerializer serializer = new GoogleEntrySerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("me.oblato.imf.cube.ext.attribution.model.GoogleEntry", serializer, 2);
        // true marks pixelId as optional and false marks gclid as required; the call order fixes
        // indices 0 and 1.
        builder.addElement("pixelId", true);
        builder.addElement("gclid", false);
        descriptor = builder;
    }
}
