/*
 * Saved state for a side sheet that carries its state integer after the base saved state.
 */
package app.sidesheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

import savedstate.SavedStateBase;

import support.ParcelCreatorFactory;

public final class SideSheetSavedState extends SavedStateBase {
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new ParcelCreatorFactory(5);

    public final int state;

    /**
     * The base state is read first and then the int, mirroring the write order in writeToParcel;
     * changing either order would misread the parcel.
     */
    public SideSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.state = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.state);
    }

    /**
     * Snapshots the behavior's current state over an empty superstate.
     */
    public SideSheetSavedState(SideSheetBehavior sideSheetBehavior) {
        super(AbsSavedState.EMPTY_STATE);
        this.state = sideSheetBehavior.state;
    }
}
