/*
 * Carries the outcome of a sign-in for parceling: two lists, account data, an id token, optional
 * web credential settings and optional user data. The constructor rejects null lists, null account
 * data and an empty token, but accepts null settings and user data. writeToParcel emits the six
 * values as fields 1 to 6.
 */
package com.selrabex.fotoaikeyboard.auth2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.selrabex.fotoaikeyboard.auth.AuthParcelable;
import com.selrabex.fotoaikeyboard.auth.WebAuthCredential;
import com.selrabex.fotoaikeyboard.parcel.ParcelCreator;

import java.util.ArrayList;
import java.util.List;

public final class SignInResult extends AuthParcelable {

    public final List users;

    public final UserAccountData response;

    public final String idToken;

    public final WebAuthCredential settings;

    public final AuthUser userData;

    public final List providers;

    /**
     * checkNotNull returns its argument, so the lists are stored as given and later changes by the
     * caller show up when the object is parceled.
     */
    public SignInResult(
            ArrayList users,
            UserAccountData response,
            String idToken,
            WebAuthCredential settings,
            AuthUser userData,
            ArrayList providers
    ) {
        this.users = Preconditions.checkNotNull(users);
        this.response = Preconditions.checkNotNull(response);
        // A null or empty idToken throws IllegalArgumentException; settings and userData below are
        // not checked and may be null.
        this.idToken = Preconditions.checkNotEmpty(idToken);
        this.settings = settings;
        this.userData = userData;
        this.providers = Preconditions.checkNotNull(providers);
    }

    public static final Parcelable.Creator<SignInResult> CREATOR = new ParcelCreator(8);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Null settings or userData are left out because writeNull is false, while the four
        // checked values are always written.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 1, this.users, false);
        SafeParcelWriter.writeParcelable(parcel, 2, this.response, flags, false);
        SafeParcelWriter.writeString(parcel, 3, this.idToken, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.settings, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 5, this.userData, flags, false);
        SafeParcelWriter.writeTypedList(parcel, 6, this.providers, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
