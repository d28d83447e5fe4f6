/*
 * Flips one stored boolean setting when its row on the settings screen is tapped, mirrors the new
 * value onto a Switch, saves it through the activity and logs the change. The int passed to the
 * constructor picks the branch in invoke. Each toggle branch reads the current value from
 * PreferenceStore2 with a default and sets the switch to its negation. It then saves the switch's
 * isChecked state, so the stored value and the switch flip together. Branch 9 flips nothing: it
 * opens a volume slider when switchAnalytics is checked.
 */
package com.selrabex.fotoaikeyboard.settingactions;

import android.view.View;
import android.widget.Switch;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.binding.SettingsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.navigation.NavigationUtils;
import com.selrabex.fotoaikeyboard.presentation.setting.SettingPreferencesActivity;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

import java.util.LinkedHashMap;

import unnamed.ViewInflater;

public final class SettingToggleListener extends Lambda implements Function1 {
    /**
     * Branches 0 through 9 each handle one row, and any other value falls to the default branch,
     * which toggles pref_key_effect_on.
     */
    public final int switchIndex;
    /**
     * These switches are read and written by name, and the binding name of a switch does not have
     * to match the preference key it shows.
     */
    public final SettingsBinding views;
    public final SettingPreferencesActivity activity;

    /**
     * Nothing is read or saved here; all work happens in invoke when the click arrives as a View
     * argument.
     */
    public SettingToggleListener(SettingsBinding settingsBinding, SettingPreferencesActivity settingPreferencesActivity, int i2) {
        super(1);
        this.switchIndex = i2;
        this.views = settingsBinding;
        this.activity = settingPreferencesActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every branch returns Unit, so a caller of this Function1 gets no result beyond the side
        // effects.
        Unit unit = Unit.INSTANCE;
        switch (this.switchIndex) {
            case 0:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                Switch switchR = (Switch) this.views.switchAutoCorrect;
                LinkedHashMap linkedHashMap = PreferenceStore2.cache;
                // With no saved value the default FALSE is read, so the first tap checks both
                // switches and saves true.
                boolean booleanValue = ((Boolean) PreferenceStore2.getOrLoad(Boolean.FALSE, ResourceUtils.getString(this.activity, R.string.pref_key_vibrate_on))).booleanValue();
                switchR.setChecked(!booleanValue);
                ((Switch) this.views.switchDarkMode).setChecked(!booleanValue);
                SettingPreferencesActivity settingPreferencesActivity = this.activity;
                // The saved value is read back from the switch that was just set, so it always
                // equals the negation of booleanValue.
                SettingPreferencesActivity.saveToggle(settingPreferencesActivity, ResourceUtils.getString(settingPreferencesActivity, R.string.pref_key_vibrate_on), ((Switch) this.views.switchAutoCorrect).isChecked());
                // Runs after the save so that the refresh sees the new stored value.
                this.activity.refreshToggles();
                // The event name is the haptic label, an underscore, then the enable or disable
                // text chosen from the switch's new state.
                AnalyticsTracker.logEvent(AnalyticsTracker.companion.getInstance(), ViewInflater.join(this.activity.getString(R.string.set_pref_keypress_haptic_vib), "_", ((Switch) this.views.switchAutoCorrect).isChecked() ? ResourceUtils.getString(this.activity, R.string.tag_enable) : ResourceUtils.getString(this.activity, R.string.disable)), null, false, 6);
                return unit;
            case 1:
                View view2 = (View) obj;
                Intrinsics.checkNotNullParameter(view2, "it");
                Switch switchR2 = (Switch) this.views.switchDarkMode;
                LinkedHashMap linkedHashMap2 = PreferenceStore2.cache;
                // This branch reads and writes the same key as branch 0, the one the keyboard
                // reads, so each of the two sets both switches.
                boolean booleanValue2 = ((Boolean) PreferenceStore2.getOrLoad(Boolean.FALSE, ResourceUtils.getString(this.activity, R.string.pref_key_vibrate_on))).booleanValue();
                switchR2.setChecked(!booleanValue2);
                ((Switch) this.views.switchAutoCorrect).setChecked(!booleanValue2);
                SettingPreferencesActivity settingPreferencesActivity2 = this.activity;
                SettingPreferencesActivity.saveToggle(settingPreferencesActivity2, settingPreferencesActivity2.getString(R.string.pref_key_vibrate_on), ((Switch) this.views.switchDarkMode).isChecked());
                this.activity.refreshToggles();
                // trackSettingToggle gets the label and the new state, and builds the enable or
                // disable text itself, unlike branch 0.
                NavigationUtils.trackSettingToggle(this.activity, ResourceUtils.getString(this.activity, R.string.set_pref_keypress_vibration), ((Switch) this.views.switchDarkMode).isChecked());
                return unit;
            case 2:
                View view3 = (View) obj;
                Intrinsics.checkNotNullParameter(view3, "it");
                Switch switchR3 = (Switch) this.views.switchHaptics;
                LinkedHashMap linkedHashMap3 = PreferenceStore2.cache;
                // This key defaults to TRUE, so on a first tap with no saved value the switch
                // turns off and false is saved.
                boolean booleanValue3 = ((Boolean) PreferenceStore2.getOrLoad(Boolean.TRUE, ResourceUtils.getString(this.activity, R.string.pref_key_popup_on))).booleanValue();
                switchR3.setChecked(!booleanValue3);
                SettingPreferencesActivity settingPreferencesActivity3 = this.activity;
                SettingPreferencesActivity.saveToggle(settingPreferencesActivity3, ResourceUtils.getString(settingPreferencesActivity3, R.string.pref_key_popup_on), ((Switch) this.views.switchHaptics).isChecked());
                // Unlike branches 0 and 1, this branch calls no refreshToggles after saving.
                NavigationUtils.trackSettingToggle(this.activity, ResourceUtils.getString(this.activity, R.string.set_pref_keypress_popkeypress_enable_disable), ((Switch) this.views.switchHaptics).isChecked());
                return unit;
            case 3:
                View view4 = (View) obj;
                Intrinsics.checkNotNullParameter(view4, "it");
                Switch switchR4 = (Switch) this.views.switchNumberRow;
                LinkedHashMap linkedHashMap4 = PreferenceStore2.cache;
                // With the FALSE default, an unset key becomes true on the first tap.
                boolean booleanValue4 = ((Boolean) PreferenceStore2.getOrLoad(Boolean.FALSE, ResourceUtils.getString(this.activity, R.string.pref_key_show_special_chars))).booleanValue();
                switchR4.setChecked(!booleanValue4);
                SettingPreferencesActivity settingPreferencesActivity4 = this.activity;
                SettingPreferencesActivity.saveToggle(settingPreferencesActivity4, ResourceUtils.getString(settingPreferencesActivity4, R.string.pref_key_show_special_chars), ((Switch) this.views.switchNumberRow).isChecked());
                // The name is joined with an underscore between the label and the state text, as
                // in branch 0.
                AnalyticsTracker.logEvent(AnalyticsTracker.companion.getInstance(), ViewInflater.join(ResourceUtils.getString(this.activity, R.string.set_pref_keypress_longpress), "_", ((Switch) this.views.switchNumberRow).isChecked() ? ResourceUtils.getString(this.activity, R.string.tag_enable) : ResourceUtils.getString(this.activity, R.string.disable)), null, false, 6);
                return unit;
            case 4:
                View view5 = (View) obj;
                Intrinsics.checkNotNullParameter(view5, "it");
                Switch switchR5 = (Switch) this.views.switchEmoji;
                LinkedHashMap linkedHashMap5 = PreferenceStore2.cache;
                // The number-row key defaults to TRUE, so the first tap on a fresh store turns the
                // row off.
                boolean booleanValue5 = ((Boolean) PreferenceStore2.getOrLoad(Boolean.TRUE, ResourceUtils.getString(this.activity, R.string.pref_key_show_number_row))).booleanValue();
                switchR5.setChecked(!booleanValue5);
                SettingPreferencesActivity settingPreferencesActivity5 = this.activity;
                SettingPreferencesActivity.saveToggle(settingPreferencesActivity5, ResourceUtils.getString(settingPreferencesActivity5, R.string.pref_key_show_number_row), ((Switch) this.views.switchEmoji).isChecked());
                // concat adds no separator, so the name is the label followed directly by the
                // enable or disable text, unlike the underscore join of branch 3.
                AnalyticsTracker.logEvent(AnalyticsTracker.companion.getInstance(), ResourceUtils.getString(this.activity, R.string.set_pref_key_no_row_enable_disable).concat(((Switch) this.views.switchEmoji).isChecked() ? ResourceUtils.getString(this.activity, R.string.tag_enable) : ResourceUtils.getString(this.activity, R.string.disable)), null, false, 6);
                return unit;
            case 5:
                View view6 = (View) obj;
                Intrinsics.checkNotNullParameter(view6, "it");
                Switch switchR6 = (Switch) this.views.switchNotify;
                LinkedHashMap linkedHashMap6 = PreferenceStore2.cache;
                // The space-swipe key defaults to FALSE, so the first tap enables it.
                boolean booleanValue6 = ((Boolean) PreferenceStore2.getOrLoad(Boolean.FALSE, ResourceUtils.getString(this.activity, R.string.pref_key_space_swipe))).booleanValue();
                switchR6.setChecked(!booleanValue6);
                SettingPreferencesActivity settingPreferencesActivity6 = this.activity;
                SettingPreferencesActivity.saveToggle(settingPreferencesActivity6, ResourceUtils.getString(settingPreferencesActivity6, R.string.pref_key_space_swipe), ((Switch) this.views.switchNotify).isChecked());
                // The name is built by concat with no separator, the same way as in branch 4.
                AnalyticsTracker.logEvent(AnalyticsTracker.companion.getInstance(), ResourceUtils.getString(this.activity, R.string.set_pref_key_space_swp_enable_disable).concat(((Switch) this.views.switchNotify).isChecked() ? ResourceUtils.getString(this.activity, R.string.tag_enable) : ResourceUtils.getString(this.activity, R.string.disable)), null, false, 6);
                return unit;
            case 6:
                View view7 = (View) obj;
                Intrinsics.checkNotNullParameter(view7, "it");
                Switch switchR7 = (Switch) this.views.switchVibrate;
                LinkedHashMap linkedHashMap7 = PreferenceStore2.cache;
                // The delete-swipe key defaults to FALSE, so the first tap enables it.
                boolean booleanValue7 = ((Boolean) PreferenceStore2.getOrLoad(Boolean.FALSE, ResourceUtils.getString(this.activity, R.string.pref_key_delete_swipe))).booleanValue();
                switchR7.setChecked(!booleanValue7);
                SettingPreferencesActivity settingPreferencesActivity7 = this.activity;
                SettingPreferencesActivity.saveToggle(settingPreferencesActivity7, ResourceUtils.getString(settingPreferencesActivity7, R.string.pref_key_delete_swipe), ((Switch) this.views.switchVibrate).isChecked());
                // Logs the delete-swipe label with the state text appended directly.
                AnalyticsTracker.logEvent(AnalyticsTracker.companion.getInstance(), ResourceUtils.getString(this.activity, R.string.set_pref_key_del_swp_enable_disable).concat(((Switch) this.views.switchVibrate).isChecked() ? ResourceUtils.getString(this.activity, R.string.tag_enable) : ResourceUtils.getString(this.activity, R.string.disable)), null, false, 6);
                return unit;
            case 7:
                View view8 = (View) obj;
                Intrinsics.checkNotNullParameter(view8, "it");
                Switch switchR8 = (Switch) this.views.switchSound;
                LinkedHashMap linkedHashMap8 = PreferenceStore2.cache;
                // The auto-cap key defaults to TRUE and is looked up through the activity's
                // getString, not ResourceUtils, for both the read and the save.
                boolean booleanValue8 = ((Boolean) PreferenceStore2.getOrLoad(Boolean.TRUE, this.activity.getString(R.string.pref_key_auto_cap))).booleanValue();
                switchR8.setChecked(!booleanValue8);
                SettingPreferencesActivity settingPreferencesActivity8 = this.activity;
                SettingPreferencesActivity.saveToggle(settingPreferencesActivity8, settingPreferencesActivity8.getString(R.string.pref_key_auto_cap), ((Switch) this.views.switchSound).isChecked());
                // Logs the auto-cap label with the state text appended directly.
                AnalyticsTracker.logEvent(AnalyticsTracker.companion.getInstance(), ResourceUtils.getString(this.activity, R.string.set_pref_key_auto_cap_enable_disable).concat(((Switch) this.views.switchSound).isChecked() ? ResourceUtils.getString(this.activity, R.string.tag_enable) : ResourceUtils.getString(this.activity, R.string.disable)), null, false, 6);
                return unit;
            case 8:
                View view9 = (View) obj;
                Intrinsics.checkNotNullParameter(view9, "it");
                Switch switchR9 = (Switch) this.views.switchAnalytics;
                LinkedHashMap linkedHashMap9 = PreferenceStore2.cache;
                // switchAnalytics is bound to pref_key_sound_on here, and branch 9 reads this same
                // switch to decide whether to open the volume slider.
                boolean booleanValue9 = ((Boolean) PreferenceStore2.getOrLoad(Boolean.FALSE, ResourceUtils.getString(this.activity, R.string.pref_key_sound_on))).booleanValue();
                switchR9.setChecked(!booleanValue9);
                SettingPreferencesActivity settingPreferencesActivity9 = this.activity;
                SettingPreferencesActivity.saveToggle(settingPreferencesActivity9, ResourceUtils.getString(settingPreferencesActivity9, R.string.pref_key_sound_on), ((Switch) this.views.switchAnalytics).isChecked());
                NavigationUtils.trackSettingToggle(this.activity, ResourceUtils.getString(this.activity, R.string.set_pref_sound_enable_disable), ((Switch) this.views.switchAnalytics).isChecked());
                // Runs only after the save, so the refresh sees the new sound setting.
                this.activity.refreshSound();
                return unit;
            case 9:
                View view10 = (View) obj;
                Intrinsics.checkNotNullParameter(view10, "it");
                // Tests the switch's current checked state, not the stored preference, and changes
                // no setting; while sound is off the tap does nothing.
                if (((Switch) this.views.switchAnalytics).isChecked()) {
                    SettingPreferencesActivity settingPreferencesActivity10 = this.activity;
                    String string = ResourceUtils.getString(settingPreferencesActivity10, R.string.set_pref_sound_volume);
                    int i2 = SettingPreferencesActivity.VOLUME_REQUEST_CODE;
                    // Opens the slider with code 3, titled with the sound-volume string, and then
                    // calls applyVolume with null.
                    settingPreferencesActivity10.showSliderDialog(3, string);
                    this.activity.applyVolume(null);
                    return unit;
                }
                return unit;
            // Handles every index outside 0 to 9 and toggles pref_key_effect_on, which defaults to
            // TRUE.
            default:
                View view11 = (View) obj;
                Intrinsics.checkNotNullParameter(view11, "it");
                Switch switchR10 = (Switch) this.views.switchSuggest;
                LinkedHashMap linkedHashMap10 = PreferenceStore2.cache;
                boolean booleanValue10 = ((Boolean) PreferenceStore2.getOrLoad(Boolean.TRUE, ResourceUtils.getString(this.activity, R.string.pref_key_effect_on))).booleanValue();
                switchR10.setChecked(!booleanValue10);
                SettingPreferencesActivity settingPreferencesActivity11 = this.activity;
                SettingPreferencesActivity.saveToggle(settingPreferencesActivity11, ResourceUtils.getString(settingPreferencesActivity11, R.string.pref_key_effect_on), ((Switch) this.views.switchSuggest).isChecked());
                // Reports the effect toggle through trackSettingToggle with the new checked state.
                NavigationUtils.trackSettingToggle(this.activity, ResourceUtils.getString(this.activity, R.string.set_pref_effect), ((Switch) this.views.switchSuggest).isChecked());
                return unit;
        }
    }
}
