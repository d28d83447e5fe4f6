// Stand-in for the User Messaging Platform's ConsentForm.
package com.google.android.ump;

/** A consent form. */
public interface ConsentForm {
    /** Told when the consent form is dismissed, with the error if it could not be shown. */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
