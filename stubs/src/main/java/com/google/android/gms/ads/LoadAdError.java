// Stand-in for Google Mobile Ads' LoadAdError.
package com.google.android.gms.ads;

/** A failed ad load, with the response info of that load. */
public class LoadAdError extends AdError {
    private final ResponseInfo responseInfo;

    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        // Drops cause; the SDK's getCause() returns it.
        super(code, message, domain);
        this.responseInfo = responseInfo;
    }

    public ResponseInfo getResponseInfo() { return responseInfo; }
}
