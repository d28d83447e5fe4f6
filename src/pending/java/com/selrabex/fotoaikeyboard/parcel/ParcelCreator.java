/*
 * Rebuilds app objects from Android parcels through one Parcelable.Creator whose integer kind
 * picks the target type in both createFromParcel and newArray. Kinds 0 to 3 read a few values in a
 * fixed order or hand the parcel to a constructor. Kinds 4 to 25 and the default branch read the
 * SafeParcel layout: an object header that gives the end offset, then tagged fields in any order
 * until that end, with unknown ids skipped and a final check that reading stopped exactly at the
 * end. Nested objects and lists are read by passing the same parcel to the element type's CREATOR,
 * so an outer record pulls in its inner records in one pass. Both switches must map each kind to
 * the same type, or created instances and allocated arrays disagree.
 */
package com.selrabex.fotoaikeyboard.parcel;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzagl;
import com.google.android.gms.internal.firebase_auth_api.zzahp;
import com.google.android.gms.internal.firebase_auth_api.zzahr;
import com.selrabex.fotoaikeyboard.account.AccountMetadata;
import com.selrabex.fotoaikeyboard.account.AccountUser;
import com.selrabex.fotoaikeyboard.account.AdditionalInfo;
import com.selrabex.fotoaikeyboard.account.FactorList;
import com.selrabex.fotoaikeyboard.account.FactorResolver;
import com.selrabex.fotoaikeyboard.account.FactorSession;
import com.selrabex.fotoaikeyboard.account.ProfileInfo;
import com.selrabex.fotoaikeyboard.account.SignInResult;
import com.selrabex.fotoaikeyboard.credential.AccessTokenCredential;
import com.selrabex.fotoaikeyboard.credential.ActionSettings;
import com.selrabex.fotoaikeyboard.credential.CodeCredential;
import com.selrabex.fotoaikeyboard.credential.CredentialEntry;
import com.selrabex.fotoaikeyboard.credential.EmailCredential;
import com.selrabex.fotoaikeyboard.credential.EmptyCredential;
import com.selrabex.fotoaikeyboard.credential.IdTokenCredential;
import com.selrabex.fotoaikeyboard.credential.PhoneFactor;
import com.selrabex.fotoaikeyboard.credential.ProfileChange;
import com.selrabex.fotoaikeyboard.credential.ProviderCredential;
import com.selrabex.fotoaikeyboard.credential.SecondFactor;
import com.selrabex.fotoaikeyboard.credential.SecretCredential;
import com.selrabex.fotoaikeyboard.credential.TokenPairCredential;
import com.selrabex.fotoaikeyboard.credential.VerificationCredential;
import com.selrabex.fotoaikeyboard.data.ParcelData;
import com.selrabex.fotoaikeyboard.extras.BundleHolder;
import com.selrabex.fotoaikeyboard.state.SavedState;
import com.selrabex.fotoaikeyboard.statedata.StateData;

import java.util.ArrayList;

