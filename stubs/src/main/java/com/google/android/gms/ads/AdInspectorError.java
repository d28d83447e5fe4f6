// Stand-in for Google Mobile Ads' AdInspectorError.
package com.google.android.gms.ads;

/** Why the ad inspector could not open. */
public final class AdInspectorError extends AdError {
    public AdInspectorError(int code, String message, String domain) { super(code, message, domain); }
}
