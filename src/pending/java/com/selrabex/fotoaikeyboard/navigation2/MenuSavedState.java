/*
 * Saves a Bundle alongside the inherited super state so that both pass through a Parcel.
 */
package com.selrabex.fotoaikeyboard.navigation2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.selrabex.fotoaikeyboard.parcel.PagerStateCreator;
import com.selrabex.fotoaikeyboard.MessagingHost.BaseSavedState;

public final class MenuSavedState extends BaseSavedState {
    /**
     * Parcels are turned back into instances through this creator.
     */
    public static final Parcelable.Creator<MenuSavedState> CREATOR = new PagerStateCreator(11);
    public Bundle bundle;

  public MenuSavedState(Parcelable superState) {
    super(superState);
  }

  public MenuSavedState(Parcel in, ClassLoader loader) {
    super(in, loader);
    // A null loader falls back to this class's own loader when the bundle is read.
    bundle =
        in.readBundle(loader != null ? loader : MenuSavedState.class.getClassLoader());
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The super state is written before the bundle; a reader must take them in the same order.
    dest.writeParcelable(superState, flags);
    dest.writeBundle(bundle);
  }
}
