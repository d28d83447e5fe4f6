/*
 * Saved state that keeps a SideSheetBehavior's SJowARcXwM value next to the parent saved state.
 */
package com.selrabex.fotoaikeyboard.sidesheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.selrabex.fotoaikeyboard.MessagingHost.BaseSavedState;
import com.selrabex.fotoaikeyboard.pager.PagerStateCreator;

public final class SheetSavedState extends BaseSavedState {
    public static final Parcelable.Creator<SheetSavedState> CREATOR = new PagerStateCreator(12);
    public final int state;

    public SheetSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        // Reads the int after the parent state, matching writeToParcel, which writes the super
        // state first and the int second; changing either order breaks restore.
        this.state = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.superState, flags);
        out.writeInt(this.state);
    }

    public SheetSavedState(AbsSavedState superState, SideSheetBehavior behavior) {
        super(superState);
        this.state = behavior.SJowARcXwM;
    }
}
