// Stand-in for the Singular attribution SDK (not served here). Its attribution server can't be
// reached, so it only keeps what the app hands it and reports nothing.
package com.singular.sdk;

import android.content.Context;

/** Entry point of the attribution SDK. */
public final class Singular {
    private static SingularConfig config;
    private static String fcmToken;

    private Singular() { }

    /** Keeps the configuration; returns whether the SDK is initialised. */
    public static boolean init(Context context, SingularConfig singularConfig) {
        config = singularConfig;
        return config != null;
    }

    /** Keeps the push token for attribution of uninstalls. */
    public static void setFCMDeviceToken(String token) {
        fcmToken = token;
    }
}
