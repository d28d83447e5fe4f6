/*
 * Builds an install failure carrying a Status whose message is "Install Error(code): detail". The
 * detail gives the code's name and a reference link only when both lookup tables contain the code.
 */
package com.selrabex.fotoaikeyboard.install;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.selrabex.fotoaikeyboard.installerrors.InstallErrorMessages;
import com.selrabex.fotoaikeyboard.lifecycle.BundleUtils;

import java.util.HashMap;
import java.util.Locale;

public final class InstallException extends ApiException {

    public InstallException(int errorCode) {
        super(new Status(errorCode, errorMessage(errorCode)));
        // Checked after super because the superclass call must come first, so the message for code
        // 0 is built before the code is rejected.
        if (errorCode == 0) {
            throw new IllegalArgumentException("errorCode should not be 0.");

        }
    }

    private static String errorMessage(int i) {
        Locale locale;
        Object[] format;
        locale = Locale.getDefault();
        HashMap names = InstallErrorMessages.ERROR_NAMES;
        HashMap anchors = InstallErrorMessages.ERROR_ANCHORS;
        String detail;
        if (names.containsKey(i) && anchors.containsKey(i)) {
            detail = BundleUtils.concat((String) names.get(i),
                    " (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#",
                    (String) anchors.get(i), ")");
        } else {
            // An unknown code such as 7 formats as "Install Error(7): " with an empty detail.
            detail = "";
        }
        format = new Object[]{i, detail};
        return String.format(locale, "Install Error(%d): %s", format);
    }
}
