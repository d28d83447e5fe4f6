/*
 * Callback taking a Boolean: each call sets the same fixed privacy flags on the AppLovin,
 * IronSource and MBridge SDKs and on ConsentSdk, then returns Unit.
 */
package com.selrabex.fotoaikeyboard.handlers;

import android.content.Context;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.ironsource.mediationsdk.IronSource;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.system.a;
import com.selrabex.fotoaikeyboard.consent.ConsentSdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs when the mobile ads initialisation ends (whatever its result): hands the user's privacy
 * choices to the mediated ad networks (callbacks2/DispatchLambda kind 7).
 */
public final class CompletionHandler implements Function1<Boolean, Unit> {
    public final Context target;

    public CompletionHandler(Context target) {
        this.target = target;
    }

    @Override
    public Unit invoke(Boolean initialized) {
        Context context = target;
        // Every AppLovin call gets the application context, so an Activity passed as target is not
        // the Context these calls receive.
        AppLovinPrivacySettings.setHasUserConsent(true, context.getApplicationContext());
        AppLovinPrivacySettings.setIsAgeRestrictedUser(true, context.getApplicationContext());
        AppLovinPrivacySettings.setDoNotSell(true, context.getApplicationContext());
        IronSource.setConsent(true);
        // IronSource meta data takes string values, so the flag is passed as the text "true".
        IronSource.setMetaData("do_not_sell", "true");
        // The SDK object is fetched once and used for both calls below.
        a mBridgeSdk = MBridgeSDKFactory.getMBridgeSDK();
        mBridgeSdk.setConsentStatus(context, 1);
        mBridgeSdk.setDoNotTrackStatus(context, false);
        ConsentSdk.setGDPRStatus(true, "v1.0.0");
        ConsentSdk.setCCPAStatus(true);
        return Unit.INSTANCE;
    }
}
