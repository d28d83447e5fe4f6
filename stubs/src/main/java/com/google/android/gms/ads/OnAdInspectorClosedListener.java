// Stand-in for Google Mobile Ads' OnAdInspectorClosedListener.
package com.google.android.gms.ads;

/** Told when the ad inspector closes, with the error if it could not open. */
public interface OnAdInspectorClosedListener {
    void onAdInspectorClosed(AdInspectorError error);
}
