/*
 * Toggles one typing preference per listener, chosen by actionId, when its row is clicked. invoke
 * casts the argument to View and calls onSwitchClick. Each case there reads the flag for its key
 * through PreferenceStore2.getOrLoad with a per-key default and sets the switch to the opposite.
 * It then passes the switch's new state, under the same key, to ToastUtils.saveSwitchState. The
 * suggestion strip case also logs the change and refreshes the next-word and auto-correction rows.
 * All switches, rows and titles come from the shared TypingSettingsViews holder.
 */
package com.selrabex.fotoaikeyboard.settingactions;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding3.TypingSettingsViews;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.navigation.NavigationUtils;
import com.selrabex.fotoaikeyboard.presentation.setting.SettingTypingActivity;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.utils.ToastUtils;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TypingSwitchListener extends Lambda implements Function1 {
    // selects which typing setting this listener toggles
    public final int actionId;
    /**
     * Serves both as the Context for resource strings and as the target of updateDependentViews
     * and the toggle log.
     */
    public final SettingTypingActivity activity;
    /**
     * Supplies every switch, row layout and title view that the cases read or update.
     */
    public final TypingSettingsViews viewHolder;

    public TypingSwitchListener(TypingSettingsViews typingSettingsViews, SettingTypingActivity settingTypingActivity, int i) {
        super(1);
        this.actionId = i;
        this.viewHolder = typingSettingsViews;
        this.activity = settingTypingActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // All ten branches do the same thing, and onSwitchClick picks the setting by actionId. The
        // argument must be a View, or the cast throws ClassCastException.
        switch (this.actionId) {
            case 0:
                Unit unit = Unit.INSTANCE;
                onSwitchClick((View) obj);
                return unit;
            case 1:
                Unit unit2 = Unit.INSTANCE;
                onSwitchClick((View) obj);
                return unit2;
            case 2:
                Unit unit3 = Unit.INSTANCE;
                onSwitchClick((View) obj);
                return unit3;
            case 3:
                Unit unit4 = Unit.INSTANCE;
                onSwitchClick((View) obj);
                return unit4;
            case 4:
                Unit unit5 = Unit.INSTANCE;
                onSwitchClick((View) obj);
                return unit5;
            case 5:
                Unit unit6 = Unit.INSTANCE;
                onSwitchClick((View) obj);
                return unit6;
            case 6:
                Unit unit7 = Unit.INSTANCE;
                onSwitchClick((View) obj);
                return unit7;
            case 7:
                Unit unit8 = Unit.INSTANCE;
                onSwitchClick((View) obj);
                return unit8;
            case 8:
                Unit unit9 = Unit.INSTANCE;
                onSwitchClick((View) obj);
                return unit9;
            default:
                Unit unit10 = Unit.INSTANCE;
                onSwitchClick((View) obj);
                return unit10;
        }
    }

    public final void onSwitchClick(View view) {
        // Ids 0 to 8 map to auto corrections, auto space, double space, switchGesTyping,
        // switchShowGesTrail, switchGesDelete, switchGesCursor, suggestion strip and next-word
        // suggestion. Any other id toggles suggest contacts. The view argument is never read.
        switch (this.actionId) {
            case 0:
                Switch switchCompat = this.viewHolder.switchAutoCorrections;
                LinkedHashMap cache = PreferenceStore2.cache;
                // The new state comes from the value getOrLoad returns, not from the switch's
                // current checked state, so that value wins if the two disagree. For example, if
                // getOrLoad yields its default TRUE here, the switch becomes unchecked and false
                // is saved on the next line.
                switchCompat.setChecked(!((Boolean) PreferenceStore2.getOrLoad(Boolean.TRUE, ResourceUtils.getString(this.activity, R.string.pref_key_auto_corrections))).booleanValue());
                // isChecked is read after setChecked, so the saved value is the flipped one.
                ToastUtils.saveSwitchState(ResourceUtils.getString(this.activity, R.string.pref_key_auto_corrections), this.viewHolder.switchAutoCorrections.isChecked());
                return;
            case 1:
                Switch switchCompat3 = this.viewHolder.switchAutoSpace;
                LinkedHashMap cache2 = PreferenceStore2.cache;
                // Auto space uses FALSE as its default, so a default read turns the switch on and
                // saves true.
                switchCompat3.setChecked(!((Boolean) PreferenceStore2.getOrLoad(Boolean.FALSE, ResourceUtils.getString(this.activity, R.string.pref_key_auto_space))).booleanValue());
                ToastUtils.saveSwitchState(ResourceUtils.getString(this.activity, R.string.pref_key_auto_space), this.viewHolder.switchAutoSpace.isChecked());
                return;
            case 2:
                Switch switchCompat5 = this.viewHolder.switchDoubleSpace;
                LinkedHashMap cache3 = PreferenceStore2.cache;
                // Cases 2 to 6 and the default case also use FALSE as their default, so a default
                // read turns those switches on.
                switchCompat5.setChecked(!((Boolean) PreferenceStore2.getOrLoad(Boolean.FALSE, ResourceUtils.getString(this.activity, R.string.pref_key_double_space))).booleanValue());
                ToastUtils.saveSwitchState(ResourceUtils.getString(this.activity, R.string.pref_key_double_space), this.viewHolder.switchDoubleSpace.isChecked());
                return;
            case 3:
                Switch switchCompat7 = this.viewHolder.switchGesTyping;
                LinkedHashMap cache4 = PreferenceStore2.cache;
                switchCompat7.setChecked(!((Boolean) PreferenceStore2.getOrLoad(Boolean.FALSE, ResourceUtils.getString(this.activity, R.string.pref_key_enable_ges_typing))).booleanValue());
                ToastUtils.saveSwitchState(ResourceUtils.getString(this.activity, R.string.pref_key_enable_ges_typing), this.viewHolder.switchGesTyping.isChecked());
                return;
            case 4:
                Switch switchCompat9 = this.viewHolder.switchShowGesTrail;
                LinkedHashMap cache5 = PreferenceStore2.cache;
                // The trail has its own preference key, separate from switchGesTyping, so toggling
                // one leaves the other untouched.
                switchCompat9.setChecked(!((Boolean) PreferenceStore2.getOrLoad(Boolean.FALSE, ResourceUtils.getString(this.activity, R.string.pref_key_show_ges_trail))).booleanValue());
                ToastUtils.saveSwitchState(ResourceUtils.getString(this.activity, R.string.pref_key_show_ges_trail), this.viewHolder.switchShowGesTrail.isChecked());
                return;
            case 5:
                Switch switchCompat11 = this.viewHolder.switchGesDelete;
                LinkedHashMap cache6 = PreferenceStore2.cache;
                switchCompat11.setChecked(!((Boolean) PreferenceStore2.getOrLoad(Boolean.FALSE, ResourceUtils.getString(this.activity, R.string.pref_key_enable_ges_delete))).booleanValue());
                ToastUtils.saveSwitchState(ResourceUtils.getString(this.activity, R.string.pref_key_enable_ges_delete), this.viewHolder.switchGesDelete.isChecked());
                return;
            case 6:
                Switch switchCompat13 = this.viewHolder.switchGesCursor;
                LinkedHashMap cache7 = PreferenceStore2.cache;
                switchCompat13.setChecked(!((Boolean) PreferenceStore2.getOrLoad(Boolean.FALSE, ResourceUtils.getString(this.activity, R.string.pref_key_ges_cursor_control))).booleanValue());
                ToastUtils.saveSwitchState(ResourceUtils.getString(this.activity, R.string.pref_key_ges_cursor_control), this.viewHolder.switchGesCursor.isChecked());
                return;
            case 7:
                Switch switchCompat15 = this.viewHolder.switchSuggestionStrip;
                LinkedHashMap cache8 = PreferenceStore2.cache;
                // The suggestion strip uses TRUE as its default, like auto corrections and
                // next-word suggestion.
                switchCompat15.setChecked(!((Boolean) PreferenceStore2.getOrLoad(Boolean.TRUE, ResourceUtils.getString(this.activity, R.string.pref_key_show_suggestion_strip))).booleanValue());
                String suggestionStripKey = ResourceUtils.getString(this.activity, R.string.pref_key_show_suggestion_strip);
                CompoundButton switchCompat17 = this.viewHolder.switchSuggestionStrip;
                ToastUtils.saveSwitchState(suggestionStripKey, switchCompat17.isChecked());
                SettingTypingActivity settingTypingActivity = this.activity;
                // The logged event carries the new checked state under a name read from a string
                // resource.
                NavigationUtils.logToggleEvent(settingTypingActivity, ResourceUtils.getString(settingTypingActivity, R.string.set_typing_suggestion_show_sgt_enable_disable), switchCompat17.isChecked());
                // dependent rows follow the suggestion strip state
                boolean isChecked = switchCompat17.isChecked();
                Switch switchCompat18 = this.viewHolder.switchNextWordSuggestion;
                ConstraintLayout constraintLayout = this.viewHolder.clNextWordSuggestion;
                AppCompatTextView[] appCompatTextViewArr = new AppCompatTextView[2];
                // tvTitle221 and tvTitle22 are passed as the next-word titles, and tvTitle111 and
                // tvTitle112 below are passed as the auto-correction titles.
                AppCompatTextView appCompatTextView = this.viewHolder.tvTitle221;
                appCompatTextViewArr[0] = appCompatTextView;
                AppCompatTextView appCompatTextView2 = this.viewHolder.tvTitle22;
                appCompatTextViewArr[1] = appCompatTextView2;
                int i2 = SettingTypingActivity.TYPING_FLAG;
                // Both dependent rows take the strip's new state. The next-word switch, row and
                // titles are updated first, then the auto-correction ones, so a single click
                // refreshes both rows.
                settingTypingActivity.updateDependentViews(isChecked, switchCompat18, constraintLayout, appCompatTextViewArr);
                boolean isChecked2 = switchCompat17.isChecked();
                Switch switchCompat19 = this.viewHolder.switchAutoCorrections;
                ConstraintLayout constraintLayout2 = this.viewHolder.clAutoCorrection;
                AppCompatTextView[] appCompatTextViewArr2 = new AppCompatTextView[2];
                AppCompatTextView appCompatTextView3 = this.viewHolder.tvTitle111;
                appCompatTextViewArr2[0] = appCompatTextView3;
                AppCompatTextView appCompatTextView4 = this.viewHolder.tvTitle112;
                appCompatTextViewArr2[1] = appCompatTextView4;
                settingTypingActivity.updateDependentViews(isChecked2, switchCompat19, constraintLayout2, appCompatTextViewArr2);
                return;
            case 8:
                Switch switchCompat20 = this.viewHolder.switchNextWordSuggestion;
                LinkedHashMap cache9 = PreferenceStore2.cache;
                // Next-word suggestion toggles on its own here, without touching the strip or the
                // auto-correction row.
                switchCompat20.setChecked(!((Boolean) PreferenceStore2.getOrLoad(Boolean.TRUE, ResourceUtils.getString(this.activity, R.string.pref_key_next_word_suggestion))).booleanValue());
                ToastUtils.saveSwitchState(ResourceUtils.getString(this.activity, R.string.pref_key_next_word_suggestion), this.viewHolder.switchNextWordSuggestion.isChecked());
                return;
            default:
                Switch switchCompat22 = this.viewHolder.switchSuggestContacts;
                LinkedHashMap cache10 = PreferenceStore2.cache;
                // Any actionId outside 0 to 8 lands here, so an unexpected id toggles suggest
                // contacts instead of failing.
                switchCompat22.setChecked(!((Boolean) PreferenceStore2.getOrLoad(Boolean.FALSE, ResourceUtils.getString(this.activity, R.string.pref_key_suggest_contacts))).booleanValue());
                ToastUtils.saveSwitchState(ResourceUtils.getString(this.activity, R.string.pref_key_suggest_contacts), this.viewHolder.switchSuggestContacts.isChecked());
                return;
        }
    }
}
