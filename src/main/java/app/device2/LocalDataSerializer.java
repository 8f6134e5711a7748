/*
 * Converts LocalData to and from a structured format over eight indexed elements described by one
 * static descriptor. serialize writes elements 0 to 7 in order between beginStructure and
 * endStructure. deserialize takes elements in whatever order the decoder reports them, records
 * each in a bitmask, and passes the values and the mask to the LocalData bitmask constructor,
 * which throws if any element is missing. The indices, child serializers, descriptor names and
 * read and write calls must stay aligned.
 */
package app.device2;

import app.codec2.StructDecoder;
import app.codec2.ValueDecoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import encoding.ValueEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import serializers.ClassSerializer;
import kotlinx.serialization.internal.StringSerializer;
import app.support.ObjectUtils;

public final class LocalDataSerializer implements ClassSerializer {
    /**
     * Declared before the static block, so it is already set when it is passed to the descriptor
     * there.
     */
    public static final LocalDataSerializer INSTANCE = new LocalDataSerializer();

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // One serializer per element in index order: four strings, then the ints mcc and mnc, then
        // two strings.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, intSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor descriptor = LocalDataSerializer.descriptor;
        StructDecoder structDecoder = decoder.beginStructure(descriptor);
        String country = null;
        String countryISO3 = null;
        String language = null;
        String languageISO3 = null;
        // each bit marks an element that was read
        int seen = 0;
        String timezone = null;
        String timezoneAbbreviation = null;
        // Ints default to 0 and strings to null until they are read; missing elements are caught
        // by the bitmask, not by these defaults.
        int mnc = 0;
        int mcc = 0;
        boolean reading = true;
        while (reading) {
            // A result of -1 ends the loop. Indices may come in any order, and a repeated index
            // overwrites the earlier value while its bit stays set.
            int index = structDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    country = structDecoder.readString(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    countryISO3 = structDecoder.readString(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    language = structDecoder.readString(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    languageISO3 = structDecoder.readString(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    mcc = structDecoder.readInt(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    mnc = structDecoder.readInt(descriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    timezone = structDecoder.readString(descriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    timezoneAbbreviation = structDecoder.readString(descriptor, 7);
                    seen |= 128;
                    break;
                default:
                    // An index outside 0 to 7 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the result is built, so any missing-element exception
        // comes after the decoder has finished this object.
        structDecoder.endStructure(descriptor);
        // Example: if every element except timezone arrives, seen is 255 - 64 = 191 and the
        // constructor throws.
        return new LocalData(seen, country, countryISO3, language, languageISO3, mcc, mnc, timezone, timezoneAbbreviation);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        LocalData localData = (LocalData) value;
        // Rejects a null value before anything is written.
        ObjectUtils.checkNotNullParameter(localData, "value");
        SerialDescriptor descriptor = LocalDataSerializer.descriptor;
        ValueEncoder structEncoder = encoder.beginStructure(descriptor);
        structEncoder.writeString(descriptor, 0, localData.country);
        structEncoder.writeString(descriptor, 1, localData.countryISO3);
        structEncoder.writeString(descriptor, 2, localData.language);
        structEncoder.writeString(descriptor, 3, localData.languageISO3);
        // writeInt takes the index first and the descriptor last, unlike writeString.
        structEncoder.writeInt(4, localData.mcc, descriptor);
        structEncoder.writeInt(5, localData.mnc, descriptor);
        structEncoder.writeString(descriptor, 6, localData.timezone);
        structEncoder.writeString(descriptor, 7, localData.timezoneAbbreviation);
        structEncoder.endStructure(descriptor);
    }

    static {
        // Builds the descriptor for eight elements. The false passed to each addElement marks it
        // as not optional, which matches the full 255 mask the constructor requires.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("me.oblato.imf.cube.ext.device.collectors.LocalData", INSTANCE, 8);
        pluginGeneratedSerialDescriptor.addElement("country", false);
        pluginGeneratedSerialDescriptor.addElement("countryISO3", false);
        pluginGeneratedSerialDescriptor.addElement("language", false);
        pluginGeneratedSerialDescriptor.addElement("languageISO3", false);
        pluginGeneratedSerialDescriptor.addElement("mcc", false);
        pluginGeneratedSerialDescriptor.addElement("mnc", false);
        pluginGeneratedSerialDescriptor.addElement("timezone", false);
        pluginGeneratedSerialDescriptor.addElement("timezoneAbbreviation", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private static final SerialDescriptor descriptor;
}
