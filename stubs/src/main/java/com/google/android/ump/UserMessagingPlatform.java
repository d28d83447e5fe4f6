// Stand-in for the User Messaging Platform's entry point. Google's consent server is not reachable
// from here, so a consent information update fails with an internet error, consent stays unknown,
// ads may not be requested on its account, and no consent form is ever required or shown.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Gives the consent information and shows the consent form when one is required. */
public final class UserMessagingPlatform {
    private static final ConsentInformation INFORMATION = new ConsentInformation() {
        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            FormError error = new FormError(FormError.ErrorCode.INTERNET_ERROR, "The consent server could not be reached.");
            new Handler(Looper.getMainLooper()).post(() -> onFailure.onConsentInfoUpdateFailure(error));
        }

        @Override
        public boolean canRequestAds() { return false; }
    };

    private UserMessagingPlatform() { }

    public static ConsentInformation getConsentInformation(Context context) { return INFORMATION; }

    /** No form is required while the consent information is unknown, so the listener is told at once, without error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }
}
