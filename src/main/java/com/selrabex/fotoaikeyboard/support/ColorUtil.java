/*
 * showFeedback simply forwards to startFeedback. startFeedback first reads the bundled default
 * feedback text, then calls launchFeedbackForUser only when adLoader is non-null. That call
 * receives the device id, app version, stored country, device model, app name, language, FCM token
 * and the feedback text. When adLoader is null, the asset is still read but no screen opens.
 */
package com.selrabex.fotoaikeyboard.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.device.DeviceInfo;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.tasks5.LanguageCode;
import com.selrabex.fotoaikeyboard.tasks5.PreferenceStoreProvider;
import com.selrabex.fotoaikeyboard.text.StringUtils;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Support entry points of the home drawer and settings: the help and feedback screen, which opens
 * only once startup has created the feedback client (adLoader).
 */
public final class ColorUtil {
    /** The feedback client, set by startup (AppStartupTask kind 0). */
    public static com.facebook.o00oO0o adLoader;

    private ColorUtil() {
    }

    /** Opens the feedback screen (content request when requested is true). */
    public static void showFeedback(Activity activity, boolean requested) {
        startFeedback(activity, requested);
    }

    /**
     * z is handed on unchanged as the request flag. launchFeedbackForUser is called statically, so
     * adLoader only gates the call and is never passed.
     */
    public static final void startFeedback(Context context, boolean z) {
        // The asset read comes before the adLoader check, so it runs on every call.
        String strFeedback = readDefaultFeedback(context);
        if (adLoader != null) {
            String strDeviceId = DeviceInfo.getDeviceId(context);
            String strAppVersion = DeviceInfo.getAppVersion(context);
            // "in" is passed to PreferenceStore2.get as the default for the stored country code.
            String strCountry = (String) PreferenceStore2.get("in", ResourceUtils.getPrefKey(context, R.string.pref_country_code));
            String strDeviceModel = DeviceInfo.getDeviceModel(context);
            String string = context.getResources().getString(R.string.app_name);
            LanguageCode languageCode = PreferenceStoreProvider.get(context).getLanguageCode();
            // A missing language code becomes null here, and orDefault is then given the
            // R.string.en text as the other choice.
            String strLanguage = languageCode != null ? languageCode.getCode() : null;
            String string2 = context.getResources().getString(R.string.en);
            String strLanguageCode = StringUtils.orDefault(strLanguage, string2);
            // A null feedback text is sent as "". The FCM token is read with "" as its default,
            // and the trailing null, false and empty Bundle are passed as is.
            com.facebook.o00oO0o.launchFeedbackForUser(context, strDeviceId, strAppVersion, strCountry, strDeviceModel, string, strLanguageCode, (String) PreferenceStore2.get("", ResourceUtils.getPrefKey(context, R.string.fcm_token)), strFeedback == null ? "" : strFeedback, null, z, false, new Bundle());
        }
    }

    public static final String readDefaultFeedback(Context context) {
        try {
            InputStream inputStreamOpen = context.getAssets().open("default_feedback.json");
            // available() sizes the buffer, one read call fills it, and the bytes are decoded as
            // UTF-8.
            byte[] bArr = new byte[inputStreamOpen.available()];
            inputStreamOpen.read(bArr);
            inputStreamOpen.close();
            return new String(bArr, StandardCharsets.UTF_8);
        } catch (Exception unused) {
            return null;
        }
    }
}
