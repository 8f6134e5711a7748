/*
 * Immutable device snapshot of sixteen string fields, from osType through carrier, any of which
 * may be null. UserDeviceInfoSerializer builds instances through the bitmask constructor, which
 * keeps only the elements it read. Other code can call the sixteen-argument constructor, which
 * stores its arguments as given. equals, hashCode and toString walk the fields in the serializer's
 * element order, 0 to 15. Values that look numeric, such as screenWidth or cpuCores, are held as
 * strings, so equality is textual: "2" and "2.0" count as different.
 */
package app.attribution.model;

import app.format.ValueUtils;
import kotlinx.serialization.Serializable;
import app.support.ObjectUtils;
import app.text.StringConcat;

@Serializable
public final class UserDeviceInfo {
    /**
     * Static holder whose serializer() returns UserDeviceInfoSerializer.INSTANCE.
     */
    public static final UserDeviceInfoCompanion Companion = new UserDeviceInfoCompanion();
    /**
     * Field order matches element indices 0 to 15 in the serializer and bit 1 << index in the
     * bitmask constructor.
     */
    public final String osType;
    public final String packageName;
    public final String versionCode;
    public final String versionName;
    public final String osVersion;
    public final String deviceModelName;
    public final String locale;
    /**
     * Screen width, height and density are stored as text, and nothing here parses or checks them.
     */
    public final String screenWidth;
    public final String screenHeight;
    public final String screenDensity;
    public final String cpuCores;
    /**
     * Storage figures are strings too, so no unit or range is enforced.
     */
    public final String externalStorageSizeGb;
    public final String freeSpaceExternalStorageGb;
    public final String timezone;
    public final String timezoneAbbreviation;
    public final String carrier;

    // Used by the serializer; bit i of seen is set when element i was read, unread elements stay null.
    public UserDeviceInfo(int seen, String osType, String packageName, String versionCode, String versionName, String osVersion, String deviceModelName, String locale, String screenWidth, String screenHeight, String screenDensity, String cpuCores, String externalStorageSizeGb, String freeSpaceExternalStorageGb, String timezone, String timezoneAbbreviation, String carrier) {
        // Bit 0 gates osType, and each later field takes the next power of two, up to 0x8000 for
        // carrier. For example, seen = 0x8001 keeps osType and carrier and nulls the other
        // fourteen.
        if ((seen & 1) == 0) {
            this.osType = null;
        } else {
            this.osType = osType;
        }

        if ((seen & 2) == 0) {
            this.packageName = null;
        } else {
            this.packageName = packageName;
        }

        if ((seen & 4) == 0) {
            this.versionCode = null;
        } else {
            this.versionCode = versionCode;
        }

        if ((seen & 8) == 0) {
            this.versionName = null;
        } else {
            this.versionName = versionName;
        }

        // No field is required, so seen = 0 is valid and yields an all-null instance.
        if ((seen & 16) == 0) {
            this.osVersion = null;
        } else {
            this.osVersion = osVersion;
        }

        if ((seen & 32) == 0) {
            this.deviceModelName = null;
        } else {
            this.deviceModelName = deviceModelName;
        }

        if ((seen & 64) == 0) {
            this.locale = null;
        } else {
            this.locale = locale;
        }

        if ((seen & 128) == 0) {
            this.screenWidth = null;
        } else {
            this.screenWidth = screenWidth;
        }

        if ((seen & 256) == 0) {
            this.screenHeight = null;
        } else {
            this.screenHeight = screenHeight;
        }

        if ((seen & 512) == 0) {
            this.screenDensity = null;
        } else {
            this.screenDensity = screenDensity;
        }

        // cpuCores uses bit 1024 (index 10), matching seen |= 1024 in the serializer.
        if ((seen & 1024) == 0) {
            this.cpuCores = null;
        } else {
            this.cpuCores = cpuCores;
        }

        if ((seen & 2048) == 0) {
            this.externalStorageSizeGb = null;
        } else {
            this.externalStorageSizeGb = externalStorageSizeGb;
        }

        if ((seen & 4096) == 0) {
            this.freeSpaceExternalStorageGb = null;
        } else {
            this.freeSpaceExternalStorageGb = freeSpaceExternalStorageGb;
        }

        // timezone (bit 8192, index 13) and timezoneAbbreviation (bit 16384, index 14) are gated
        // separately, so one can be present without the other.
        if ((seen & 8192) == 0) {
            this.timezone = null;
        } else {
            this.timezone = timezone;
        }

        if ((seen & 16384) == 0) {
            this.timezoneAbbreviation = null;
        } else {
            this.timezoneAbbreviation = timezoneAbbreviation;
        }

        // The early return keeps each branch assigning carrier exactly once, as a final field
        // requires.
        if ((seen & 0x8000) == 0) {
            this.carrier = null;
            return;
        }
        this.carrier = carrier;
    }

