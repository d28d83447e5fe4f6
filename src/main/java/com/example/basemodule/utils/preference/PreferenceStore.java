/*
 * Declares the app's stored settings as an interface, each getter tied to a storage key string by
 * @PreferenceKey and returning a typed preference wrapper. @Keep keeps the interface through code
 * shrinking, and Companion exposes the PreferenceStoreProvider singleton.
 */
package com.example.basemodule.utils.preference;

import androidx.annotation.Keep;

import com.selrabex.fotoaikeyboard.tasks5.LanguageCode;
import com.selrabex.fotoaikeyboard.prefs.LongPreference;
import com.selrabex.fotoaikeyboard.prefs.PreferenceKey;
import com.selrabex.fotoaikeyboard.tasks5.PreferenceStoreProvider;
import com.selrabex.fotoaikeyboard.prefs.StringPreference;
import com.selrabex.fotoaikeyboard.prefs.FlagSetting;

@Keep
public interface PreferenceStore {

    /**
     * Interface fields are implicitly static and final, so this is one shared reference.
     */
    PreferenceStoreProvider Companion = PreferenceStoreProvider.INSTANCE;

    @PreferenceKey("password")
    LanguageCode getPassword();


//    Application data
    @PreferenceKey("THEME")
    FlagSetting getThemes();

    @PreferenceKey("currentDateTime")
    LongPreference getCurrentDateTime();

    @PreferenceKey("appInstallDate")
    LanguageCode getAppInstallDate();

    @PreferenceKey("appOpenDayCount")
    StringPreference getAppOpenDayCount();

    @PreferenceKey("sessionCount")
    LongPreference getSessionCount();

    @PreferenceKey("languageCode")
    LanguageCode getLanguageCode();

    @PreferenceKey("isSelected")
    FlagSetting isSelected();

    @PreferenceKey("fontFamily")
    StringPreference getFontFamily();
}
