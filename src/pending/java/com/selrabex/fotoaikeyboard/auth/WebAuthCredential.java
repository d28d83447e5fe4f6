/*
 * Credential holding a provider id, an id token, an access token, a secret, a pending token, a
 * nonce and a zzahr object, written to a Parcel as fields 1 to 7. It can be built from all seven
 * values, or from a zzahr alone through fromWebSignInCredential.
 */
package com.selrabex.fotoaikeyboard.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.firebase_auth_api.zzag;
import com.google.android.gms.internal.firebase_auth_api.zzahr;
import com.selrabex.fotoaikeyboard.parcel.ParcelCreator;

public final class WebAuthCredential extends ProviderCredential {
    public static final Parcelable.Creator<WebAuthCredential> CREATOR = new ParcelCreator(23);
    public final String pendingToken;
    public final String providerId;
    public final zzahr webCredential;
    public final String idToken;
    public final String accessToken;
    public final String secret;
    public final String nonce;

    /**
     * The parameter order matches parcel ids 1 to 7, and the pendingAuthToken argument goes into
     * the pendingToken field.
     */
    public WebAuthCredential(String providerId, String idToken, String accessToken, zzahr webCredential, String secret, String pendingAuthToken, String nonce) {
        // Only providerId passes through zzag.zzb, and the other six values are stored as given,
        // null included.
        this.providerId = zzag.zzb(providerId);
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.webCredential = webCredential;
        this.secret = secret;
        this.pendingToken = pendingAuthToken;
        this.nonce = nonce;
    }

    /**
     * Throws NullPointerException with this message for a null argument; every other value,
     * providerId included, is passed to the constructor as null.
     */
    public static WebAuthCredential fromWebSignInCredential(zzahr webSignInCredential) {
        Preconditions.checkNotNull(webSignInCredential, "Must specify a non-null webSignInCredential");
        return new WebAuthCredential(null, null, null, webSignInCredential, null, null, null);
    }

    @Override
    public final String getProviderId() {
        return providerId;
    }

    @Override
    public final AuthCredential copy() {
        // The copy shares the same webCredential reference, and its providerId runs through
        // zzag.zzb again.
        return new WebAuthCredential(providerId, idToken, accessToken, webCredential, secret, pendingToken, nonce);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, providerId, false);
        SafeParcelWriter.writeString(parcel, 2, idToken, false);
        SafeParcelWriter.writeString(parcel, 3, accessToken, false);
        // The incoming flags i are passed on to the nested parcelable, and with false any null
        // value is left out of the parcel.
        SafeParcelWriter.writeParcelable(parcel, 4, webCredential, i, false);
        SafeParcelWriter.writeString(parcel, 5, secret, false);
        SafeParcelWriter.writeString(parcel, 6, pendingToken, false);
        SafeParcelWriter.writeString(parcel, 7, nonce, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
