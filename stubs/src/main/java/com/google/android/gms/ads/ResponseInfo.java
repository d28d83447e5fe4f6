// Stand-in for Google Mobile Ads' ResponseInfo.
package com.google.android.gms.ads;

/** What served an ad request; here no mediation adapter ever serves one, so its class name is null. */
public final class ResponseInfo {
    public String getMediationAdapterClassName() { return null; }
}
