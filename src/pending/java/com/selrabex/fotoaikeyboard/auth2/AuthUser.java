/*
 * Holds a signed-in user's state and writes it to a Parcel as a safe-parcel object. The
 * constructor checks that the registry is active, copies its name into uid, and fixes userType and
 * version. It then builds the user-info lists through populateUserInfos, which also picks the
 * firebaseInfo entry that getProviderId reads. getTenantId and isAnonymous both parse claims from
 * the tokenResponse string through TokenResultFactory and read its "firebase" claim map, and
 * isAnonymous also keeps its answer in anonymousCache. setProviderData sorts mixed entries into a
 * ProviderData, and writeToParcel serializes every field under fixed ids.
 */
package com.selrabex.fotoaikeyboard.auth2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.firebase_auth_api.zzagl;
import com.selrabex.fotoaikeyboard.app.SingletonRegistry;
import com.selrabex.fotoaikeyboard.auth.AuthCallback;
import com.selrabex.fotoaikeyboard.auth.EnrollmentEntry;
import com.selrabex.fotoaikeyboard.auth.UserInfoEntry;
import com.selrabex.fotoaikeyboard.auth.ValueProvider;
import com.selrabex.fotoaikeyboard.auth.WebAuthCredential;
import com.selrabex.fotoaikeyboard.parcel.ParcelCreator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AuthUser extends AuthCallback {
    public static final Parcelable.Creator<AuthUser> CREATOR = new ParcelCreator(6);
    public zzagl tokenResponse;
    public boolean isNewUser;
    public WebAuthCredential metadata;
    public List userInfos;
    public UserInfo firebaseInfo;
    public String uid;
    public String userType;
    public List providerIds;
    public String version;
    /**
     * Null until isAnonymous first runs; only isAnonymous writes it, and once it is false it is
     * never recomputed.
     */
    public Boolean anonymousCache;
    public UserMetadata multiFactorInfo;
    public ProviderData providerData;
    public List enrollments;

    public AuthUser(SingletonRegistry singletonRegistry, ArrayList userInfoArrayList) {
        Preconditions.checkNotNull(singletonRegistry);
        singletonRegistry.ensureActive();
        this.uid = singletonRegistry.name;
        this.userType = "com.google.firebase.auth.internal.DefaultFirebaseUser";
        this.version = "2";
        // Fills userInfos, providerIds and firebaseInfo; a null list throws here, and so does an
        // empty one.
        populateUserInfos(userInfoArrayList);
    }

    @Override
    public final String getTenantId() {
        Object tenantObj = null;
        // Returns null when there is no token string or no "firebase" claim map; a non-string
        // "tenant" claim throws ClassCastException at the cast.
        if (this.tokenResponse != null && this.tokenResponse.zzc() != null) {
            Map firebaseClaims = (Map) ((Map) TokenResultFactory.createTokenResult(this.tokenResponse.zzc()).claims).get("firebase");
            if (firebaseClaims != null) tenantObj = firebaseClaims.get("tenant");
        }
        return (String) tenantObj;
    }

    // Anonymous when there is at most one provider and the sign-in provider is not "custom"; cached once false.
    @Override
    public final boolean isAnonymous() {
        String signInProvider;
        boolean isAnonymous = false;
        // Recomputes while the cache is null or true, so a true answer can turn false later, for
        // example after populateUserInfos grows userInfos to two entries.
        if (this.anonymousCache == null || this.anonymousCache) {
            if (this.tokenResponse != null) {
                Map firebaseClaims = (Map) ((Map) TokenResultFactory.createTokenResult(this.tokenResponse.zzc()).claims).get("firebase");
                signInProvider = firebaseClaims != null ? (String) firebaseClaims.get("sign_in_provider") : null;
            } else signInProvider = "";

            // Example: one user info with provider "password" gives true, one with "custom" gives
            // false, and two infos give false whatever the provider; with no token the provider is
            // "", which counts as not custom.
            isAnonymous = this.userInfos.size() <= 1 && (signInProvider == null || !signInProvider.equals("custom"));
            this.anonymousCache = isAnonymous;
        }

        return this.anonymousCache;
    }

    @Override
    public final synchronized AuthUser populateUserInfos(List infoList) {
        Preconditions.checkNotNull(infoList);
        this.userInfos = new ArrayList(infoList.size());
        this.providerIds = new ArrayList(infoList.size());

        // Example: tokens "firebase" and "google.com" put both entries in userInfos, only
        // "google.com" in providerIds, and the first entry in firebaseInfo.
        for (int i = 0; i < infoList.size(); i++) {
            // Every element must be a UserInfo, since it is cast to both ValueProvider and
            // UserInfo; any other type throws ClassCastException.
            ValueProvider userInfo = (ValueProvider) infoList.get(i);
            if (userInfo.getToken().equals("firebase")) this.firebaseInfo = (UserInfo) userInfo;
            else this.providerIds.add(userInfo.getToken());

            this.userInfos.add((UserInfo) userInfo);
        }

        // With no "firebase" entry the first entry is used; an empty list throws
        // IndexOutOfBoundsException here when firebaseInfo is still null.
        if (this.firebaseInfo == null) this.firebaseInfo = (UserInfo) this.userInfos.get(0);

        return this;
    }

    @Override
    public final void setProviderData(ArrayList providerInfos) {
        ProviderData providerData = null;

        // An empty list sets providerData to null, not to an empty ProviderData.
        if (!providerInfos.isEmpty()) {
            ArrayList userInfos = new ArrayList();
            ArrayList enrollments = new ArrayList();

            Iterator iterator = providerInfos.iterator();
            while (iterator.hasNext()) {
                Object providerInfo = iterator.next();
                // Entries of any other type are dropped.
                if (providerInfo instanceof UserInfoEntry) userInfos.add((UserInfoEntry) providerInfo);
                else if (providerInfo instanceof EnrollmentEntry) enrollments.add((EnrollmentEntry) providerInfo);
            }

            providerData = new ProviderData(userInfos, enrollments);
        }

        this.providerData = providerData;
    }

    @Override
    public final String getProviderId() {
        // Needs firebaseInfo from populateUserInfos; on an instance from the no-argument
        // constructor this throws NullPointerException.
        return this.firebaseInfo.providerId;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // finishObjectHeader writes the total length back at this start position, so every field
        // must be written between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(dest);

        // Ids 1 to 13 identify each value in the parcel, so changing an id changes what a reader
        // finds under it.
        SafeParcelWriter.writeParcelable(dest, 1, this.tokenResponse, flags, false);
        SafeParcelWriter.writeParcelable(dest, 2, this.firebaseInfo, flags, false);
        SafeParcelWriter.writeString(dest, 3, this.uid, false);
        SafeParcelWriter.writeString(dest, 4, this.userType, false);
        SafeParcelWriter.writeTypedList(dest, 5, this.userInfos, false);
        SafeParcelWriter.writeStringList(dest, 6, this.providerIds, false);
        SafeParcelWriter.writeString(dest, 7, this.version, false);
        // Calls isAnonymous instead of reading anonymousCache, so the value is computed and cached
        // here if it was not yet.
        SafeParcelWriter.writeBooleanObject(dest, 8, this.isAnonymous(), false);
        SafeParcelWriter.writeParcelable(dest, 9, this.multiFactorInfo, flags, false);
        SafeParcelWriter.writeBoolean(dest, 10, this.isNewUser);
        SafeParcelWriter.writeParcelable(dest, 11, this.metadata, flags, false);
        SafeParcelWriter.writeParcelable(dest, 12, this.providerData, flags, false);
        SafeParcelWriter.writeTypedList(dest, 13, this.enrollments, false);

        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    /**
     * Leaves every field null or false.
     */
    public AuthUser() {
    }
}
