/*
 * Holds a credential id, a name and a display name read from JSON, and writes them to a Parcel as
 * safe-parcel fields 1, 2 and 3. fromJson builds one instance, and fromJsonArray builds one per
 * array element and gathers them through a zzao builder into a zzal.
 */
package com.selrabex.fotoaikeyboard.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.firebase_auth_api.zzal;
import com.google.android.gms.internal.firebase_auth_api.zzao;
import com.selrabex.fotoaikeyboard.parcel.ParcelCreator;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CredentialInfo extends AbstractSafeParcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<CredentialInfo> CREATOR = new ParcelCreator(15);

    public final String credentialId;

    public final String displayName;

    public final String name;

    /**
     * A null or empty array returns zzal.zza on a new empty ArrayList instead of null. An element
     * that is not an object, or that lacks any of the three keys, throws JSONException, and no
     * partial result is returned.
     */
    public static zzal fromJsonArray(JSONArray jsonArray) throws JSONException {
        if (jsonArray == null || jsonArray.length() == 0) {
            return zzal.zza(new ArrayList());
        }
        zzao builder = zzal.zzg();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            builder.zza(new CredentialInfo(jsonObject.getString("credentialId"), jsonObject.getString("name"), jsonObject.getString("displayName")));
        }
        return builder.zza();
    }

    public static final CredentialInfo fromJson(JSONObject jsonObject) throws JSONException {
        return new CredentialInfo(jsonObject.getString("credentialId"), jsonObject.getString("name"), jsonObject.getString("displayName"));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.credentialId, false);
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.writeString(parcel, 3, this.displayName, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    /**
     * The parameters run id, name, display name, in the same order as parcel ids 1 to 3:
     * {"credentialId":"a","name":"b","displayName":"c"} gives field 1 "a", field 2 "b" and field 3
     * "c".
     */
    public CredentialInfo(String credentialId, String name, String displayName) {
        this.credentialId = credentialId;
        this.name = name;
        this.displayName = displayName;
    }
}
