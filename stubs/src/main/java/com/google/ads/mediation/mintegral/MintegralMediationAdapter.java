// Stand-in for the Google Mobile Ads Mintegral adapter (not served here); callers use only its log tag.
package com.google.ads.mediation.mintegral;

/** The Mintegral mediation adapter. */
public final class MintegralMediationAdapter {
    public static final String TAG = MintegralMediationAdapter.class.getSimpleName();

    private MintegralMediationAdapter() { }
}