    @Override
    public final boolean equals(Object other) {
        // Makes sixteen null-aware comparisons in field order, and the first mismatch returns
        // false.
        if (this == other) {
            return true;
        } else if (!(other instanceof UserDeviceInfo)) {
            return false;
        } else {
            // The instanceof test above rejects null and other types before this cast.
            UserDeviceInfo that = (UserDeviceInfo) other;
            if (!ObjectUtils.areEqual(this.osType, that.osType)) {
                return false;
            } else if (!ObjectUtils.areEqual(this.packageName, that.packageName)) {
                return false;
            } else if (!ObjectUtils.areEqual(this.versionCode, that.versionCode)) {
                return false;
            } else if (!ObjectUtils.areEqual(this.versionName, that.versionName)) {
                return false;
            } else if (!ObjectUtils.areEqual(this.osVersion, that.osVersion)) {
                return false;
            } else if (!ObjectUtils.areEqual(this.deviceModelName, that.deviceModelName)) {
                return false;
            } else if (!ObjectUtils.areEqual(this.locale, that.locale)) {
                return false;
            } else if (!ObjectUtils.areEqual(this.screenWidth, that.screenWidth)) {
                return false;
            } else if (!ObjectUtils.areEqual(this.screenHeight, that.screenHeight)) {
                return false;
            } else if (!ObjectUtils.areEqual(this.screenDensity, that.screenDensity)) {
                return false;
            } else if (!ObjectUtils.areEqual(this.cpuCores, that.cpuCores)) {
                return false;
            } else if (!ObjectUtils.areEqual(this.externalStorageSizeGb, that.externalStorageSizeGb)) {
                return false;
            } else if (!ObjectUtils.areEqual(this.freeSpaceExternalStorageGb, that.freeSpaceExternalStorageGb)) {
                return false;
            } else if (!ObjectUtils.areEqual(this.timezone, that.timezone)) {
                return false;
            } else if (!ObjectUtils.areEqual(this.timezoneAbbreviation, that.timezoneAbbreviation)) {
                return false;
            } else {
                return ObjectUtils.areEqual(this.carrier, that.carrier);
            }
        }
    }

