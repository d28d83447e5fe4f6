/*
 * Returns an upper-case country code from one static call, trying each source in turn and moving
 * on only when the previous one gave null or empty text; getCountryCode returns the same result.
 */
package com.selrabex.fotoaikeyboard.region;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

/** The user's country (ISO 3166 code): the SIM's, else the network's, else the device locale's. */
public final class CharSplitter {
    private CharSplitter() {
    }

    public static String getCountry(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without a telephony service both telephony lookups are skipped and the default locale
        // decides.
        String country = telephony != null ? telephony.getSimCountryIso() : null;
        if ((country == null || country.isEmpty()) && telephony != null) {
            country = telephony.getNetworkCountryIso();
        }
        // Locale.getCountry can itself be empty, so the result may be an empty string but is never
        // null.
        if (country == null || country.isEmpty()) {
            country = Locale.getDefault().getCountry();
        }
        // Telephony reports lower-case codes such as "us"; Locale.ROOT keeps the upper-casing
        // independent of the device language, so "us" becomes "US" even under a Turkish locale.
        return country.toUpperCase(Locale.ROOT);
    }

    public static String getCountryCode(Context context) {
        return getCountry(context);
    }
}
