/*
 * Converts AttributionData to and from a kotlinx.serialization structure of nine elements indexed
 * 0 to 8. The static descriptor fixes element names, order and optionality. deserialize reads
 * indices until the decoder signals the end, records each index it reads as bit 1 << index, and
 * hands the mask to AttributionData's bitmask constructor, which throws when a required element is
 * absent. serialize writes the four required elements unconditionally, and each nullable one only
 * when it is non-null or the encoder asks for defaults. childSerializers lists one serializer per
 * index in the same order.
 */
package app.attribution.model;

import com.google.android.gms.internal.measurement.D1_2;

import app.codec2.StructDecoder;
import app.codec2.ValueDecoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import app.encoder.UpdateFailure;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import app.serialization.ClassSerializer;
import app.serialization.UpdateStatus;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import app.support.ObjectUtils;

public final class AttributionDataSerializer implements ClassSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when passed to the
     * descriptor there. AttributionDataCompanion returns it, and AttributionData's constructor
     * reads its descriptor when reporting missing fields.
     */
    public static final AttributionDataSerializer INSTANCE = new AttributionDataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 9 matches the nine addElement calls below.
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("me.oblato.imf.cube.ext.attribution.model.ATAttributionData", INSTANCE, 9);
        // The flag true marks an optional element. The order of these calls sets the indices that
        // deserialize, serialize and the seen bits rely on, so reordering them breaks all three.
        classDescriptor.addElement("userId", true);
        classDescriptor.addElement("clientId", false);
        classDescriptor.addElement("channel", false);
        classDescriptor.addElement("scope", false);
        classDescriptor.addElement("createTime", false);
        classDescriptor.addElement("fbEntry", true);
        classDescriptor.addElement("kwaiEntry", true);
        classDescriptor.addElement("tiktokEntry", true);
        classDescriptor.addElement("googleEntry", true);
        descriptor = classDescriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        StructDecoder structure = decoder.beginStructure(descriptor);

        // Unread elements keep these starting values, and the constructor also discards any value
        // whose bit is clear.
        String userId = null;
        String clientId = null;
        String channel = null;
        String scope = null;
        FBEntry fbEntry = null;
        long createTime = 0L;
        boolean reading = true;
        // one bit per element index that was read
        int seen = 0;
        KwaiEntry kwaiEntry = null;
        TiktokEntry tiktokEntry = null;
        GoogleEntry googleEntry = null;

        // Elements may arrive in any order, and decodeElementIndex returns -1 when the structure
        // is finished.
        while (reading) {
            int index = structure.decodeElementIndex(descriptor);

            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current local is passed as the previous value, so a repeated index sees
                    // what the earlier read produced.
                    userId = (String) structure.readSerializable(descriptor, 0, UpdateStatus.INSTANCE, userId);
                    seen |= 1;
                    break;
                case 1:
                    // The required strings use readString rather than the nullable path used for
                    // userId.
                    clientId = structure.readString(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    channel = structure.readString(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    scope = structure.readString(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    createTime = structure.readLong(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    fbEntry = (FBEntry) structure.readSerializable(descriptor, 5, FBEntrySerializer.INSTANCE, fbEntry);
                    seen |= 32;
                    break;
                case 6:
                    KwaiEntry kwai = (KwaiEntry) structure.readSerializable(descriptor, 6, KwaiEntrySerializer.INSTANCE, kwaiEntry);
                    kwaiEntry = kwai;
                    seen |= 64;
                    break;
                case 7:
                    TiktokEntry tiktok = (TiktokEntry) structure.readSerializable(descriptor, 7, TiktokEntrySerializer.INSTANCE, tiktokEntry);
                    tiktokEntry = tiktok;
                    seen |= 128;
                    break;
                case 8:
                    GoogleEntry google = (GoogleEntry) structure.readSerializable(descriptor, 8, GoogleEntrySerializer.INSTANCE, googleEntry);
                    googleEntry = google;
                    seen |= 256;
                    break;
                default:
                    // Any index outside 0 to 8 fails the whole decode.
                    throw new UnknownFieldException(index);
            }
        }

        // The structure is closed before construction. For example, input holding only clientId,
        // channel and scope gives seen = 14, which lacks bit 16 for createTime, so the constructor
        // throws.
        structure.endStructure(descriptor);
        return new AttributionData(seen, userId, clientId, channel, scope, createTime, fbEntry, kwaiEntry, tiktokEntry, googleEntry);
    }

    @Override
    public final void serialize(UpdateFailure encoder, Object value) {
        AttributionData data = (AttributionData) value;
        ObjectUtils.checkNotNullParameter(data, "value");
        String userId = data.userId;
        SerialDescriptor descriptor = this.getDescriptor();
        UpdateFailure output = encoder.beginStructure(descriptor);

        // A null userId is skipped unless defaults are requested. Decoding then leaves bit 0 clear
        // and rebuilds the null, so both paths give back the same value.
        if (output.shouldEncodeDefaults(descriptor) || userId != null) {
            output.encodeNullableElement(descriptor, 0, UpdateStatus.INSTANCE, userId);
        }

        // Required elements are written every time, in index order.
        output.encodeStringElement(descriptor, 1, data.clientId);
        output.encodeStringElement(descriptor, 2, data.channel);
        output.encodeStringElement(descriptor, 3, data.scope);
        output.encodeLongElement(descriptor, 4, data.createTime);
        // The same null-skipping rule applies to indices 5 to 8.
        if (output.shouldEncodeDefaults(descriptor) || data.fbEntry != null) {
            output.encodeNullableElement(descriptor, 5, FBEntrySerializer.INSTANCE, data.fbEntry);
        }

        if (output.shouldEncodeDefaults(descriptor) || data.kwaiEntry != null) {
            output.encodeNullableElement(descriptor, 6, KwaiEntrySerializer.INSTANCE, data.kwaiEntry);
        }

        if (output.shouldEncodeDefaults(descriptor) || data.tiktokEntry != null) {
            output.encodeNullableElement(descriptor, 7, TiktokEntrySerializer.INSTANCE, data.tiktokEntry);
        }

        if (output.shouldEncodeDefaults(descriptor) || data.googleEntry != null) {
            output.encodeNullableElement(descriptor, 8, GoogleEntrySerializer.INSTANCE, data.googleEntry);
        }

        // Closes the structure opened by beginStructure, and must follow the last element write.
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        UpdateStatus strings = UpdateStatus.INSTANCE;
        return new KSerializer[]{
                D1_2.q(strings),
                strings,
                strings,
                strings,
                LongSerializer.INSTANCE,
                D1_2.q(FBEntrySerializer.INSTANCE),
                D1_2.q(KwaiEntrySerializer.INSTANCE),
                D1_2.q(TiktokEntrySerializer.INSTANCE),
                D1_2.q(GoogleEntrySerializer.INSTANCE)
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the single static descriptor, shared by every call.
        return descriptor;
    }
}
