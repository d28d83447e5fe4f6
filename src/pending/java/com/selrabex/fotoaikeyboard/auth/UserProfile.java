/*
 * Mutable user record with a uid, a display name, email-verified and anonymous flags, and a photo
 * URI. writeToParcel sends the uid, the name and both flags.
 */
package com.selrabex.fotoaikeyboard.auth;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.selrabex.fotoaikeyboard.parcel.ParcelCreator;

public final class UserProfile extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<UserProfile> CREATOR = new ParcelCreator(21);
    /**
     * These fields are public and start unset, so the strings are null and the flags false until
     * something assigns them.
     */
    public boolean anonymous;
    public String uid;
    public String displayName;
    public boolean emailVerified;
    public Uri photoUri;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids start at 2 and run to 5, and a null uid or name is left out of the parcel because
        // the last argument is false.
        SafeParcelWriter.writeString(parcel, 2, this.uid, false);
        SafeParcelWriter.writeString(parcel, 3, this.displayName, false);
        SafeParcelWriter.writeBoolean(parcel, 4, this.emailVerified);
        SafeParcelWriter.writeBoolean(parcel, 5, this.anonymous);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
