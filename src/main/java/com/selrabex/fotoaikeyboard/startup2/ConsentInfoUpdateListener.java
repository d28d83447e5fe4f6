/*
 * Runs when the UMP consent information update succeeds and hands the same activity, consent
 * information and callback to a new ConsentDismissListener, which the SDK calls when the form flow
 * ends. It keeps no state beyond those three references. Update failures go to a separate failure
 * listener, so this class never sees them.
 */
package com.selrabex.fotoaikeyboard.startup2;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.jvm.functions.Function0;

/**
 * GdprConsentHelper's consent-info success step (capture.PaidEventListener kind 25): the consent
 * SDK loads and shows the form only when it is required, and ConsentDismissListener continues
 * startup once it closes (or at once when no form is needed).
 */
public final class ConsentInfoUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    private final Activity activity;
    private final ConsentInformation consentInformation;
    private final Function0 callback;

    public ConsentInfoUpdateListener(Activity activity, ConsentInformation consentInformation, Function0 callback) {
        this.activity = activity;
        this.consentInformation = consentInformation;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // The SDK calls the dismiss listener with a null error when no form is needed or the form
        // closes normally.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentDismissListener(activity, consentInformation, callback));
    }
}
