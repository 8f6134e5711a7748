/*
 * Converts FBEntry to and from a kotlinx.serialization encoder or decoder through one shared
 * instance and one five-element descriptor in which only element 0, pixelId, is required.
 * deserialize loops over decoded element indices until it gets -1, builds a presence mask and lets
 * the FBEntry constructor reject input without pixelId. serialize always writes pixelId and writes
 * the four optional strings only when they are non-null or the encoder asks for them.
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

public final class FBEntrySerializer implements ObjectSerializer {
    /**
     * Built in the static block with pixelId as the single required element among five.
     */
    private static final SerialDescriptor descriptor;
    public static final FBEntrySerializer INSTANCE;

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor descriptor = FBEntrySerializer.descriptor;
        StructDecoder structDecoder = decoder.beginStructure(descriptor);
        boolean running = true;
        // Presence mask: bit n is set once element n has been read, and it is passed to the
        // FBEntry constructor.
        int i = 0;
        String campaignIds = null;
        String fbp = null;
        String pixelId = null;
        String fbc = null;
        String installReferrer = null;

        while (running) {
            int elementIndex = structDecoder.decodeElementIndex(descriptor);
            // -1 from decodeElementIndex means no elements remain and ends the loop.
            if (elementIndex != -1) {
                switch (elementIndex) {
                    case 0:
                        // pixelId is read with readString rather than readSerializable, because
                        // element 0 is a required, non-null string.
                        pixelId = structDecoder.readString(descriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        // The previous local value goes in as the last argument, so an element
                        // that appears twice ends up holding the later read.
                        fbp = (String) structDecoder.readSerializable(descriptor, 1, UpdateStatus.INSTANCE, fbp);
                        i |= 2;
                        break;
                    case 2:
                        fbc = (String) structDecoder.readSerializable(descriptor, 2, UpdateStatus.INSTANCE, fbc);
                        i |= 4;
                        break;
                    case 3:
                        campaignIds = (String) structDecoder.readSerializable(descriptor, 3, UpdateStatus.INSTANCE, campaignIds);
                        i |= 8;
                        break;
                    case 4:
                        installReferrer = (String) structDecoder.readSerializable(descriptor, 4, UpdateStatus.INSTANCE, installReferrer);
                        i |= 16;
                        break;
                    default:
                        // Any index other than 0 to 4 throws UnknownFieldException, which leaves
                        // the method before endStructure is called.
                        throw new UnknownFieldException(elementIndex);
                }
            } else {
                running = false;
            }
        }

        structDecoder.endStructure(descriptor);
        // If pixelId never appeared, bit 0 of i is clear and this constructor call throws instead
        // of returning an entry.
        return new FBEntry(i, pixelId, fbp, fbc, campaignIds, installReferrer);
    }

    static {
        // The instance is stored before the descriptor is built because the descriptor's
        // constructor takes it.
        FBEntrySerializer fBEntrySerializer = new FBEntrySerializer();
        INSTANCE = fBEntrySerializer;
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor(
                "me.oblato.imf.cube.ext.attribution.model.FBEntry", fBEntrySerializer, 5);
        // false marks pixelId as required; the other four are added as optional, and this call
        // order fixes the indices 0 to 4.
        descriptorBuilder.addElement("pixelId", false);
        descriptorBuilder.addElement("fbp", true);
        descriptorBuilder.addElement("fbc", true);
        descriptorBuilder.addElement("campaignIds", true);
        descriptorBuilder.addElement("installReferrer", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final void serialize(UpdateFailure encoder, Object value) {
        FBEntry fBEntry = (FBEntry) value;
        ObjectUtils.checkNotNullParameter(fBEntry, "value");
        SerialDescriptor descriptor = FBEntrySerializer.descriptor;
        UpdateFailure compositeEncoder = encoder.beginStructure(descriptor);
        String pixelId = fBEntry.pixelId;
        String installReferrer = fBEntry.installReferrer;
        String campaignIds = fBEntry.campaignIds;
        String fbc = fBEntry.fbc;
        String fbp = fBEntry.fbp;
        // pixelId is written for every entry, without the null or default check the optional
        // elements go through.
        compositeEncoder.encodeStringElement(descriptor, 0, pixelId);
        // An optional element is written when it is non-null or when shouldEncodeElementDefault
        // returns true for its index; otherwise it is left out and decodes back as null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || fbp != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, UpdateStatus.INSTANCE, fbp);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || fbc != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, UpdateStatus.INSTANCE, fbc);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || campaignIds != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, UpdateStatus.INSTANCE, campaignIds);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || installReferrer != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, UpdateStatus.INSTANCE, installReferrer);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{UpdateStatus.INSTANCE,
                D1_2.q(UpdateStatus.INSTANCE),
                D1_2.q(UpdateStatus.INSTANCE),
                D1_2.q(UpdateStatus.INSTANCE),
                D1_2.q(UpdateStatus.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