    @Override
    public final int hashCode() {
        String osType = this.osType;
        // Each field adds its hash, or 0 when null, and the sum is then multiplied by 31. For
        // example, an instance with only osType set hashes to osType.hashCode() * 31^15 in
        // wrapping int arithmetic, and an all-null instance hashes to 0.
        int result = (osType == null ? 0 : osType.hashCode()) * 31;
        String packageName = this.packageName;
        result = (result + (packageName == null ? 0 : packageName.hashCode())) * 31;
        String versionCode = this.versionCode;
        result = (result + (versionCode == null ? 0 : versionCode.hashCode())) * 31;
        String versionName = this.versionName;
        result = (result + (versionName == null ? 0 : versionName.hashCode())) * 31;
        String osVersion = this.osVersion;
        result = (result + (osVersion == null ? 0 : osVersion.hashCode())) * 31;
        String deviceModelName = this.deviceModelName;
        result = (result + (deviceModelName == null ? 0 : deviceModelName.hashCode())) * 31;
        String locale = this.locale;
        result = (result + (locale == null ? 0 : locale.hashCode())) * 31;
        String screenWidth = this.screenWidth;
        result = (result + (screenWidth == null ? 0 : screenWidth.hashCode())) * 31;
        String screenHeight = this.screenHeight;
        result = (result + (screenHeight == null ? 0 : screenHeight.hashCode())) * 31;
        String screenDensity = this.screenDensity;
        result = (result + (screenDensity == null ? 0 : screenDensity.hashCode())) * 31;
        String cpuCores = this.cpuCores;
        result = (result + (cpuCores == null ? 0 : cpuCores.hashCode())) * 31;
        String externalStorageSizeGb = this.externalStorageSizeGb;
        result = (result + (externalStorageSizeGb == null ? 0 : externalStorageSizeGb.hashCode())) * 31;
        String freeSpaceExternalStorageGb = this.freeSpaceExternalStorageGb;
        result = (result + (freeSpaceExternalStorageGb == null ? 0 : freeSpaceExternalStorageGb.hashCode())) * 31;
        String timezone = this.timezone;
        result = (result + (timezone == null ? 0 : timezone.hashCode())) * 31;
        String timezoneAbbreviation = this.timezoneAbbreviation;
        result = (result + (timezoneAbbreviation == null ? 0 : timezoneAbbreviation.hashCode())) * 31;
        String carrier = this.carrier;
        // carrier closes the sum without a trailing multiply.
        return result + (carrier != null ? carrier.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field in element order under the label ATUserDeviceInfo, which differs from
        // the class name.
        StringBuilder builder = StringConcat.startBuilder("ATUserDeviceInfo(osType=", this.osType, ", packageName=", this.packageName, ", versionCode=");
        ValueUtils.appendAll(builder, this.versionCode, ", versionName=", this.versionName, ", osVersion=");
        ValueUtils.appendAll(builder, this.osVersion, ", deviceModelName=", this.deviceModelName, ", locale=");
        ValueUtils.appendAll(builder, this.locale, ", screenWidth=", this.screenWidth, ", screenHeight=");
        ValueUtils.appendAll(builder, this.screenHeight, ", screenDensity=", this.screenDensity, ", cpuCores=");
        ValueUtils.appendAll(builder, this.cpuCores, ", externalStorageSizeGb=", this.externalStorageSizeGb, ", freeSpaceExternalStorageGb=");
        ValueUtils.appendAll(builder, this.freeSpaceExternalStorageGb, ", timezone=", this.timezone, ", timezoneAbbreviation=");
        // The last two fields go through StringBuilder.append(Object), which writes null as the
        // text null.
        builder.append(this.timezoneAbbreviation);
        builder.append(", carrier=");
        builder.append(this.carrier);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Unlike the bitmask constructor, this one has no null checks or masks, so any argument,
     * including null, is stored unchanged.
     */
    public UserDeviceInfo(String osType, String packageName, String versionCode, String versionName, String osVersion, String deviceModelName, String locale, String screenWidth, String screenHeight, String screenDensity,
            String cpuCores, String externalStorageSizeGb, String freeSpaceExternalStorageGb, String timezone, String timezoneAbbreviation, String carrier) {
        this.osType = osType;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.osVersion = osVersion;
        this.deviceModelName = deviceModelName;
        this.locale = locale;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.screenDensity = screenDensity;
        this.cpuCores = cpuCores;
        this.externalStorageSizeGb = externalStorageSizeGb;
        this.freeSpaceExternalStorageGb = freeSpaceExternalStorageGb;
        this.timezone = timezone;
        this.timezoneAbbreviation = timezoneAbbreviation;
        this.carrier = carrier;
    }
}
