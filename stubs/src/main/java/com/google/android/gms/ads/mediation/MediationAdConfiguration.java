// Stand-in for Google Mobile Ads' MediationAdConfiguration.
package com.google.android.gms.ads.mediation;

/** What a mediation adapter is told about the ad it should load. */
public class MediationAdConfiguration {
    private final String watermark;

    public MediationAdConfiguration(String watermark) { this.watermark = watermark; }

    public String getWatermark() { return watermark; }
}
