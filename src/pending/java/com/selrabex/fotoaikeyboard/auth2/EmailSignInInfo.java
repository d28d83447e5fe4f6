/*
 * Holds an email, a tenant id and a boolean flag for parceling. The three-argument constructor
 * requires both strings to be non-empty before storing them. The one-argument form leaves both
 * strings null and keeps only the flag.
 */
package com.selrabex.fotoaikeyboard.auth2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.selrabex.fotoaikeyboard.parcel.ParcelCreator;

public final class EmailSignInInfo implements SafeParcelable {

    public final String email;
    public final String tenantId;
    public final boolean isForced;

    /**
     * checkNotEmpty throws IllegalArgumentException for null or empty input, so neither string is
     * stored unless both pass.
     */
    public EmailSignInInfo(String email, String tenantId, boolean isForced) {
        Preconditions.checkNotEmpty(email);
        Preconditions.checkNotEmpty(tenantId);
        this.email = email;
        this.tenantId = tenantId;
        RawUserInfoParser.parse(tenantId);
        this.isForced = isForced;
    }

    public EmailSignInInfo(boolean isForced) {
        this.isForced = isForced;
        this.tenantId = null;
        this.email = null;
    }

    public static final Parcelable.Creator<EmailSignInInfo> CREATOR = new ParcelCreator(11);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // With writeNull false, null strings from the one-argument form are left out of the
        // parcel, and only the flag at id 3 is always written.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, email, false);
        SafeParcelWriter.writeString(parcel, 2, tenantId, false);
        SafeParcelWriter.writeBoolean(parcel, 3, isForced);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
