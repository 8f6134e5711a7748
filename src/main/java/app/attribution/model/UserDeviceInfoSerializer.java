/*
 * Converts UserDeviceInfo to and from a kotlinx.serialization structure of sixteen optional
 * elements indexed 0 to 15, each read and written with the serializer UpdateStatus.INSTANCE. The
 * static descriptor fixes names and order. deserialize collects the values and a seen mask with
 * bit 1 << index for each element read, then passes both to UserDeviceInfo's bitmask constructor.
 * No element is required, so there is no missing-field check and empty input decodes to an
 * all-null object. serialize writes each element only when it is non-null or the encoder asks for
 * defaults, so nulls survive a round trip either way.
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
import app.support.ObjectUtils;

public final class UserDeviceInfoSerializer implements ClassSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when passed to the
     * descriptor there. UserDeviceInfoCompanion also returns it.
     */
    public static final UserDeviceInfoSerializer INSTANCE = new UserDeviceInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 16 matches the sixteen addElement calls below.
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("me.oblato.imf.cube.ext.attribution.model.ATUserDeviceInfo", INSTANCE, 16);
        // true marks each element optional. The call order sets indices 0 to 15 and must match
        // deserialize, serialize, childSerializers and the constructor's bit order.
        classDescriptor.addElement("osType", true);
        classDescriptor.addElement("packageName", true);
        classDescriptor.addElement("versionCode", true);
        classDescriptor.addElement("versionName", true);
        classDescriptor.addElement("osVersion", true);
        classDescriptor.addElement("deviceModelName", true);
        classDescriptor.addElement("locale", true);
        classDescriptor.addElement("screenWidth", true);
        classDescriptor.addElement("screenHeight", true);
        classDescriptor.addElement("screenDensity", true);
        classDescriptor.addElement("cpuCores", true);
        classDescriptor.addElement("externalStorageSizeGb", true);
        classDescriptor.addElement("freeSpaceExternalStorageGb", true);
        classDescriptor.addElement("timezone", true);
        classDescriptor.addElement("timezoneAbbreviation", true);
        classDescriptor.addElement("carrier", true);
        descriptor = classDescriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        StructDecoder structure = decoder.beginStructure(descriptor);

        // Each local starts null, so an unread element passes null, and the constructor nulls it
        // again by its bit anyway.
        String osType = null;
        String packageName = null;
        String versionCode = null;
        String versionName = null;
        String osVersion = null;
        String deviceModelName = null;
        String locale = null;
        String screenWidth = null;
        String screenHeight = null;
        String screenDensity = null;
        String cpuCores = null;
        String externalStorageSizeGb = null;
        String freeSpaceExternalStorageGb = null;
        String timezone = null;
        String timezoneAbbreviation = null;
        String carrier = null;
        boolean reading = true;
        // one bit per element index that was read
        int seen = 0;

        // Indices may come in any order and may be skipped, and -1 ends the loop.
        while (reading) {
            int index = structure.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current local is passed as the previous value, so a repeated index sees
                    // the earlier read.
                    osType = (String) structure.readSerializable(descriptor, 0, UpdateStatus.INSTANCE, osType);
                    // Bit 1 << 0 is set here, and each case sets exactly the bit the constructor
                    // tests for that field.
                    seen |= 1;
                    break;
                case 1:
                    packageName = (String) structure.readSerializable(descriptor, 1, UpdateStatus.INSTANCE, packageName);
                    seen |= 2;
                    break;
                case 2:
                    versionCode = (String) structure.readSerializable(descriptor, 2, UpdateStatus.INSTANCE, versionCode);
                    seen |= 4;
                    break;
                case 3:
                    versionName = (String) structure.readSerializable(descriptor, 3, UpdateStatus.INSTANCE, versionName);
                    seen |= 8;
                    break;
                case 4:
                    osVersion = (String) structure.readSerializable(descriptor, 4, UpdateStatus.INSTANCE, osVersion);
                    seen |= 16;
                    break;
                case 5:
                    deviceModelName = (String) structure.readSerializable(descriptor, 5, UpdateStatus.INSTANCE, deviceModelName);
                    seen |= 32;
                    break;
                case 6:
                    locale = (String) structure.readSerializable(descriptor, 6, UpdateStatus.INSTANCE, locale);
                    seen |= 64;
                    break;
                case 7:
                    screenWidth = (String) structure.readSerializable(descriptor, 7, UpdateStatus.INSTANCE, screenWidth);
                    seen |= 128;
                    break;
                case 8:
                    screenHeight = (String) structure.readSerializable(descriptor, 8, UpdateStatus.INSTANCE, screenHeight);
                    seen |= 256;
                    break;
                case 9:
                    screenDensity = (String) structure.readSerializable(descriptor, 9, UpdateStatus.INSTANCE, screenDensity);
                    seen |= 512;
                    break;
                case 10:
                    cpuCores = (String) structure.readSerializable(descriptor, 10, UpdateStatus.INSTANCE, cpuCores);
                    seen |= 1024;
                    break;
                case 11:
                    externalStorageSizeGb = (String) structure.readSerializable(descriptor, 11, UpdateStatus.INSTANCE, externalStorageSizeGb);
                    seen |= 2048;
                    break;
                case 12:
                    freeSpaceExternalStorageGb = (String) structure.readSerializable(descriptor, 12, UpdateStatus.INSTANCE, freeSpaceExternalStorageGb);
                    seen |= 4096;
                    break;
                case 13:
                    timezone = (String) structure.readSerializable(descriptor, 13, UpdateStatus.INSTANCE, timezone);
                    seen |= 8192;
                    break;
                case 14:
                    timezoneAbbreviation = (String) structure.readSerializable(descriptor, 14, UpdateStatus.INSTANCE, timezoneAbbreviation);
                    seen |= 16384;
                    break;
                case 15:
                    carrier = (String) structure.readSerializable(descriptor, 15, UpdateStatus.INSTANCE, carrier);
                    // 0x8000 is 1 << 15, the highest bit used, so seen stays within the low
                    // sixteen bits of the int.
                    seen |= 0x8000;
                    break;
                default:
                    // An index outside 0 to 15 aborts the decode.
                    throw new UnknownFieldException(index);
            }
        }

        // No required-element check follows. For example, input holding only locale gives seen =
        // 64 and an object with locale set and fifteen nulls.
        structure.endStructure(descriptor);
        return new UserDeviceInfo(seen, osType, packageName, versionCode, versionName, osVersion, deviceModelName, locale, screenWidth, screenHeight, screenDensity, cpuCores, externalStorageSizeGb, freeSpaceExternalStorageGb, timezone, timezoneAbbreviation, carrier);
    }

    @Override
    public final void serialize(UpdateFailure encoder, Object value) {
        UserDeviceInfo info = (UserDeviceInfo) value;
        ObjectUtils.checkNotNullParameter(info, "value");
        String osType = info.osType;
        SerialDescriptor descriptor = this.getDescriptor();
        // Element writes go to the structure encoder returned here, not to the encoder passed in.
        UpdateFailure output = encoder.beginStructure(descriptor);

        // When shouldEncodeDefaults is false, a null field is omitted and decodes back to null
        // because its bit stays clear. When it is true, the null is written explicitly through
        // encodeNullableElement.
        if (output.shouldEncodeDefaults(descriptor) || osType != null) {
            output.encodeNullableElement(descriptor, 0, UpdateStatus.INSTANCE, osType);
        }

        // The same rule repeats for each field in index order, and each element index must match
        // the descriptor.
        if (output.shouldEncodeDefaults(descriptor) || info.packageName != null) {
            output.encodeNullableElement(descriptor, 1, UpdateStatus.INSTANCE, info.packageName);
        }

        if (output.shouldEncodeDefaults(descriptor) || info.versionCode != null) {
            output.encodeNullableElement(descriptor, 2, UpdateStatus.INSTANCE, info.versionCode);
        }

        if (output.shouldEncodeDefaults(descriptor) || info.versionName != null) {
            output.encodeNullableElement(descriptor, 3, UpdateStatus.INSTANCE, info.versionName);
        }

        if (output.shouldEncodeDefaults(descriptor) || info.osVersion != null) {
            output.encodeNullableElement(descriptor, 4, UpdateStatus.INSTANCE, info.osVersion);
        }

        if (output.shouldEncodeDefaults(descriptor) || info.deviceModelName != null) {
            output.encodeNullableElement(descriptor, 5, UpdateStatus.INSTANCE, info.deviceModelName);
        }

        if (output.shouldEncodeDefaults(descriptor) || info.locale != null) {
            output.encodeNullableElement(descriptor, 6, UpdateStatus.INSTANCE, info.locale);
        }

        if (output.shouldEncodeDefaults(descriptor) || info.screenWidth != null) {
            output.encodeNullableElement(descriptor, 7, UpdateStatus.INSTANCE, info.screenWidth);
        }

        if (output.shouldEncodeDefaults(descriptor) || info.screenHeight != null) {
            output.encodeNullableElement(descriptor, 8, UpdateStatus.INSTANCE, info.screenHeight);
        }

        if (output.shouldEncodeDefaults(descriptor) || info.screenDensity != null) {
            output.encodeNullableElement(descriptor, 9, UpdateStatus.INSTANCE, info.screenDensity);
        }

        if (output.shouldEncodeDefaults(descriptor) || info.cpuCores != null) {
            output.encodeNullableElement(descriptor, 10, UpdateStatus.INSTANCE, info.cpuCores);
        }

        if (output.shouldEncodeDefaults(descriptor) || info.externalStorageSizeGb != null) {
            output.encodeNullableElement(descriptor, 11, UpdateStatus.INSTANCE, info.externalStorageSizeGb);
        }

        if (output.shouldEncodeDefaults(descriptor) || info.freeSpaceExternalStorageGb != null) {
            output.encodeNullableElement(descriptor, 12, UpdateStatus.INSTANCE, info.freeSpaceExternalStorageGb);
        }

        if (output.shouldEncodeDefaults(descriptor) || info.timezone != null) {
            output.encodeNullableElement(descriptor, 13, UpdateStatus.INSTANCE, info.timezone);
        }

        if (output.shouldEncodeDefaults(descriptor) || info.timezoneAbbreviation != null) {
            output.encodeNullableElement(descriptor, 14, UpdateStatus.INSTANCE, info.timezoneAbbreviation);
        }

        if (output.shouldEncodeDefaults(descriptor) || info.carrier != null) {
            output.encodeNullableElement(descriptor, 15, UpdateStatus.INSTANCE, info.carrier);
        }

        // Closes the structure after the last element, index 15.
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        UpdateStatus strings = UpdateStatus.INSTANCE;
        return new KSerializer[]{D1_2.q(strings), D1_2.q(strings), D1_2.q(strings), D1_2.q(strings), D1_2.q(strings), D1_2.q(strings), D1_2.q(strings), D1_2.q(strings), D1_2.q(strings), D1_2.q(strings), D1_2.q(strings), D1_2.q(strings), D1_2.q(strings), D1_2.q(strings), D1_2.q(strings), D1_2.q(strings)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the single static descriptor, shared by every call.
        return descriptor;
    }
}
