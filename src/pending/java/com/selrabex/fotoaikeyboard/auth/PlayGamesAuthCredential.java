/*
 * Credential holding one non-empty token under the provider id "playgames.google.com", written to
 * a Parcel as field 1.
 */
package com.selrabex.fotoaikeyboard.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.selrabex.fotoaikeyboard.parcel.ParcelCreator;

public final class PlayGamesAuthCredential extends AuthCredential {
    @NonNull
    public static final Parcelable.Creator<PlayGamesAuthCredential> CREATOR = new ParcelCreator(18);
    public final String token;

    public PlayGamesAuthCredential(String token) {
        // checkNotEmpty throws IllegalArgumentException for null or "", so every instance holds a
        // token.
        this.token = Preconditions.checkNotEmpty(token);
    }

    @Override
    public final String getProviderId() {
        return "playgames.google.com";
    }

    @Override
    public final AuthCredential copy() {
        // The copy goes through the constructor again, which repeats the token check.
        return new PlayGamesAuthCredential(this.token);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // With false as the last argument a null string would be left out, but the constructor
        // already rules null out.
        SafeParcelWriter.writeString(parcel, 1, this.token, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
