/*
 * Mutable parcelable for account data: an id, an email, provider and mfaInfo lists, and linked
 * user data. Only the default constructor exists, so callers fill the public fields directly.
 * writeToParcel writes them as fields 1 to 5, skipping any that are null.
 */
package com.selrabex.fotoaikeyboard.auth2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.selrabex.fotoaikeyboard.auth.AuthParcelable;
import com.selrabex.fotoaikeyboard.parcel.ParcelCreator;

import java.util.List;

public final class UserAccountData extends AuthParcelable {

    public String localId;

    public String email;

    public List providerUserInfo;

    public List mfaInfo;

    public AuthUser metadata;

    public static final Parcelable.Creator<UserAccountData> CREATOR = new ParcelCreator(9);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, localId, false);
        SafeParcelWriter.writeString(parcel, 2, email, false);
        // The two lists go through writeTypedList, so each element is written as a parcelable.
        SafeParcelWriter.writeTypedList(parcel, 3, providerUserInfo, false);
        SafeParcelWriter.writeTypedList(parcel, 4, mfaInfo, false);
        SafeParcelWriter.writeParcelable(parcel, 5, metadata, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
