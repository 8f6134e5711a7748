/*
 * Immutable value holding eight locale and mobile-network fields, turned into and out of a
 * structured format by LocalDataSerializer, which is reached through the static Companion.
 * Decoding goes through the bitmask constructor, which rejects input that lacks any element. The
 * plain constructor stores its arguments with no check. equals, hashCode and toString all cover
 * the same eight fields.
 */
package app.device2;

import hash.HashUtils;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import string.StringConcat;
import app.support.ObjectUtils;
import value.ValueUtils;

@Serializable
public final class LocalData {
    /**
     * Static entry point whose serializer() returns the shared LocalDataSerializer instance.
     */
    public static final LocalDataSerializerCompanion Companion = new LocalDataSerializerCompanion();
    public final String country;
    public final String countryISO3;
    public final String language;
    public final String languageISO3;
    public final int mcc;
    public final int mnc;
    public final String timezone;
    public final String timezoneAbbreviation;

    /**
     * Called by LocalDataSerializer.deserialize; seen carries one bit per element read, from bit 0
     * for country up to bit 7 for timezoneAbbreviation, in parameter order.
     */
    public LocalData(int seen, String country, String countryISO3, String language, String languageISO3, int mcc, int mnc, String timezone, String timezoneAbbreviation) {
        // all eight elements are required
        if (255 != (seen & 255)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 255, LocalDataSerializer.INSTANCE.getDescriptor());
            // Only reached if the helper returned; throwing null then raises a
            // NullPointerException, so no half-filled object is built.
            throw null;
        }
        this.country = country;
        this.countryISO3 = countryISO3;
        this.language = language;
        this.languageISO3 = languageISO3;
        this.mcc = mcc;
        this.mnc = mnc;
        this.timezone = timezone;
        this.timezoneAbbreviation = timezoneAbbreviation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalData)) {
            return false;
        }
        LocalData localData = (LocalData) obj;
        // Fields are compared in declaration order and the first mismatch returns false; mcc and
        // mnc are compared as primitives.
        if (!ObjectUtils.areEqual(this.country, localData.country)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.countryISO3, localData.countryISO3)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.language, localData.language)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.languageISO3, localData.languageISO3)) {
            return false;
        }
        if (this.mcc != localData.mcc) {
            return false;
        }
        if (this.mnc != localData.mnc) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.timezone, localData.timezone)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.timezoneAbbreviation, localData.timezoneAbbreviation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the same eight fields that equals compares, in declaration order, passing 31 at
        // each step, so equal objects hash equally; the strings go through mix and the ints
        // through mixInt.
        int hash = HashUtils.mix(HashUtils.mix(HashUtils.mix(this.country.hashCode() * 31, this.countryISO3, 31), this.language, 31), this.languageISO3, 31);
        return (HashUtils.mix(ValueUtils.mixInt(this.mnc, ValueUtils.mixInt(this.mcc, hash, 31), 31), this.timezone, 31) + this.timezoneAbbreviation.hashCode());
    }

    @Override
    public final String toString() {
        // Builds text of the form LocalData(country=..., countryISO3=..., ...,
        // timezoneAbbreviation=...), with the first fields added through helpers.
        StringBuilder builder = StringConcat.start("LocalData(country=", this.country, ", countryISO3=", this.countryISO3, ", language=");
        ValueUtils.appendFields(builder, this.language, ", languageISO3=", this.languageISO3, ", mcc=");
        builder.append(this.mcc);
        builder.append(", mnc=");
        builder.append(this.mnc);
        builder.append(", timezone=");
        builder.append(this.timezone);
        builder.append(", timezoneAbbreviation=");
        builder.append(this.timezoneAbbreviation);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Direct constructor with no presence check.
     */
    public LocalData(String country, String countryISO3, String language, String languageISO3, int mcc, int mnc, String timezone, String timezoneAbbreviation) {
        this.country = country;
        this.countryISO3 = countryISO3;
        this.language = language;
        this.languageISO3 = languageISO3;
        this.mcc = mcc;
        this.mnc = mnc;
        this.timezone = timezone;
        this.timezoneAbbreviation = timezoneAbbreviation;
    }
}
