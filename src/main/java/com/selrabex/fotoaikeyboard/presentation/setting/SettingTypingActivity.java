/*
 * Shows the typing settings: each switch is loaded from its stored boolean and given a listener
 * that flips and stores it. The next-word suggestion and auto-correction rows are enabled or
 * dimmed from the suggestion strip switch once everything has loaded. Back, by arrow or by system,
 * goes through TypingBackHandler.
 */
package com.selrabex.fotoaikeyboard.presentation.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.Switch;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.binding3.TypingSettingsViews;
import com.selrabex.fotoaikeyboard.settingactions.TypingBackHandler;
import com.selrabex.fotoaikeyboard.settingactions.TypingSwitchListener;
import com.selrabex.fotoaikeyboard.settingactions.TypingToggleListener;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

/**
 * Typing settings: auto correction, auto space, double-space period, gesture typing (trail,
 * delete, cursor control), suggestion strip, next-word and contact suggestions, blocked words and
 * undo of auto correction. Each switch shows its stored value; a tap flips and stores it.
 */
public final class SettingTypingActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    public static final int TYPING_FLAG = 0;
    public static final int TYPING_REQUEST_CODE = 0;

    public TypingSettingsViews binding;

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_setting_typing, null, false);
        binding = TypingSettingsViews.bind(root);
        setContentView(root);
        initViews();
    }

    @Override
    public void initViews() {
        TypingSettingsViews views = binding;
        // switches, keys and defaults are matched by position, and position i is also the
        // TypingSwitchListener index 0 to 9, so the three arrays must keep one order.
        Switch[] switches = {views.switchAutoCorrections, views.switchAutoSpace, views.switchDoubleSpace,
                views.switchGesTyping, views.switchShowGesTrail, views.switchGesDelete, views.switchGesCursor,
                views.switchSuggestionStrip, views.switchNextWordSuggestion, views.switchSuggestContacts};
        int[] keys = {R.string.pref_key_auto_corrections, R.string.pref_key_auto_space, R.string.pref_key_double_space,
                R.string.pref_key_enable_ges_typing, R.string.pref_key_show_ges_trail, R.string.pref_key_enable_ges_delete,
                R.string.pref_key_ges_cursor_control, R.string.pref_key_show_suggestion_strip,
                R.string.pref_key_next_word_suggestion, R.string.pref_key_suggest_contacts};
        // Auto correction, the suggestion strip and next-word suggestion are on until turned off.
        boolean[] defaults = {true, false, false, false, false, false, false, true, true, false};
        for (int i = 0; i < switches.length; i++) {
            switches[i].setChecked(stored(keys[i], defaults[i]));
            switches[i].setOnClickListener(new TypingSwitchListener(views, this, i)::invoke);
        }
        views.switchBlockWords.setChecked(stored(R.string.pref_key_block_words, false));
        // TypingToggleListener is set directly as the click listener, with 0 for blocked words and
        // 1 for undo of auto correction.
        views.switchBlockWords.setOnClickListener(new TypingToggleListener(views, this, 0));
        views.switchUndoAutoCorrect.setChecked(stored(R.string.pref_key_undo_auto_correct, true));
        views.switchUndoAutoCorrect.setOnClickListener(new TypingToggleListener(views, this, 1));
        // Read only after the loop, so it is the strip's stored value, not the layout default.
        boolean strip = views.switchSuggestionStrip.isChecked();
        updateDependentViews(strip, views.switchNextWordSuggestion, views.clNextWordSuggestion,
                new AppCompatTextView[]{views.tvTitle221, views.tvTitle22});
        updateDependentViews(strip, views.switchAutoCorrections, views.clAutoCorrection,
                new AppCompatTextView[]{views.tvTitle111, views.tvTitle112});
        // The toolbar arrow uses index 1 and system back index 0.
        views.toolbar.ivBack.setOnClickListener(new TypingBackHandler(this, 1)::invoke);
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new TypingBackHandler(this, 0));
    }

    private boolean stored(int keyRes, boolean defaultValue) {
        // Returns the stored boolean for the key, or defaultValue when the store has none.
        return (Boolean) PreferenceStore2.getOrLoad(defaultValue, getString(keyRes));
    }

    /**
     * A setting that needs the suggestion strip is usable only while the strip is on: otherwise
     * its row and switch are disabled and its texts dimmed.
     */
    public void updateDependentViews(boolean enabled, Switch dependentSwitch, ConstraintLayout row, AppCompatTextView[] titles) {
        // The switch and the row are both disabled, so neither a tap on the switch nor one on the
        // row changes the setting.
        dependentSwitch.setEnabled(enabled);
        row.setEnabled(enabled);
        for (AppCompatTextView title : titles) {
            title.setAlpha(enabled ? 1f : 0.5f);
        }
    }

    @Override
    public void cleanup() {
    }
}
