package com.selrabex.fotoaikeyboard.presentation.setting;

import android.app.AlertDialog;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcherKt;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.binding.SettingsBinding;
import com.selrabex.fotoaikeyboard.settingactions.PreferenceClickHandler;
import com.selrabex.fotoaikeyboard.settingactions.SettingToggleListener;
import com.selrabex.fotoaikeyboard.settings.SettingsLoader;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

/**
 * Keyboard preferences: key-press vibration (and its strength), pop-up on key press, long-press
 * symbols (and the long-press delay), number row, space and delete swipes, auto capitalisation,
 * key sound (and its volume), key effects, and whether the key beside space is the language or the
 * emoji key. Switches show their stored values; a tap flips and stores them. The three amounts are
 * set in a slider dialog that can save, cancel or reset to the default.
 */
public final class SettingPreferencesActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    public static final int VOLUME_REQUEST_CODE = 0;
    public static final int SOUND_VOLUME_ID = 0;
    /** Which slider dialog is open: VOLUME, VIBRATION or LONG_PRESS (0 when none). */
    public static int currentMode;
    public static int stabilityFlag;
    private static final int VOLUME = 1, VIBRATION = 2, LONG_PRESS = 3;
    private static final String[] ACTIONS = {"reset", "save", "cancel", "open"};

    public SettingsBinding binding;
    public AudioManager audioManager;
    private AlertDialog sliderDialog;

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_setting_preferences, null, false);
        binding = SettingsBinding.bind(root);
        setContentView(root);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        initViews();
    }

    @Override
    public void initViews() {
        SettingsBinding views = binding;
        Switch[] switches = {(Switch) views.switchAutoCorrect, (Switch) views.switchDarkMode, (Switch) views.switchHaptics,
                (Switch) views.switchNumberRow, (Switch) views.switchEmoji, (Switch) views.switchNotify, (Switch) views.switchVibrate,
                (Switch) views.switchSound, (Switch) views.switchAnalytics};
        int[] keys = {R.string.pref_key_vibrate_on, R.string.pref_key_vibrate_on, R.string.pref_key_popup_on,
                R.string.pref_key_show_special_chars, R.string.pref_key_show_number_row, R.string.pref_key_space_swipe,
                R.string.pref_key_delete_swipe, R.string.pref_key_auto_cap, R.string.pref_key_sound_on};
        boolean[] defaults = {false, false, true, false, true, false, false, true, false};
        for (int i = 0; i < switches.length; i++) {
            switches[i].setChecked((Boolean) PreferenceStore2.getOrLoad(defaults[i], getString(keys[i])));
            switches[i].setOnClickListener(new SettingToggleListener(views, this, i)::invoke);
        }
        Switch effects = (Switch) views.switchSuggest;
        effects.setChecked((Boolean) PreferenceStore2.getOrLoad(Boolean.TRUE, getString(R.string.pref_key_effect_on)));
        effects.setOnClickListener(new SettingToggleListener(views, this, 10)::invoke);
        findViewById(R.id.clVolume).setOnClickListener(new SettingToggleListener(views, this, 9)::invoke);
        findViewById(R.id.clVibrationStrength).setOnClickListener(new PreferenceClickHandler(this, 1)::invoke);
        findViewById(R.id.clLongPressDelay).setOnClickListener(new PreferenceClickHandler(this, 2)::invoke);
        findViewById(R.id.clLanguageKey).setOnClickListener(new PreferenceClickHandler(this, 3)::invoke);
        findViewById(R.id.clEmojiKey).setOnClickListener(new PreferenceClickHandler(this, 4)::invoke);
        findViewById(R.id.ivBack).setOnClickListener(new PreferenceClickHandler(this, 0)::invoke);
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new PreferenceClickHandler(this, 5));
        setShowEmojiKey((Boolean) PreferenceStore2.getOrLoad(Boolean.FALSE, getString(R.string.pref_key_show_emoji_key)));
        refreshToggles();
        refreshSound();
        refreshSummaries();
    }

    /** Stores a switch's new state; the keyboard reads it on its next preference change. */
    public static void saveToggle(SettingPreferencesActivity activity, String key, boolean value) {
        PreferenceStore2.write(value, key);
    }

    public static void setSwitchState(SettingPreferencesActivity activity, String key, boolean value) {
        saveToggle(activity, key, value);
    }

    /** Marks the language key or the emoji key as the one shown beside space. */
    public void setShowEmojiKey(boolean showEmoji) {
        findViewById(R.id.ivEmojiKeyCheck).setVisibility(showEmoji ? View.VISIBLE : View.INVISIBLE);
        findViewById(R.id.ivLanguageKeyCheck).setVisibility(showEmoji ? View.INVISIBLE : View.VISIBLE);
    }

    /** The vibration strength applies only while key-press vibration is on. */
    public void refreshToggles() {
        setRowEnabled(R.id.clVibrationStrength, ((Switch) binding.switchDarkMode).isChecked() || ((Switch) binding.switchAutoCorrect).isChecked());
    }

    /** The volume applies only while the key sound is on. */
    public void refreshSound() {
        setRowEnabled(R.id.clVolume, ((Switch) binding.switchAnalytics).isChecked());
    }

    private void setRowEnabled(int rowId, boolean enabled) {
        View row = findViewById(rowId);
        row.setEnabled(enabled);
        row.setAlpha(enabled ? 1f : 0.5f);
    }

    private void refreshSummaries() {
        ((TextView) findViewById(R.id.tvVolumeValue)).setText(amountText(VOLUME, amount(VOLUME)));
        ((TextView) findViewById(R.id.tvVibrationValue)).setText(amountText(VIBRATION, amount(VIBRATION)));
        ((TextView) findViewById(R.id.tvLongPressValue)).setText(amountText(LONG_PRESS, amount(LONG_PRESS)));
    }

    /** The amount the keyboard uses: an unset volume plays keys at full volume, an unset vibration (-1) is the system's key tap. */
    private int amount(int mode) {
        float volume = SettingsLoader.getKeypressVolume(getResources());
        return mode == VOLUME ? Math.round((volume < 0 ? 1f : volume) * 100)
                : mode == VIBRATION ? SettingsLoader.getVibrationDuration(getResources()) : SettingsLoader.getLongPressTimeout(getResources());
    }

    private String amountText(int mode, int amount) {
        return amount < 0 ? getString(R.string._default) : amount + (mode == VOLUME ? "%" : " ms");
    }

    /**
     * Refreshes the shown amounts after a slider step and logs it as the event eventKey_reset,
     * _save, _cancel or _open (action 0 to 3).
     */
    public void updateSummary(int action, String eventKey) {
        refreshSummaries();
        AnalyticsTracker.getInstance().logEvent(eventKey + "_" + ACTIONS[Math.max(0, Math.min(3, action))], null, false);
    }

    public void applyPreference(int action, String eventKey) {
        updateSummary(action, eventKey);
    }

    public void updatePreference(int action, String eventKey) {
        updateSummary(action, eventKey);
    }

    public void setVolumeLabel(int action, String eventKey) {
        updateSummary(action, eventKey);
    }

    public void updateSlider(int action, String eventKey) {
        updateSummary(action, eventKey);
    }

    public void showSliderDialog(int action, String eventKey) {
        updateSummary(action, eventKey);
    }

    /** Opens the slider for the setting titled title: vibration strength or long-press delay. */
    public void setSummaryText(String title) {
        openSlider(title.equals(getString(R.string.vibrant_press)) ? VIBRATION : LONG_PRESS, title);
    }

    /** Opens the key sound volume slider. */
    public void applyVolume(Object unused) {
        openSlider(VOLUME, getString(R.string.set_pref_sound_volume));
    }

    private void openSlider(int mode, String title) {
        currentMode = mode;
        View content = getLayoutInflater().inflate(R.layout.dialog_setting_slider, null, false);
        SeekBar seekBar = content.findViewById(R.id.seekBar);
        TextView value = content.findViewById(R.id.tvValue);
        int keyRes = mode == VOLUME ? R.string.pref_key_keypress_sound_volume
                : mode == VIBRATION ? R.string.pref_key_vibration_duration_settings : R.string.pref_key_long_press_timeout;
        int eventRes = mode == VOLUME ? R.string.set_pref_sound_volume
                : mode == VIBRATION ? R.string.set_pref_vibration_strength : R.string.set_pref_keypress_lgpress_delay;
        // Volume is 0 to 100 percent, vibration 0 to 100 ms, long-press delay 100 to 700 ms.
        int min = mode == LONG_PRESS ? 100 : 0;
        seekBar.setMax(mode == LONG_PRESS ? 600 : 100);
        int current = amount(mode);
        seekBar.setProgress(Math.max(0, current - min));
        String unit = mode == VOLUME ? "%" : " ms";
        value.setText(amountText(mode, current));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                value.setText((progress + min) + unit);
                if (fromUser && mode == VOLUME && audioManager != null) {
                    audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD, progress / 100f);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        String key = getString(keyRes);
        String event = getString(eventRes);
        sliderDialog = new AlertDialog.Builder(this).setTitle(title).setView(content)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    int chosen = seekBar.getProgress() + min;
                    PreferenceStore2.write(mode == VOLUME ? (Object) (chosen / 100f) : (Object) chosen, key);
                    updateSummary(1, event);
                })
                .setNegativeButton(android.R.string.cancel, (d, w) -> updateSummary(2, event))
                .setNeutralButton("Reset", (d, w) -> {
                    PreferenceStore2.remove(key);
                    updateSummary(0, event);
                })
                .setOnDismissListener(d -> onDialogDismissed())
                .create();
        sliderDialog.show();
    }

    /** Forgets the closed slider dialog. */
    public void onDialogDismissed() {
        currentMode = 0;
        sliderDialog = null;
    }

    @Override
    public void cleanup() {
        if (sliderDialog != null && sliderDialog.isShowing()) {
            sliderDialog.dismiss();
        }
    }
}
