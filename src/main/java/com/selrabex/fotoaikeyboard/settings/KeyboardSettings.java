/*
 * Reads the keyboard's behavior once, in the constructor, into final fields. Character classes and
 * language flags come from resources. Feature toggles come from PreferenceStore2, with resource or
 * fixed defaults. Timing and volume come through SettingsLoader's helpers.
 * PreferenceStore2.getOrLoad takes the default first and the key second. Nothing updates
 * afterwards, so a preference or configuration change needs a new instance.
 */
package com.selrabex.fotoaikeyboard.settings;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Vibrator;
import android.util.DisplayMetrics;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.imehelper.InputAttributes;
import com.selrabex.fotoaikeyboard.feedback4.FeedbackPlayer;
import com.selrabex.fotoaikeyboard.keys.KeyCodeMapper;
import com.selrabex.fotoaikeyboard.metrics.KeyboardMetrics;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.MemoryUtils;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.text.CharClassifier;

import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Snapshot of keyboard settings read from resources and preferences.
 */
public final class KeyboardSettings {

    /**
     * Word separators, sentence terminators, separator and abbreviation codes, and language flags,
     * all taken from resources and the current locale.
     */
    public final CharClassifier sentenceSettings;
    public final boolean autoCapEnabled;
    public final boolean vibrationEnabled;
    public final boolean soundOnKeypress;
    public final boolean keyPreviewPopup;
    public final boolean showEmojiKey;
    public final boolean softKeyboardVisible;
    public final int longPressTimeout;
    public final int vibrationDuration;
    public final float keypressVolume;
    public final int orientation;
    public final boolean showSpecialChars;
    public final boolean spaceSwipe;
    public final boolean deleteSwipe;
    public final boolean matchNavbarColor;
    public final InputAttributes dictionaryHolder;

    public KeyboardSettings(Resources res, InputAttributes dictionaryHolder, Context context) {
        CharClassifier sentenceSettings = new CharClassifier();
        // Each string resource is a run of characters turned into a character set.
        sentenceSettings.wordSeparators = KeyCodeMapper.toCharSet(res.getString(R.string.symbols_word_separators));
        sentenceSettings.sentenceTerminators = KeyCodeMapper.toCharSet(res.getString(R.string.symbols_sentence_terminators));
        sentenceSettings.sentenceSeparator = res.getInteger(R.integer.sentence_separator);
        sentenceSettings.abbreviationMarker = res.getInteger(R.integer.abbreviation_marker);
        Locale locale = res.getConfiguration().locale;
        // Only the language code is compared, so en_US and en_GB both give isEnglish, since each
        // has language "en".
        sentenceSettings.isEnglish = Locale.ENGLISH.getLanguage().equals(locale.getLanguage());
        sentenceSettings.isGerman = Locale.GERMAN.getLanguage().equals(locale.getLanguage());
        this.sentenceSettings = sentenceSettings;

        this.dictionaryHolder = dictionaryHolder;

        LinkedHashMap map = PreferenceStore2.cache;
        // The cast assumes the stored value is a Boolean.
        this.autoCapEnabled = (Boolean) PreferenceStore2.getOrLoad(Boolean.TRUE, context.getString(R.string.pref_key_auto_cap));
        Vibrator vibrator = FeedbackPlayer.INSTANCE.vibrator;
        // All three conditions must hold, and the preference is read only after the device checks
        // pass. Example: on a device that is not high-RAM, the value is false even if the user
        // turned vibration on.
        this.vibrationEnabled =
                MemoryUtils.isHighRamDevice(context) && vibrator != null && vibrator.hasVibrator() &&
                        (Boolean) PreferenceStore2.getOrLoad(res.getBoolean(R.bool.config_default_vibration_enabled), res.getString(R.string.pref_key_vibrate_on));
        this.soundOnKeypress =
                (Boolean) PreferenceStore2.getOrLoad(res.getBoolean(R.bool.config_default_sound_enabled), res.getString(R.string.pref_key_sound_on));
        this.keyPreviewPopup =
                (Boolean) PreferenceStore2.getOrLoad(res.getBoolean(R.bool.config_default_key_preview_popup), res.getString(R.string.pref_key_popup_on));
        this.showEmojiKey =
                (Boolean) PreferenceStore2.getOrLoad(Boolean.FALSE, res.getString(R.string.pref_key_show_emoji_key));
        ((Boolean) PreferenceStore2.getOrLoad(Boolean.TRUE, res.getString(R.string.pref_key_enable_ime_switch))).booleanValue();
        Configuration conf = res.getConfiguration();
        // True only when the configuration reports a hardware keyboard type and that keyboard is
        // not hidden. A phone that reports KEYBOARD_NOKEYS gives false.
        this.softKeyboardVisible = !(conf.keyboard == Configuration.KEYBOARD_NOKEYS || (conf.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES));

        // Each helper treats a stored -1 as unset and falls back to a resource default.
        this.longPressTimeout = SettingsLoader.getLongPressTimeout(res);
        this.vibrationDuration = SettingsLoader.getVibrationDuration(res);
        this.keypressVolume = SettingsLoader.getKeypressVolume(res);
        res.getInteger(R.integer.config_key_preview_linger_timeout);
        ((Float) PreferenceStore2.getOrLoad((float) KeyboardMetrics.getKeyboardHeight(context), res.getString(R.string.pref_key_keyboard_height))).floatValue();
        DisplayMetrics displayMetrics = AppUtilsKt.getDisplayMetrics2(context);
        ((Float) PreferenceStore2.getOrLoad((float) (displayMetrics.heightPixels * 42 / 100), res.getString(R.string.pref_key_keyboard_land_height))).floatValue();
        // Fixed at construction, so a rotation needs a new instance before this field shows it.
        this.orientation = res.getConfiguration().orientation;
        this.showSpecialChars =
                (Boolean) PreferenceStore2.getOrLoad(Boolean.FALSE, res.getString(R.string.pref_key_show_special_chars));
        ((Boolean) PreferenceStore2.getOrLoad(Boolean.TRUE, res.getString(R.string.pref_key_show_number_row))).booleanValue();
        // Space swipe defaults to on, while delete swipe and navbar color matching default to off.
        this.spaceSwipe = (Boolean) PreferenceStore2.getOrLoad(Boolean.TRUE, res.getString(R.string.pref_key_space_swipe));
        this.deleteSwipe = (Boolean) PreferenceStore2.getOrLoad(Boolean.FALSE, res.getString(R.string.pref_key_delete_swipe));
        this.matchNavbarColor = (Boolean) PreferenceStore2.getOrLoad(Boolean.FALSE, res.getString(R.string.pref_key_matching_navbar_color));
    }
}
