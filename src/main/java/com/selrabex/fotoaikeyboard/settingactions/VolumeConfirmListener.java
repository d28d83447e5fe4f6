/*
 * Handles a click on the key-press volume dialog: it stores a volume value, refreshes the
 * sound-volume summary on the preferences screen and closes the dialog. The value comes from a
 * shared FloatRef, which any code holding the same ref can change after construction, with the
 * constructor's level as the fallback.
 */
package com.selrabex.fotoaikeyboard.settingactions;

import android.app.Dialog;
import android.view.View;

import com.foto.ai.keyboard.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import com.selrabex.fotoaikeyboard.presentation.setting.SettingPreferencesActivity;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

public final class VolumeConfirmListener extends Lambda implements Function1 {
    public final Ref.FloatRef volumeState;
    public final SettingPreferencesActivity preferencesActivity;
    public final float volumeLevel;
    public final Dialog volumeDialog;

    public VolumeConfirmListener(Ref.FloatRef state, SettingPreferencesActivity activity, float level, Dialog dialog) {
        super(1);
        this.volumeState = state;
        this.preferencesActivity = activity;
        this.volumeLevel = level;
        this.volumeDialog = dialog;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");

        // A ref still at exactly 0.0f falls back to the level divided by 100, so a level of 50 is
        // written as 0.5f; a nonzero ref value is written unchanged.
        if (volumeState.element == 0.0f) {
            PreferenceStore2.write(
                    volumeLevel / 100.0f,
                    com.selrabex.fotoaikeyboard.model.ResourceUtils.getString(preferencesActivity, R.string.pref_key_keypress_sound_volume)
            );
        } else {
            PreferenceStore2.write(
                    volumeState.element,
                    com.selrabex.fotoaikeyboard.model.ResourceUtils.getString(preferencesActivity, R.string.pref_key_keypress_sound_volume)
            );
        }

        preferencesActivity.updateSummary(1,
                com.selrabex.fotoaikeyboard.model.ResourceUtils.getString(preferencesActivity, R.string.set_pref_sound_volume)
        );

        // The dialog may be null or already closed, so dismiss runs only when it is showing.
        Dialog dlg = volumeDialog;
        if (dlg != null && dlg.isShowing()) {
            dlg.dismiss();
        }

        return Unit.INSTANCE;
    }
}
