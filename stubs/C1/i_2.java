// Stand-in: Play measurement's SafeParcel creator for UserAttributeParcel (its fields in order).
package C1;

import android.os.Parcel;
import android.os.Parcelable;

import app.messaging.support.UserAttributeParcel;

public final class i_2 implements Parcelable.Creator<UserAttributeParcel> {
    public i_2(int kind) {
    }

    /**
     * Fields are written in a fixed order with no SafeParcel field-id headers, so only this
     * class's createFromParcel reads them back.
     */
    public static void b(UserAttributeParcel value, Parcel parcel) {
        parcel.writeInt(value.versionCode);
        parcel.writeString(value.name);
        parcel.writeLong(value.timestamp);
        parcel.writeValue(value.longValue);
        parcel.writeValue(value.doubleValue);
        parcel.writeString(value.stringValue);
        parcel.writeString(value.origin);
    }

    @Override
    public UserAttributeParcel createFromParcel(Parcel parcel) {
        int versionCode = parcel.readInt();
        String name = parcel.readString();
        long timestamp = parcel.readLong();
        Long longValue = (Long) parcel.readValue(null);
        Double doubleValue = (Double) parcel.readValue(null);
        return new UserAttributeParcel(versionCode, name, timestamp, longValue, null, parcel.readString(), parcel.readString(), doubleValue);
    }

    @Override
    public UserAttributeParcel[] newArray(int size) {
        return new UserAttributeParcel[size];
    }
}
