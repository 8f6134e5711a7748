/*
 * Converts ATUserProfile to and from a kotlinx.serialization encoder or decoder through one shared
 * instance and one descriptor of seventeen optional elements, numbered 0 to 16 in the same order
 * as the profile's fields. deserialize asks the decoder for element indices until it gets -1,
 * reads each element with its own serializer, records it in a bit mask and hands the values and
 * the mask to the presence-mask constructor of ATUserProfile. serialize writes each field that is
 * non-null or that the encoder wants written anyway. The element order in the descriptor, the
 * switch cases, the bit values, the serialize calls and the childSerializers array must all stay
 * in step.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.LongSerializer;
import app.support.ObjectUtils;

public final class ATUserProfileSerializer implements ObjectSerializer {
    /**
     * Created first in the static block, because the descriptor built right after it takes this
     * instance as an argument.
     */
    public static final ATUserProfileSerializer INSTANCE;

    /**
     * Built once in the static block with seventeen elements, each added with the optional flag
     * set to true.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        // Every element read goes through the StructDecoder returned here, and it is closed by
        // endStructure after the loop.
        StructDecoder structDecoder = decoder.beginStructure(serialDesc);
        String browserAgent = null;
        String email = null;
        String phone = null;
        String firstName = null;
        String lastName = null;
        String gender = null;
        Long birthday = null;
        String country = null;
        String state = null;
        String city = null;
        String ip = null;
        String externalId = null;
        String installId = null;
        String adId = null;
        UserDeviceInfo deviceInfo = null;
        Boolean advertiserTrackingEnabled = null;
        Boolean applicationTrackingEnabled = null;
        // Presence mask: bit n is set once element n has been read; the ATUserProfile constructor
        // uses it to decide which values to keep.
        int seen = 0;
        boolean running = true;
        while (running) {
            // The decoder returns -1 when the structure has no more elements and otherwise the
            // index of the next element in the descriptor.
            int elementIndex = structDecoder.decodeElementIndex(serialDesc);
            switch (elementIndex) {
                case -1:
                    running = false;
                    break;
                case 0:
                    // The current local value, null the first time, goes in as the last argument
                    // of readSerializable, and the result replaces it, so an element that appears
                    // twice ends up holding the later read.
                    browserAgent = (String) structDecoder.readSerializable(serialDesc, 0, UpdateStatus.INSTANCE, browserAgent);
                    seen |= 1;
                    break;
                case 1:
                    email = (String) structDecoder.readSerializable(serialDesc, 1, UpdateStatus.INSTANCE, email);
                    seen |= 2;
                    break;
                case 2:
                    phone = (String) structDecoder.readSerializable(serialDesc, 2, UpdateStatus.INSTANCE, phone);
                    seen |= 4;
                    break;
                case 3:
                    firstName = (String) structDecoder.readSerializable(serialDesc, 3, UpdateStatus.INSTANCE, firstName);
                    seen |= 8;
                    break;
                case 4:
                    lastName = (String) structDecoder.readSerializable(serialDesc, 4, UpdateStatus.INSTANCE, lastName);
                    seen |= 16;
                    break;
                case 5:
                    gender = (String) structDecoder.readSerializable(serialDesc, 5, UpdateStatus.INSTANCE, gender);
                    seen |= 32;
                    break;
                case 6:
                    // Element 6 is the only one read through LongSerializer; the cast to Long
                    // depends on that choice.
                    birthday = (Long) structDecoder.readSerializable(serialDesc, 6, LongSerializer.INSTANCE, birthday);
                    seen |= 64;
                    break;
                case 7:
                    country = (String) structDecoder.readSerializable(serialDesc, 7, UpdateStatus.INSTANCE, country);
                    seen |= 128;
                    break;
                case 8:
                    state = (String) structDecoder.readSerializable(serialDesc, 8, UpdateStatus.INSTANCE, state);
                    seen |= 256;
                    break;
                case 9:
                    city = (String) structDecoder.readSerializable(serialDesc, 9, UpdateStatus.INSTANCE, city);
                    seen |= 512;
                    break;
                case 10:
                    ip = (String) structDecoder.readSerializable(serialDesc, 10, UpdateStatus.INSTANCE, ip);
                    seen |= 1024;
                    break;
                case 11:
                    externalId = (String) structDecoder.readSerializable(serialDesc, 11, UpdateStatus.INSTANCE, externalId);
                    seen |= 2048;
                    break;
                case 12:
                    installId = (String) structDecoder.readSerializable(serialDesc, 12, UpdateStatus.INSTANCE, installId);
                    seen |= 4096;
                    break;
                case 13:
                    adId = (String) structDecoder.readSerializable(serialDesc, 13, UpdateStatus.INSTANCE, adId);
                    seen |= 8192;
                    break;
                case 14:
                    // Element 14 is read through UserDeviceInfoSerializer, producing a nested
                    // UserDeviceInfo.
                    deviceInfo = (UserDeviceInfo) structDecoder.readSerializable(serialDesc, 14, UserDeviceInfoSerializer.INSTANCE, deviceInfo);
                    seen |= 16384;
                    break;
                case 15:
                    // Elements 15 and 16 are both read through BooleanSerializer.
                    advertiserTrackingEnabled = (Boolean) structDecoder.readSerializable(serialDesc, 15, BooleanSerializer.INSTANCE, advertiserTrackingEnabled);
                    seen |= 32768;
                    break;
                case 16:
                    applicationTrackingEnabled = (Boolean) structDecoder.readSerializable(serialDesc, 16, BooleanSerializer.INSTANCE, applicationTrackingEnabled);
                    seen |= 65536;
                    break;
                // Any index outside 0 to 16 throws UnknownFieldException, which leaves the method
                // before endStructure is called and before any profile is built.
                default:
                    throw new UnknownFieldException(elementIndex);
            }
        }
        // Closes the structure only after the loop has ended on -1.
        structDecoder.endStructure(serialDesc);
        // For input that holds only ip and adId the mask is 1024 | 8192 = 9216, and the
        // constructor keeps those two values and sets the rest to null.
        return new ATUserProfile(seen, browserAgent, email, phone, firstName, lastName, gender, birthday, country, state, city, ip, externalId, installId, adId, deviceInfo, advertiserTrackingEnabled, applicationTrackingEnabled);
    }

    @Override
    public final void serialize(UpdateFailure encoder, Object value) {
        ATUserProfile profile = (ATUserProfile) value;
        ObjectUtils.checkNotNullParameter(profile, "value");
        // Field values are copied into locals up front; the copy order has no effect because the
        // fields are final.
        Boolean applicationTrackingEnabled = profile.applicationTrackingEnabled;
        Boolean advertiserTrackingEnabled = profile.advertiserTrackingEnabled;
        UserDeviceInfo deviceInfo = profile.deviceInfo;
        String adId = profile.adId;
        String installId = profile.installId;
        String externalId = profile.externalId;
        String ip = profile.ip;
        String city = profile.city;
        String state = profile.state;
        String country = profile.country;
        Long birthday = profile.birthday;
        String gender = profile.gender;
        String lastName = profile.lastName;
        String firstName = profile.firstName;
        String phone = profile.phone;
        String email = profile.email;
        String browserAgent = profile.browserAgent;
        SerialDescriptor serialDesc = descriptor;
        // All element writes go through the returned encoder, which endStructure closes after the
        // last element.
        UpdateFailure compositeEncoder = encoder.beginStructure(serialDesc);
        // An element is written when its value is non-null or when shouldEncodeElementDefault
        // returns true for its index. Null values are otherwise left out, which deserialize
        // handles because every element is optional: a profile with a null email writes no email
        // element and decodes back with email null.
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 0) || browserAgent != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 0, UpdateStatus.INSTANCE, browserAgent);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 1) || email != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 1, UpdateStatus.INSTANCE, email);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 2) || phone != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 2, UpdateStatus.INSTANCE, phone);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 3) || firstName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 3, UpdateStatus.INSTANCE, firstName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 4) || lastName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 4, UpdateStatus.INSTANCE, lastName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 5) || gender != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 5, UpdateStatus.INSTANCE, gender);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 6) || birthday != null) {
            // birthday is written through LongSerializer, matching how deserialize reads element
            // 6.
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 6, LongSerializer.INSTANCE, birthday);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 7) || country != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 7, UpdateStatus.INSTANCE, country);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 8) || state != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 8, UpdateStatus.INSTANCE, state);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 9) || city != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 9, UpdateStatus.INSTANCE, city);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 10) || ip != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 10, UpdateStatus.INSTANCE, ip);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 11) || externalId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 11, UpdateStatus.INSTANCE, externalId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 12) || installId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 12, UpdateStatus.INSTANCE, installId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 13) || adId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 13, UpdateStatus.INSTANCE, adId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 14) || deviceInfo != null) {
            // deviceInfo is written through UserDeviceInfoSerializer, matching element 14 in
            // deserialize.
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 14, UserDeviceInfoSerializer.INSTANCE, deviceInfo);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 15) || advertiserTrackingEnabled != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 15, BooleanSerializer.INSTANCE, advertiserTrackingEnabled);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 16) || applicationTrackingEnabled != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 16, BooleanSerializer.INSTANCE, applicationTrackingEnabled);
        }
        compositeEncoder.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        UpdateStatus stringSerializer = UpdateStatus.INSTANCE;
        KSerializer browserAgent = D1_2.q(stringSerializer);
        KSerializer email = D1_2.q(stringSerializer);
        KSerializer phone = D1_2.q(stringSerializer);
        KSerializer firstName = D1_2.q(stringSerializer);
        KSerializer lastName = D1_2.q(stringSerializer);
        KSerializer gender = D1_2.q(stringSerializer);
        KSerializer birthday = D1_2.q(LongSerializer.INSTANCE);
        KSerializer country = D1_2.q(stringSerializer);
        KSerializer state = D1_2.q(stringSerializer);
        KSerializer city = D1_2.q(stringSerializer);
        KSerializer ip = D1_2.q(stringSerializer);
        KSerializer externalId = D1_2.q(stringSerializer);
        KSerializer installId = D1_2.q(stringSerializer);
        KSerializer adId = D1_2.q(stringSerializer);
        KSerializer deviceInfo = D1_2.q(UserDeviceInfoSerializer.INSTANCE);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{
                browserAgent, email, phone, firstName, lastName, gender, birthday,
                country, state, city, ip, externalId, installId, adId,
                deviceInfo, D1_2.q(booleanSerializer), D1_2.q(booleanSerializer)
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The instance is stored in INSTANCE before the descriptor is built so it can be passed to
        // the descriptor's constructor.
        ATUserProfileSerializer serializer = new ATUserProfileSerializer();
        INSTANCE = serializer;
        // The element count of 17 given here must match the number of addElement calls below.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("me.oblato.imf.cube.ext.attribution.model.ATUserProfile", serializer, 17);
        // The order of these calls fixes the element indices; true marks an element as optional,
        // so deserialize accepts input without it.
        builder.addElement("browserAgent", true);
        builder.addElement("email", true);
        builder.addElement("phone", true);
        builder.addElement("firstName", true);
        builder.addElement("lastName", true);
        builder.addElement("gender", true);
        builder.addElement("birthday", true);
        builder.addElement("country", true);
        builder.addElement("state", true);
        builder.addElement("city", true);
        builder.addElement("ip", true);
        builder.addElement("externalId", true);
        builder.addElement("installId", true);
        builder.addElement("adId", true);
        builder.addElement("deviceInfo", true);
        builder.addElement("advertiserTrackingEnabled", true);
        builder.addElement("applicationTrackingEnabled", true);
        descriptor = builder;
    }
}
