/*
 * Describes one provider's profile for a user and moves it between object, JSON and parcel form.
 * The constructor stores the strings and derives photoUri from photoUrl. fromJson and toJson use
 * matching keys, and writeToParcel writes the eight stored values as fields 1 to 8. photoUri is
 * written to neither form; it comes only from the constructor's parse of photoUrl.
 */
package com.selrabex.fotoaikeyboard.auth2;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.firebase_auth_api.zzzh;
import com.selrabex.fotoaikeyboard.auth.ValueProvider;
import com.selrabex.fotoaikeyboard.parcel.ParcelCreator;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserInfo extends AbstractSafeParcelable implements ValueProvider {

    public String userId;

    public String providerId;

    public String email;

    public String phoneNumber;

    public String displayName;

    public String photoUrl;

    public Uri photoUri;

    public boolean emailVerified;

    public String rawUserInfo;

    public UserInfo(
            String userId,
            String providerId,
            String email,
            String phoneNumber,
            String displayName,
            String photoUrl,
            boolean emailVerified,
            String rawUserInfo
    ) {
        this.userId = userId;
        this.providerId = providerId;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        // Null or empty URLs leave photoUri null instead of parsing an empty Uri.
        if (!TextUtils.isEmpty(photoUrl)) {
            this.photoUri = Uri.parse(photoUrl);
        }
        this.emailVerified = emailVerified;
        this.rawUserInfo = rawUserInfo;
    }

    /**
     * Missing keys become empty strings through optString and false through optBoolean, so an
     * object holding only providerId yields a UserInfo whose other strings are empty and whose
     * photoUri stays null.
     */
    public static UserInfo fromJson(String str) {
        try {
            JSONObject json = new JSONObject(str);
            return new UserInfo(
                    json.optString("userId"),
                    json.optString("providerId"),
                    json.optString("email"),
                    json.optString("phoneNumber"),
                    json.optString("displayName"),
                    json.optString("photoUrl"),
                    json.optBoolean("isEmailVerified"),
                    json.optString("rawUserInfo")
            );
        } catch (JSONException e) {
            // Malformed input, such as text that is not a JSON object, is logged and rethrown
            // wrapped in zzzh, which needs no throws clause here.
            Log.d("DefaultAuthUserInfo", "Failed to unpack UserInfo from JSON");
            throw new zzzh(e);
        }
    }

    /**
     * The ValueProvider value for this entry is its provider id.
     */
    @Override
    public final String getToken() {
        return this.providerId;
    }

    public static final Parcelable.Creator<UserInfo> CREATOR = new ParcelCreator(5);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.userId, false);
        SafeParcelWriter.writeString(parcel, 2, this.providerId, false);
        SafeParcelWriter.writeString(parcel, 3, this.displayName, false);
        SafeParcelWriter.writeString(parcel, 4, this.photoUrl, false);
        SafeParcelWriter.writeString(parcel, 5, this.email, false);
        SafeParcelWriter.writeString(parcel, 6, this.phoneNumber, false);
        SafeParcelWriter.writeBoolean(parcel, 7, this.emailVerified);
        SafeParcelWriter.writeString(parcel, 8, this.rawUserInfo, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    /**
     * putOpt skips null values, so null fields are dropped; for example a null phoneNumber gives
     * no key, and fromJson then reads it back as an empty string, not null.
     */
    public final String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("userId", this.userId);
            json.putOpt("providerId", this.providerId);
            json.putOpt("displayName", this.displayName);
            json.putOpt("photoUrl", this.photoUrl);
            json.putOpt("email", this.email);
            json.putOpt("phoneNumber", this.phoneNumber);
            json.putOpt("isEmailVerified", this.emailVerified);
            json.putOpt("rawUserInfo", this.rawUserInfo);
            return json.toString();
        } catch (JSONException e) {
            Log.d("DefaultAuthUserInfo", "Failed to jsonify this object");
            throw new zzzh(e);
        }
    }

    /**
     * Leaves all strings and photoUri null and emailVerified false.
     */
    public UserInfo() {}
}
