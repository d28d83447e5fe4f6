/*
 * Decides at startup whether the UMP consent form has to be requested before startup continues.
 * checkConsent skips all of this and just runs the callback when the stored consent flag is
 * already true, the device is offline, or the user is subscribed. Otherwise it compares the
 * lowercased country code against the gdpr_country_codes array. An empty code or a listed country
 * starts a consent-info update, and its listeners take over the callback. Any other country is
 * recorded as consented, starts the AppHolder paywall check, and then continues.
 */
package com.selrabex.fotoaikeyboard.startup2;

import android.app.Activity;
import android.app.Application;

import com.foto.ai.keyboard.R;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.selrabex.fotoaikeyboard.app.AppHolder;
import kotlin.collections.ArraysKt;
import com.selrabex.fotoaikeyboard.tasks3.ConsentRequestLambda;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.region.CharSplitter;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

import java.util.LinkedHashMap;
import java.util.Locale;

public abstract class GdprConsentHelper {
    public static void checkConsent(Activity activity, Function0 function0) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Object coroutineHelper = AppUtilsKt.dimensionCalculator;
        LinkedHashMap linkedHashMap = PreferenceStore2.cache;
        String consentKey = ResourceUtils.getString(activity, R.string.pref_key_is_user_consent);
        // The preference defaults to false, so on a fresh install the code always goes on to the
        // network and subscription checks.
        if (!((Boolean) PreferenceStore2.getOrLoad(Boolean.FALSE, consentKey)).booleanValue()) {
            boolean networkConnected = AppUtilsKt.isNetworkConnected(activity);
            if (networkConnected && !AppUtilsKt.isSubscribed(activity)) {
                // For example, "DE" becomes "de" before the array lookup; Locale.ROOT keeps the
                // lowercasing independent of the device language.
                String lowerCase = CharSplitter.getCountryCode(activity).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String[] stringArray = activity.getResources().getStringArray(R.array.gdpr_country_codes);
                Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
                // A known country outside the GDPR list is treated as consented; otherwise the consent form is requested
                if (lowerCase.length() <= 0 || ArraysKt.contains(stringArray, lowerCase)) {
                    ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
                    // In debug mode the request carries debug settings with debug geography 1 and
                    // forced testing turned on.
                    if (AppLogger.getInstance().debugMode) {
                        ConsentDebugSettings build = new ConsentDebugSettings.Builder(activity).setDebugGeography(1).setForceTesting(true).build();
                        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                        builder.setConsentDebugSettings(build);
                    }
                    ConsentRequestParameters build2 = builder.build();
                    Intrinsics.checkNotNullExpressionValue(build2, "build(...)");
                    ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
                    Intrinsics.checkNotNullExpressionValue(consentInformation, "getConsentInformation(...)");
                    // Returns without calling function0 here; the success and failure listeners
                    // both receive the callback and must continue startup themselves.
                    consentInformation.requestConsentInfoUpdate(activity, build2, new ConsentInfoUpdateListener(activity, consentInformation, function0), new ConsentRequestLambda(11, activity, function0));
                    return;
                }
                // The consent flag is stored first, so a later checkConsent call sees true and
                // goes straight to the callback.
                AppUtilsKt.setUserConsentGiven(activity);
                Application application = activity.getApplication();
                AppHolder appHolder = null;
                if (application instanceof AppHolder) {
                    appHolder = (AppHolder) application;
                }
                if (appHolder != null) {
                    appHolder.startPaywallCheck(activity);
                }
                function0.invoke();
                return;
            }
            // Offline or subscribed users skip consent without it being recorded, so the whole
            // check runs again on the next call.
            function0.invoke();
        } else {
            function0.invoke();
        }
    }
}
