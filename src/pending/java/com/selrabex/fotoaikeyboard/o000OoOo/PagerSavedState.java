package com.selrabex.fotoaikeyboard.o000OoOo;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.selrabex.fotoaikeyboard.state.PagerStateCreator;

public final class PagerSavedState extends View.BaseSavedState {

    public static final Parcelable.Creator<PagerSavedState> CREATOR = new PagerStateCreator(6);
    public Parcelable adapterState;
    public int currentPage;
    public int pageCount;

    @Override
    public final void writeToParcel(final Parcel parcel,final int flags) {
        super.writeToParcel(parcel, flags);
        // Field order here is the wire format: currentPage, then pageCount, then adapterState. The
        // Parcel constructor reads them back in the same order.
        parcel.writeInt(currentPage);
        parcel.writeInt(pageCount);
        parcel.writeParcelable(adapterState, flags);
    }

    public PagerSavedState(final Parcel parcel, final ClassLoader loader) {
        super(parcel, loader);
        currentPage = parcel.readInt();
        pageCount = parcel.readInt();
        adapterState = parcel.readParcelable(loader);
    }

    public PagerSavedState(final Parcelable parcelable) {
        super(parcelable);
    }
}
