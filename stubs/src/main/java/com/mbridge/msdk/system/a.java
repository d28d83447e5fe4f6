// Stand-in for the Mintegral ad SDK's SDK object (its class is named "a" in the SDK, which the
// callers name). It keeps the privacy choices it is given; it serves no ads.
package com.mbridge.msdk.system;

import android.content.Context;

/** The Mintegral SDK object: the user's consent and do-not-track choices. */
public final class a {
    private int consentStatus;
    private boolean doNotTrack;

    public void setConsentStatus(Context context, int status) { consentStatus = status; }

    public void setDoNotTrackStatus(Context context, boolean doNotTrack) { this.doNotTrack = doNotTrack; }
}
