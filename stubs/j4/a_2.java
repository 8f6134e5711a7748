// Stand-in: Play services' AbstractSafeParcelable.
package j4;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