/**
 * Shared Parcelable.Creator; {@link #kind} selects which type is read and created.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Set once at construction and final, so a given instance always reads and allocates the same
     * type. Each value from 0 to 25 selects one named type, and every other value, negative ones
     * included, reaches the default branch and yields a BundleHolder.
     */
    public final int kind;

    /**
     * Stores the selector as given, with no range check; an out-of-range value is not rejected
     * here but is routed to the default branch of both switches.
     */
    public ParcelCreator(int i) {
        this.kind = i;
    }

    /**
     * Reads one object from the parcel's current position and leaves the position just after it.
     * The SafeParcel branches share one pattern: validateObjectHeader returns the end offset, each
     * loop pass reads a field header and dispatches on its id, and ensureAtEnd then rejects a
     * parcel whose position did not land exactly on that end. Locals start as null, false or 0, so
     * absent fields keep those values, and a repeated id overwrites the earlier value, so the last
     * one wins.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                // Plain layout with no header: the writer must have put exactly one long here, or
                // every later read in the parcel is misaligned.
                return new LongValue(parcel.readLong());
            case 1:
                // Java evaluates arguments left to right, so the first int read becomes the first
                // argument to of; if the writer swaps its two writes, the pair comes back swapped.
                return IntPair.of(parcel.readInt(), parcel.readInt());
            case 2: {
                // Read by position, not by tag: an int, then a nullable parcelable loaded with
                // SavedState's class loader, which must be able to see the StateData class. The
                // writer must use this same order.
                SavedState state = new SavedState();
                state.value = parcel.readInt();
                state.data = (StateData) parcel.readParcelable(SavedState.class.getClassLoader());
                return state;
            }
            case 3:
                // The constructor consumes the parcel itself, so the layout for this kind is
                // defined by ParcelData rather than here.
                return new ParcelData(parcel);
            case 4: {
                // Returns the offset just past this object. The loop below stops there rather than
                // at the parcel's total size, because more data, such as the rest of an enclosing
                // object, may follow.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                AccountUser user = null;
                AdditionalInfo additionalInfo = null;
                ProviderCredential credential = null;
                // Ids 1, 2 and 3 map to user, additional info and credential. Any other id is
                // skipped using the length encoded in its header, so fields from a newer writer do
                // not break the read.
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        user = SafeParcelReader.createParcelable(parcel, header, AccountUser.CREATOR);
                    } else if (fieldId == 2) {
                        additionalInfo = SafeParcelReader.createParcelable(parcel, header, AdditionalInfo.CREATOR);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        credential = SafeParcelReader.createParcelable(parcel, header, ProviderCredential.CREATOR);
                    }
                }
                // Throws when the position is not exactly at end, for example when a field's size
                // ran past the object; this catches a corrupt or mismatched size before any object
                // is built.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The result is filled only after the whole object has been read. Any of the three
                // fields missing from the parcel stays null on the result.
                SignInResult result = new SignInResult();
                result.user = user;
                result.additionalInfo = additionalInfo;
                result.credential = credential;
                return result;
            }
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String userId = null;
                String providerId = null;
                String email = null;
                String photoUrl = null;
                String displayName = null;
                String phoneNumber = null;
                String rawData = null;
                boolean verified = false;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // Wire ids are 1 user id, 2 provider id, 3 display name, 4 photo URL, 5 email,
                    // 6 phone number, 7 verified flag and 8 raw data; only id 7 is a boolean.
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            userId = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 2:
                            providerId = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 3:
                            displayName = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 4:
                            photoUrl = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 5:
                            email = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 6:
                            phoneNumber = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 7:
                            verified = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case 8:
                            rawData = SafeParcelReader.createString(parcel, header);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes email before photo URL and display name, so its argument
                // order differs from the wire ids. When changing either side, match the values by
                // name, not by position.
                return new ProfileInfo(userId, providerId, email, photoUrl, displayName, phoneNumber, verified, rawData);
            }
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                zzagl tokenData = null;
                ProfileInfo mainInfo = null;
                String ownerName = null;
                String userType = null;
                ArrayList infoList = null;
                ArrayList<String> providerIds = null;
                String groupId = null;
                // anonymous is a Boolean object read with readBooleanObject, so it can stay null
                // and tell an absent field from an explicit false, unlike the primitive newUser,
                // which reads as false when absent.
                Boolean anonymous = null;
                AccountMetadata metadata = null;
                boolean newUser = false;
                ProviderCredential credential = null;
                FactorList multiFactor = null;
                ArrayList entries = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // Thirteen ids are mapped, from 1 to 13; ids 5 and 13 are typed lists, id 6 is
                    // a string list, and ids 1, 2, 9, 11 and 12 are nested parcelables.
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            tokenData = SafeParcelReader.createParcelable(parcel, header, zzagl.CREATOR);
                            continue;
                        case 2:
                            mainInfo = SafeParcelReader.createParcelable(parcel, header, ProfileInfo.CREATOR);
                            continue;
                        case 3:
                            ownerName = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 4:
                            userType = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 5:
                            // createTypedList builds an ArrayList by running the given creator
                            // once per element. The raw list type is filled with ProfileInfo
                            // items, and a missing field leaves the list null rather than empty.
                            infoList = SafeParcelReader.createTypedList(parcel, header, ProfileInfo.CREATOR);
                            continue;
                        case 6:
                            providerIds = SafeParcelReader.createStringList(parcel, header);
                            continue;
                        case 7:
                            groupId = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 8:
                            anonymous = SafeParcelReader.readBooleanObject(parcel, header);
                            continue;
                        case 9:
                            metadata = SafeParcelReader.createParcelable(parcel, header, AccountMetadata.CREATOR);
                            continue;
                        case 10:
                            newUser = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case 11:
                            credential = SafeParcelReader.createParcelable(parcel, header, ProviderCredential.CREATOR);
                            continue;
                        case 12:
                            multiFactor = SafeParcelReader.createParcelable(parcel, header, FactorList.CREATOR);
                            continue;
                        case 13:
                            entries = SafeParcelReader.createTypedList(parcel, header, CredentialEntry.CREATOR);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The thirteen values are copied one to one into the new object with no checks, so
                // a null in any of them is passed on as is.
                AccountUser user = new AccountUser();
                user.tokenData = tokenData;
                user.mainInfo = mainInfo;
                user.ownerName = ownerName;
                user.userType = userType;
                user.infoList = infoList;
                user.providerIds = providerIds;
                user.groupId = groupId;
                user.anonymous = anonymous;
                user.metadata = metadata;
                user.newUser = newUser;
                user.credential = credential;
                user.multiFactor = multiFactor;
                user.entries = entries;
                return user;
            }
            case 7: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Both times default to 0 when their field is absent, and the result cannot tell
                // that from a written zero.
                long firstTime = 0L;
                long lastTime = 0L;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        firstTime = SafeParcelReader.readLong(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        lastTime = SafeParcelReader.readLong(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Field 1 becomes the first argument and field 2 the second; for example, a parcel
                // holding only field 2 with 500 gives (0, 500).
                return new AccountMetadata(firstTime, lastTime);
            }
            case 8: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList phoneFactors = null;
                FactorSession session = null;
                String label = null;
                ProviderCredential credential = null;
                AccountUser user = null;
                ArrayList secondFactors = null;
                // Six ids are known: 1 phone factors, 2 session, 3 label, 4 credential, 5 user and
                // 6 second factors. The constructor takes them in that same order.
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        phoneFactors = SafeParcelReader.createTypedList(parcel, header, PhoneFactor.CREATOR);
                    } else if (fieldId == 2) {
                        session = SafeParcelReader.createParcelable(parcel, header, FactorSession.CREATOR);
                    } else if (fieldId == 3) {
                        label = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 4) {
                        credential = SafeParcelReader.createParcelable(parcel, header, ProviderCredential.CREATOR);
                    } else if (fieldId == 5) {
                        user = SafeParcelReader.createParcelable(parcel, header, AccountUser.CREATOR);
                    } else if (fieldId != 6) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secondFactors = SafeParcelReader.createTypedList(parcel, header, SecondFactor.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new FactorResolver(phoneFactors, session, label, credential, user, secondFactors);
            }
            case 9: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String sessionId = null;
                String pendingToken = null;
                ArrayList phoneFactors = null;
                ArrayList secondFactors = null;
                AccountUser user = null;
                // Ids 1 and 2 are strings, 3 and 4 are the two factor lists and 5 is the user;
                // anything else is skipped.
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        sessionId = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 2) {
                        pendingToken = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 3) {
                        phoneFactors = SafeParcelReader.createTypedList(parcel, header, PhoneFactor.CREATOR);
                    } else if (fieldId == 4) {
                        secondFactors = SafeParcelReader.createTypedList(parcel, header, SecondFactor.CREATOR);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        user = SafeParcelReader.createParcelable(parcel, header, AccountUser.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Built empty and then filled field by field after the read, so any field the
                // parcel lacked remains null.
                FactorSession session = new FactorSession();
                session.sessionId = sessionId;
                session.pendingToken = pendingToken;
                session.phoneFactors = phoneFactors;
                session.secondFactors = secondFactors;
                session.user = user;
                return session;
            }
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList phoneFactors = null;
                ArrayList secondFactors = null;
                // Holds the same two lists that kinds 8 and 9 carry, here without a session, label
                // or user.
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        phoneFactors = SafeParcelReader.createTypedList(parcel, header, PhoneFactor.CREATOR);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secondFactors = SafeParcelReader.createTypedList(parcel, header, SecondFactor.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new FactorList(phoneFactors, secondFactors);
            }
            case 11: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // The boolean is field 3 on the wire but the last constructor argument, after
                // provider id and profile; it defaults to false when absent.
                boolean isNew = false;
                String providerId = null;
                String profile = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        providerId = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 2) {
                        profile = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        isNew = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AdditionalInfo(providerId, profile, isNew);
            }
            case 12: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean installApp = false;
                boolean handleInApp = false;
                // requestType stays 0 when field 9 is absent, and both flags stay false when
                // fields 5 and 7 are absent.
                int requestType = 0;
                String url = null;
                String iosBundle = null;
                String localeHint = null;
                String androidPackage = null;
                String minimumVersion = null;
                String displayLanguage = null;
                String dynamicDomain = null;
                String linkDomain = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // Eleven ids are mapped, and the constructor receives them in id order from 1
                    // to 11, so a new field must be added both here and at the matching
                    // constructor position.
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            url = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 2:
                            iosBundle = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 3:
                            localeHint = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 4:
                            androidPackage = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 5:
                            installApp = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case 6:
                            minimumVersion = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 7:
                            handleInApp = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case 8:
                            displayLanguage = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 9:
                            requestType = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 10:
                            dynamicDomain = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 11:
                            linkDomain = SafeParcelReader.createString(parcel, header);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ActionSettings(url, iosBundle, localeHint, androidPackage, installApp, minimumVersion, handleInApp, displayLanguage, requestType, dynamicDomain, linkDomain);
            }
            case 13: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String code = null;
                // Only id 1 is read; every other id is skipped, so a parcel with no field 1 yields
                // a credential whose code is null.
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        code = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new CodeCredential(code);
            }
            case 14: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String token = null;
                String secret = null;
                // Field 1 is the first constructor argument and field 2 the second. Kind 20 reads
                // the same two-string layout but builds a SecretCredential, so only the kind
                // decides which type comes back.
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        token = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secret = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TokenPairCredential(token, secret);
            }
            case 15: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String entryId = null;
                String entryName = null;
                String entryData = null;
                // Three string ids, 1 to 3, go to the constructor in id order; a missing id passes
                // null in its position.
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        entryId = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 2) {
                        entryName = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        entryData = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new CredentialEntry(entryId, entryName, entryData);
            }
            case 16: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean autoCreate = false;
                String sessionInfo = null;
                String smsCode = null;
                String phoneNumber = null;
                String proof = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // The nested checks map ids 1, 2, 4, 5 and 6. Id 3 is not among them, so it is
                    // skipped like any unknown id.
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId == 4) {
                                phoneNumber = SafeParcelReader.createString(parcel, header);
                            } else if (fieldId == 5) {
                                autoCreate = SafeParcelReader.readBoolean(parcel, header);
                            } else if (fieldId != 6) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                proof = SafeParcelReader.createString(parcel, header);
                            }
                        } else {
                            smsCode = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        sessionInfo = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The flag from field 5 goes fourth, before the proof from field 6. For example, a
                // parcel with only field 1 set to s and field 6 set to p gives (s, null, null,
                // false, p).
                return new VerificationCredential(sessionInfo, smsCode, phoneNumber, autoCreate, proof);
            }
            case 17: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long enrolledAt = 0L;
                String factorId = null;
                String displayName = null;
                String phoneNumber = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // Ids 1 to 3 match the layout of kind 19; here id 4 is a phone number string,
                    // while kind 19 reads a nested parcelable at id 4.
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        factorId = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 2) {
                        displayName = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 3) {
                        enrolledAt = SafeParcelReader.readLong(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        phoneNumber = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The long from id 3 is the third argument, between the display name and the phone
                // number, and is 0 when absent.
                return new PhoneFactor(factorId, displayName, enrolledAt, phoneNumber);
            }
            case 18: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String accessToken = null;
                // Same single-string pattern as kinds 13 and 25: only id 1 is kept, and a missing
                // id 1 leaves the token null.
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        accessToken = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AccessTokenCredential(accessToken);
            }
            case 19: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long enrolledAt = 0L;
                String factorId = null;
                String displayName = null;
                zzahp details = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // Ids 1 to 3 are read exactly as in kind 17; id 4 is built with zzahp's own
                    // CREATOR.
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        factorId = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 2) {
                        displayName = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 3) {
                        enrolledAt = SafeParcelReader.readLong(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        details = SafeParcelReader.createParcelable(parcel, header, zzahp.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order, with the long from id 3 placed between the display
                // name and the nested value from id 4.
                return new SecondFactor(factorId, displayName, enrolledAt, details);
            }
            case 20: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String token = null;
                String secret = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        token = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secret = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new SecretCredential(token, secret);
            }
            case 21: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String displayName = null;
                String photoUrl = null;
                boolean clearDisplayName = false;
                boolean clearPhotoUrl = false;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // Id 1 is not mapped and is skipped; ids 2 and 3 carry the two strings and ids
                    // 4 and 5 the two clear flags, both false when absent.
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 2) {
                        displayName = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 3) {
                        photoUrl = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 4) {
                        clearDisplayName = SafeParcelReader.readBoolean(parcel, header);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        clearPhotoUrl = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Filled after the read, so photoUri below is computed from the final photoUrl
                // value.
                ProfileChange change = new ProfileChange();
                change.displayName = displayName;
                change.photoUrl = photoUrl;
                change.clearDisplayName = clearDisplayName;
                change.clearPhotoUrl = clearPhotoUrl;
                // photoUri is derived rather than read: TextUtils.isEmpty is true for both null
                // and the empty string, so both give null, and any other string goes through
                // Uri.parse.
                change.photoUri = !TextUtils.isEmpty(photoUrl) ? Uri.parse(photoUrl) : null;
                return change;
            }
            case 22: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Every field is skipped whatever its id, so the object carries no data, but the
                // loop still walks to end so that ensureAtEnd passes and the data after this
                // object stays aligned.
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    SafeParcelReader.getFieldId(header);
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new EmptyCredential();
            }
            case 23: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String providerId = null;
                String idToken = null;
                String accessToken = null;
                zzahr response = null;
                String email = null;
                String secret = null;
                String extra = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // Seven ids map one to one onto the constructor's seven arguments in id order;
                    // id 4 is the only nested parcelable and is built with zzahr's CREATOR.
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            providerId = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 2:
                            idToken = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 3:
                            accessToken = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 4:
                            response = SafeParcelReader.createParcelable(parcel, header, zzahr.CREATOR);
                            continue;
                        case 5:
                            email = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 6:
                            secret = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 7:
                            extra = SafeParcelReader.createString(parcel, header);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ProviderCredential(providerId, idToken, accessToken, response, email, secret, extra);
            }
            case 24: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean linkFlow = false;
                String email = null;
                String password = null;
                String link = null;
                String tenant = null;
                // Ids 1 to 4 are strings; id 5 is the flag, which the constructor takes last and
                // which is false when absent.
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        email = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 2) {
                        password = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 3) {
                        link = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 4) {
                        tenant = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        linkFlow = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new EmailCredential(email, password, link, tenant, linkFlow);
            }
            case 25: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String idToken = null;
                // Only id 1 is read, as in kinds 13 and 18; a parcel without it yields a
                // credential whose token is null.
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        idToken = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new IdTokenCredential(idToken);
            }
            default: {
                // Reached for any kind outside 0 to 25. Only id 2 is read, with createBundle; id 1
                // and every other id are skipped, so a parcel without id 2 yields a holder with a
                // null bundle.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new BundleHolder(bundle);
            }
        }
    }

    /**
     * Allocates an array of the given length, with every slot null, for the same kind this
     * instance creates. This switch must match createFromParcel case for case, so that typed
     * arrays read from a parcel get the right element type. A negative length makes the array
     * creation throw NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new LongValue[i];
            case 1:
                return new IntPair[i];
            case 2:
                return new SavedState[i];
            case 3:
                return new ParcelData[i];
            case 4:
                return new SignInResult[i];
            case 5:
                return new ProfileInfo[i];
            case 6:
                return new AccountUser[i];
            case 7:
                return new AccountMetadata[i];
            case 8:
                return new FactorResolver[i];
            case 9:
                return new FactorSession[i];
            case 10:
                return new FactorList[i];
            case 11:
                return new AdditionalInfo[i];
            case 12:
                return new ActionSettings[i];
            case 13:
                return new CodeCredential[i];
            case 14:
                return new TokenPairCredential[i];
            case 15:
                return new CredentialEntry[i];
            case 16:
                return new VerificationCredential[i];
            case 17:
                return new PhoneFactor[i];
            case 18:
                return new AccessTokenCredential[i];
            case 19:
                return new SecondFactor[i];
            case 20:
                return new SecretCredential[i];
            case 21:
                return new ProfileChange[i];
            case 22:
                return new EmptyCredential[i];
            case 23:
                return new ProviderCredential[i];
            case 24:
                return new EmailCredential[i];
            case 25:
                return new IdTokenCredential[i];
            default:
                // Mirrors the default of createFromParcel: every kind outside 0 to 25 allocates
                // BundleHolder arrays.
                return new BundleHolder[i];
        }
    }
}
