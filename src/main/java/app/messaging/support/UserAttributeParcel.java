/*
 * Holds one named user attribute with a timestamp, an origin and a typed value, and moves it
 * through Parcels via the C1.i_2 creator and writer. The full constructor sets fields directly and
 * converts version-1 floats. The value-typed constructors always produce version 2 and route the
 * value by its runtime type.
 */
package app.messaging.support;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserAttributeParcel extends j4.a_2 {
    public static final Parcelable.Creator<UserAttributeParcel> CREATOR = new C1.i_2(10);
    public final int versionCode;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Double doubleValue;
    public final String stringValue;
    public final String origin;

    /**
     * For any version other than 1, floatValue is ignored: version 2 with float 2.5 and double
     * null stores null, while version 1 with float 2.5 stores 2.5.
     */
    public UserAttributeParcel(int versionCode, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        Double resolvedDouble;
        this.versionCode = versionCode;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // Version 1 stored the number as a float.
        if (versionCode != 1) {
            resolvedDouble = doubleValue;
        } else {
            resolvedDouble = floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null;
        }
        this.doubleValue = resolvedDouble;
        this.stringValue = stringValue;
        this.origin = origin;
    }

    /**
     * Long wins over double and double over string; this matters only for the full constructor,
     * the only one that can set more than one.
     */
    public final Object getValue() {
        Long l = this.longValue;
        if (l != null) {
            return l;
        }
        Double d = this.doubleValue;
        if (d != null) {
            return d;
        }
        String str = this.stringValue;
        if (str != null) {
            return str;
        }
        return null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        C1.i_2.b(this, parcel);
    }

    /**
     * Passes attribute.d, e, c and b as timestamp, value, name and origin.
     */
    public UserAttributeParcel(Z1_2 attribute) {
        this(attribute.d, attribute.e, attribute.c, attribute.b);
    }

    public UserAttributeParcel(long timestamp, Object value, String name, String origin) {
        Long l;
        String string;
        Double d;
        i4.y_2.d(name);
        this.versionCode = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        // A null value leaves all three fields null, so getValue returns null; Integer, Float and
        // any other type throw instead of being converted.
        if (value == null) {
            l = null;
            d = null;
            string = null;
        } else if (value instanceof Long) {
            l = (Long) value;
            d = null;
            string = null;
        } else if (value instanceof String) {
            l = null;
            d = null;
            string = (String) value;
        } else if (value instanceof Double) {
            l = null;
            d = (Double) value;
            string = null;
        } else {
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
        this.longValue = l;
        this.doubleValue = d;
        this.stringValue = string;
    }
}
