// Stand-in for the Vungle ad SDK's privacy settings (not served here), under the name the app's
// files use. It keeps the choices it is given; it serves no ads and sends nothing.
package com.selrabex.fotoaikeyboard.consent;

/** The user's GDPR consent (with the consent message version) and CCPA choice for the ad network. */
public final class ConsentSdk {
    private static boolean gdprConsent;
    private static String gdprVersion;
    private static boolean ccpaConsent;

    private ConsentSdk() {
    }

    public static void setGDPRStatus(boolean consent, String version) {
        gdprConsent = consent;
        gdprVersion = version;
    }

    public static void setCCPAStatus(boolean consent) {
        ccpaConsent = consent;
    }
}
