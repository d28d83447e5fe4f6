/*
 * Handles a click in a settings dialog by running a callback, closing the dialog if it is still
 * open, and opening a slider dialog with code 2. The constructor used fixes switchIndex, and
 * switchIndex picks the branch in invoke. Index 0 runs the callback and closes the dialog first,
 * then opens the slider titled with the sound-volume string. Index 1 opens the slider titled with
 * the long-press-delay string first, then runs the callback and closes the dialog.
 */
package com.selrabex.fotoaikeyboard.settingactions;

import android.app.Dialog;
import android.view.View;

import com.foto.ai.keyboard.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.presentation.setting.SettingPreferencesActivity;

public final class DialogClickListener extends Lambda implements Function1 {
    /**
     * Set only by the constructor, to 0 or 1; any value other than 0 takes the default branch in
     * invoke.
     */
    public final int switchIndex;
    public final Function0 callback;
    public final Dialog dialog;
    public final SettingPreferencesActivity activity;

    /**
     * Both constructors take the same three types, so only the argument order decides whether
     * switchIndex is 0 or 1.
     */
    public DialogClickListener(Function0 dialogCallback, Dialog dialog, SettingPreferencesActivity settingPreferencesActivity) {
        super(1);
        this.switchIndex = 0;
        this.callback = dialogCallback;
        this.dialog = dialog;
        this.activity = settingPreferencesActivity;
    }
    public DialogClickListener(SettingPreferencesActivity settingPreferencesActivity, Function0 dialogCallback, Dialog dialog) {
        super(1);
        this.switchIndex = 1;
        this.activity = settingPreferencesActivity;
        this.callback = dialogCallback;
        this.dialog = dialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Unit unit = Unit.INSTANCE;

        switch (this.switchIndex) {
            case 0:
                // Throws NullPointerException for a null view before any callback runs or the
                // dialog is touched.
                Intrinsics.checkNotNullParameter(view, "it");
                this.callback.invoke();
                Dialog dialog = this.dialog;
                // The dialog may be null, and the isShowing check skips a dialog that is already
                // closed.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                SettingPreferencesActivity settingPreferencesActivity = this.activity;
                String string = ResourceUtils.getString(settingPreferencesActivity, R.string.set_pref_sound_volume);
                int i2 = SettingPreferencesActivity.VOLUME_REQUEST_CODE;
                settingPreferencesActivity.showSliderDialog(2, string);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                SettingPreferencesActivity settingPreferencesActivity2 = this.activity;
                String string2 = ResourceUtils.getString(settingPreferencesActivity2, R.string.set_pref_keypress_lgpress_delay);
                int i5 = SettingPreferencesActivity.VOLUME_REQUEST_CODE;
                // Here the slider opens before the callback runs and the dialog closes, the
                // reverse of branch 0.
                settingPreferencesActivity2.showSliderDialog(2, string2);
                this.callback.invoke();
                Dialog dialog2 = this.dialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    dialog2.dismiss();
                }
                return unit;
        }
    }
}
