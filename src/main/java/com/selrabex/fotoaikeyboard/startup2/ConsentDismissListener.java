package com.selrabex.fotoaikeyboard.startup2;

import android.app.Activity;
import android.app.Application;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.selrabex.fotoaikeyboard.app.AppHolder;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs when the consent form closes; consent is recorded and ads setup proceeds only if ads may now
 * be requested, and the callback always goes on with startup.
 */
public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentInformation consentInformation;
    public final Activity activity;
    public final Function0 callback;

    public ConsentDismissListener(Activity activity, ConsentInformation consentInformation, Function0 function0) {
        this.consentInformation = consentInformation;
        this.activity = activity;
        this.callback = function0;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        ConsentInformation consentInformation = this.consentInformation;
        Intrinsics.checkNotNullParameter(consentInformation, "$consentInformation");
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$this_openGdprConsentIfRequire");
        Function0 function0 = this.callback;
        Intrinsics.checkNotNullParameter(function0, "$mCallBack");
        AppHolder appHolder = null;
        // A null error means the form closed normally; it is logged either way.
        AppLogger.log("loadAndShowConsentFormIfRequired: " + (formError != null ? formError.getMessage() : null));
        if (consentInformation.canRequestAds()) {
            // Consent is recorded before the app is told, so later checks skip the form.
            AppUtilsKt.setUserConsentGiven(activity);
            Application application = activity.getApplication();
            // startPaywallCheck is reached only when the Application is an AppHolder; otherwise only
            // the callback runs.
            if (application instanceof AppHolder) {
                appHolder = (AppHolder) application;
            }
            if (appHolder != null) {
                appHolder.startPaywallCheck(activity);
            }
        }
        function0.invoke();
    }
}
