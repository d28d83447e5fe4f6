/*
 * Offers one static entry point: resetPrefs passes the running LatinIME to
 * NavigationUtils.clearPaidFreePrefs, which does the clearing.
 */
package com.selrabex.fotoaikeyboard.configclient;

import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.navigation.NavigationUtils;

/**
 * Clears the paid-free theme preferences (in use, expiry time, theme id) once the downloaded
 * paid-free theme has been deleted, so the keyboard no longer looks it up.
 */
public final class RemoteConfigClient {
    /**
     * The private constructor keeps this static-only class from being instantiated.
     */
    private RemoteConfigClient() {
    }

    public static void resetPrefs(LatinIME ime) {
        NavigationUtils.clearPaidFreePrefs(ime);
    }
}
