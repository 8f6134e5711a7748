/*
 * Immutable holder of seventeen nullable values (fourteen strings, a Long, a UserDeviceInfo and
 * two Booleans), where null marks a value that was not supplied. ATUserProfileSerializer decodes
 * input into local variables and builds the object through the presence-mask constructor.
 * Application code uses the seven-argument constructor instead, which fills only some of the
 * values and switches both tracking flags on. equals, hashCode and toString all walk the fields in
 * declaration order, the same order as the element indices 0 to 16 in the serializer's descriptor,
 * so a field added here has to be added in every one of those places.
 */
package app.attribution.model;

import kotlinx.serialization.Serializable;
import strings.StringConcat;
import app.support.ObjectUtils;
import text.ValueUtils;

@Serializable
public final class ATUserProfile {

    /**
     * Set once in the static block at the end of the class; its serializer() returns
     * ATUserProfileSerializer.INSTANCE.
     */
    public static final ATUserProfileCompanion Companion;
    /**
     * Every field is final and may be null; ATUserProfileSerializer.serialize skips a null field
     * unless the encoder's shouldEncodeElementDefault asks for it, and deserialize leaves an
     * absent element null.
     */
    public final String browserAgent;

    public final String email;
    public final String phone;
    public final String firstName;
    public final String lastName;
    public final String gender;
    /**
     * Boxed Long so that absence can be told apart from 0; it is encoded through LongSerializer as
     * element 6.
     */
    public final Long birthday;
    public final String country;
    public final String state;
    public final String city;
    public final String ip;
    public final String externalId;
    public final String installId;
    public final String adId;
    /**
     * Encoded through UserDeviceInfoSerializer as element 14; equality and hashing of the profile
     * depend on UserDeviceInfo's own equals and hashCode.
     */
    public final UserDeviceInfo deviceInfo;
    /**
     * Boxed Boolean, so each of the two flags has three states: true, false and null (not
     * supplied); the seven-argument constructor sets both to true.
     */
    public final Boolean advertiserTrackingEnabled;
    public final Boolean applicationTrackingEnabled;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without reaching the field
        // checks.
        if (!(other instanceof ATUserProfile)) {
            return false;
        }
        ATUserProfile profile = (ATUserProfile) other;
        if (!ObjectUtils.areEqual(this.browserAgent, profile.browserAgent)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.email, profile.email)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.phone, profile.phone)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.firstName, profile.firstName)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.lastName, profile.lastName)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.gender, profile.gender)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.birthday, profile.birthday)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.country, profile.country)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.state, profile.state)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.city, profile.city)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.ip, profile.ip)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.externalId, profile.externalId)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.installId, profile.installId)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.adId, profile.adId)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.deviceInfo, profile.deviceInfo)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.advertiserTrackingEnabled, profile.advertiserTrackingEnabled)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.applicationTrackingEnabled, profile.applicationTrackingEnabled)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String browserAgent = this.browserAgent;
        int hashCode = (browserAgent == null ? 0 : browserAgent.hashCode()) * 31;
        String email = this.email;
        int hashCode2 = (hashCode + (email == null ? 0 : email.hashCode())) * 31;
        String phone = this.phone;
        int hashCode3 = (hashCode2 + (phone == null ? 0 : phone.hashCode())) * 31;
        String firstName = this.firstName;
        int hashCode4 = (hashCode3 + (firstName == null ? 0 : firstName.hashCode())) * 31;
        String lastName = this.lastName;
        int hashCode5 = (hashCode4 + (lastName == null ? 0 : lastName.hashCode())) * 31;
        String gender = this.gender;
        int hashCode6 = (hashCode5 + (gender == null ? 0 : gender.hashCode())) * 31;
        Long birthday = this.birthday;
        int hashCode7 = (hashCode6 + (birthday == null ? 0 : birthday.hashCode())) * 31;
        String country = this.country;
        int hashCode8 = (hashCode7 + (country == null ? 0 : country.hashCode())) * 31;
        String state = this.state;
        int hashCode9 = (hashCode8 + (state == null ? 0 : state.hashCode())) * 31;
        String city = this.city;
        int hashCode10 = (hashCode9 + (city == null ? 0 : city.hashCode())) * 31;
        String ip = this.ip;
        int hashCode11 = (hashCode10 + (ip == null ? 0 : ip.hashCode())) * 31;
        String externalId = this.externalId;
        int hashCode12 = (hashCode11 + (externalId == null ? 0 : externalId.hashCode())) * 31;
        String installId = this.installId;
        int hashCode13 = (hashCode12 + (installId == null ? 0 : installId.hashCode())) * 31;
        String adId = this.adId;
        int hashCode14 = (hashCode13 + (adId == null ? 0 : adId.hashCode())) * 31;
        UserDeviceInfo deviceInfo = this.deviceInfo;
        int hashCode15 = (hashCode14 + (deviceInfo == null ? 0 : deviceInfo.hashCode())) * 31;
        Boolean advertiserTrackingEnabled = this.advertiserTrackingEnabled;
        int hashCode16 = (hashCode15 + (advertiserTrackingEnabled == null ? 0 : advertiserTrackingEnabled.hashCode())) * 31;
        Boolean applicationTrackingEnabled = this.applicationTrackingEnabled;
        // The last field is added without a further multiplication by 31.
        return hashCode16 + (applicationTrackingEnabled == null ? 0 : applicationTrackingEnabled.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringConcat.builderOf("ATUserProfile(browserAgent=", this.browserAgent, ", email=", this.email, ", phone=");
        ValueUtils.appendField(builder, this.phone, ", firstName=", this.firstName, ", lastName=");
        ValueUtils.appendField(builder, this.lastName, ", gender=", this.gender, ", birthday=");
        // birthday, country, deviceInfo and the two flags go through StringBuilder.append
        // directly, which prints a null reference as null.
        builder.append(this.birthday);
        builder.append(", country=");
        builder.append(this.country);
        builder.append(", state=");
        ValueUtils.appendField(builder, this.state, ", city=", this.city, ", ip=");
        ValueUtils.appendField(builder, this.ip, ", externalId=", this.externalId, ", installId=");
        ValueUtils.appendField(builder, this.installId, ", adId=", this.adId, ", deviceInfo=");
        builder.append(this.deviceInfo);
        builder.append(", advertiserTrackingEnabled=");
        builder.append(this.advertiserTrackingEnabled);
        builder.append(", applicationTrackingEnabled=");
        builder.append(this.applicationTrackingEnabled);
        builder.append(")");
        return builder.toString();
    }

    // Bit n of seen is set when element n was present in the decoded input; absent elements stay null.
    public ATUserProfile(int seen, String browserAgent, String email, String phone, String firstName, String lastName, String gender, Long birthday, String country, String state, String city, String ip, String externalId, String installId, String adId, UserDeviceInfo deviceInfo, Boolean advertiserTrackingEnabled, Boolean applicationTrackingEnabled) {
        // The bit for element n is 1 shifted left by n, matching the mask
        // ATUserProfileSerializer.deserialize builds; for example seen = 1 | 1024 = 1025 keeps
        // only browserAgent and ip and sets the other fifteen fields to null. No bit is required,
        // so seen = 0 yields a profile whose fields are all null.
        if ((seen & 1) == 0) {
            this.browserAgent = null;
        } else {
            this.browserAgent = browserAgent;
        }
        if ((seen & 2) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        if ((seen & 4) == 0) {
            this.phone = null;
        } else {
            this.phone = phone;
        }
        if ((seen & 8) == 0) {
            this.firstName = null;
        } else {
            this.firstName = firstName;
        }
        if ((seen & 16) == 0) {
            this.lastName = null;
        } else {
            this.lastName = lastName;
        }
        if ((seen & 32) == 0) {
            this.gender = null;
        } else {
            this.gender = gender;
        }
        if ((seen & 64) == 0) {
            this.birthday = null;
        } else {
            this.birthday = birthday;
        }
        if ((seen & 128) == 0) {
            this.country = null;
        } else {
            this.country = country;
        }
        if ((seen & 256) == 0) {
            this.state = null;
        } else {
            this.state = state;
        }
        if ((seen & 512) == 0) {
            this.city = null;
        } else {
            this.city = city;
        }
        if ((seen & 1024) == 0) {
            this.ip = null;
        } else {
            this.ip = ip;
        }
        if ((seen & 2048) == 0) {
            this.externalId = null;
        } else {
            this.externalId = externalId;
        }
        if ((seen & 4096) == 0) {
            this.installId = null;
        } else {
            this.installId = installId;
        }
        if ((seen & 8192) == 0) {
            this.adId = null;
        } else {
            this.adId = adId;
        }
        if ((seen & 16384) == 0) {
            this.deviceInfo = null;
        } else {
            this.deviceInfo = deviceInfo;
        }
        // Same test as the other branches with the operands swapped: bit 15 (32768) gates
        // advertiserTrackingEnabled.
        if ((32768 & seen) == 0) {
            this.advertiserTrackingEnabled = null;
        } else {
            this.advertiserTrackingEnabled = advertiserTrackingEnabled;
        }
        if ((seen & 65536) == 0) {
            this.applicationTrackingEnabled = null;
        } else {
            this.applicationTrackingEnabled = applicationTrackingEnabled;
        }
    }

    /**
     * Sets browserAgent, country, ip, externalId, installId, adId and deviceInfo from the
     * arguments, leaves email, phone, names, gender, birthday, state and city null, and sets both
     * tracking flags to true. Serializing such a profile therefore writes both flags as true even
     * when the encoder drops null fields.
     */
    public ATUserProfile(String browserAgent, String country, String ip, String externalId, String installId, String adId, UserDeviceInfo deviceInfo) {
        this.browserAgent = browserAgent;
        this.email = null;
        this.phone = null;
        this.firstName = null;
        this.lastName = null;
        this.gender = null;
        this.birthday = null;
        this.country = country;
        this.state = null;
        this.city = null;
        this.ip = ip;
        this.externalId = externalId;
        this.installId = installId;
        this.adId = adId;
        this.deviceInfo = deviceInfo;
        this.advertiserTrackingEnabled = true;
        this.applicationTrackingEnabled = true;
    }

    static {
        // Runs at class initialisation, so Companion is ready before any static access to it.
        Companion = new ATUserProfileCompanion();
    }
}
