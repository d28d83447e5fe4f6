/*
 * Parcelable pair of lists, user-info entries and enrollment entries, that AuthUser builds in
 * setProviderData. The single constructor replaces a null list with a new empty one, so both final
 * fields are never null. writeToParcel writes the lists as typed lists under ids 1 and 2, between
 * the safe-parcel object header calls.
 */
package com.selrabex.fotoaikeyboard.auth2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.selrabex.fotoaikeyboard.parcel.ParcelCreator;

import java.util.ArrayList;
import java.util.List;

public final class ProviderData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ProviderData> CREATOR = new ParcelCreator(10);
    public final List userInfos;
    public final List enrollments;

    public ProviderData(ArrayList userInfoArrayList, ArrayList enrollmentArrayList) {
        this.userInfos = userInfoArrayList == null ? new ArrayList() : userInfoArrayList;
        this.enrollments = enrollmentArrayList == null ? new ArrayList() : enrollmentArrayList;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);

        SafeParcelWriter.writeTypedList(dest, 1, userInfos, false);
        SafeParcelWriter.writeTypedList(dest, 2, enrollments, false);

        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
