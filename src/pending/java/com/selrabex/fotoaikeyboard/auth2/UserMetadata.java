/*
 * Holds a user's last sign-in and creation times as longs and converts them from JSON or into a
 * parcel. fromJson returns null for null input or for an object lacking either value.
 * writeToParcel writes the two times as fields 1 and 2.
 */
package com.selrabex.fotoaikeyboard.auth2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.selrabex.fotoaikeyboard.parcel.ParcelCreator;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserMetadata implements SafeParcelable {

    public final long lastSignInTimestamp;

    public final long creationTimestamp;

    /**
     * Values are stored as given with no range checks; last sign-in comes first, then creation.
     */
    public UserMetadata(
            long lastSignInTimestamp,
            long creationTimestamp
    ) {
        this.lastSignInTimestamp = lastSignInTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    public static UserMetadata fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        // getLong throws when a key is missing or cannot be read as a number, so an object with
        // only lastSignInTimestamp set to 5 returns null instead of throwing.
        try {
            return new UserMetadata(
                    jsonObject.getLong("lastSignInTimestamp"),
                    jsonObject.getLong("creationTimestamp")
            );
        } catch (JSONException e) {
            return null;
        }
    }

    public static final Parcelable.Creator<UserMetadata> CREATOR = new ParcelCreator(7);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 1, this.lastSignInTimestamp);
        SafeParcelWriter.writeLong(parcel, 2, this.creationTimestamp);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
