/*
 * Credential holding a token and a secret, both non-empty, under the provider id "twitter.com",
 * written to a Parcel as fields 1 and 2.
 */
package com.selrabex.fotoaikeyboard.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.selrabex.fotoaikeyboard.parcel.ParcelCreator;

public final class TwitterAuthCredential extends AuthCredential {
    @NonNull
    public static final Parcelable.Creator<TwitterAuthCredential> CREATOR = new ParcelCreator(20);
    public final String secret;
    public final String token;

    /**
     * The arguments come token first, then secret. Swapping them at a call site compiles without
     * complaint because both are plain strings. Each check throws IllegalArgumentException on null
     * or empty input, and the token is checked first.
     */
    public TwitterAuthCredential(String token, String secret) {
        this.token = Preconditions.checkNotEmpty(token);
        this.secret = Preconditions.checkNotEmpty(secret);
    }

    @Override
    public final String getProviderId() {
        return "twitter.com";
    }

    @Override
    public final AuthCredential copy() {
        return new TwitterAuthCredential(this.token, this.secret);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids stay 1 for the token and 2 for the secret, and readers of this parcel match on
        // those ids.
        SafeParcelWriter.writeString(parcel, 1, this.token, false);
        SafeParcelWriter.writeString(parcel, 2, this.secret, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
