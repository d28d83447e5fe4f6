/*
 * Builds a parcelable sign-in result from an authenticated user. The constructor picks email
 * sign-in info from the user's provider entries and falls back to a flag-only entry, then copies
 * the user's metadata. writeToParcel writes the user, the sign-in info and the metadata as fields
 * 1 to 3.
 */
package com.selrabex.fotoaikeyboard.auth2;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.selrabex.fotoaikeyboard.auth.WebAuthCredential;
import com.selrabex.fotoaikeyboard.parcel.ParcelCreator;

import java.util.List;

public final class CredentialResponse implements SafeParcelable {

    public AuthUser userData;

    public EmailSignInInfo emailInfo;

    public WebAuthCredential settings;

    /**
     * A null response throws NullPointerException before any field is read.
     */
    public CredentialResponse(AuthUser response) {
        this.userData = Preconditions.checkNotNull(response);

        List infos = response.userInfos;
        this.emailInfo = null;
        // The last entry carrying raw user info wins.
        for (int i = 0; i < infos.size(); i++) {
            // Null or empty rawUserInfo entries are skipped; for entries A (raw set), B (raw
            // empty) and C (raw set), the result is built from C.
            if (!TextUtils.isEmpty(((UserInfo) infos.get(i)).rawUserInfo)) {
                // The provider id and raw info fill the two string slots, which reject empty
                // values, so a matching entry with an empty providerId throws here.
                this.emailInfo = new EmailSignInInfo(
                        ((UserInfo) infos.get(i)).providerId,
                        ((UserInfo) infos.get(i)).rawUserInfo,
                        response.isNewUser
                );
            }
        }
        // Reached when the list is empty or no entry has raw info; the fallback carries only the
        // new-user flag and leaves both strings null.
        if (this.emailInfo == null) {
            this.emailInfo = new EmailSignInInfo(response.isNewUser);
        }
        this.settings = response.metadata;
    }

    public static final Parcelable.Creator<CredentialResponse> CREATOR = new ParcelCreator(4);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Changing a field id changes the layout that a reader of the parcel gets back; a null
        // settings value is left out because writeNull is false.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, this.userData, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 2, this.emailInfo, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.settings, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    /**
     * Leaves every field null.
     */
    public CredentialResponse() {}
}
