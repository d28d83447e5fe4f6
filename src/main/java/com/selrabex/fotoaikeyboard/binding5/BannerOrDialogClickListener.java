/*
 * Handles a click in one of two ways, chosen by clickType. The three untyped constructor arguments
 * mean different things for each type. For type 0 they are a panel controller, an hourly banner
 * manager and the banner's cached file: the click shows a toast, logs the action, hides the banner
 * layout, removes the file and its stored preference, and starts a splash intent that carries the
 * banner's redirect data. For any other type they are a callback, a settings activity and a
 * dialog: the click runs the callback, updates the vibration strength preference and dismisses the
 * dialog.
 */
package com.selrabex.fotoaikeyboard.binding5;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.example.basemodule.firebase.rc_model.RcHourlyBannerManager;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.presentation.setting.SettingPreferencesActivity;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.utils.ToastUtils;

import java.io.File;
import java.util.LinkedHashMap;

public final class BannerOrDialogClickListener implements View.OnClickListener {
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Only 0 selects the banner branch, and every other value selects the settings branch. The
     * three arguments must have the types that branch casts to, or onClick throws
     * ClassCastException.
     */
    public final int clickType;

    public BannerOrDialogClickListener(Object firstArg, Object secondArg, Object thirdArg, int clickType) {
        this.clickType = clickType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void onClick(View view) {
        int type = this.clickType;

        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        Intent intent;
        switch(type) {
            case 0:
                final FontPanelController host = (FontPanelController)first;
                final RcHourlyBannerManager.Rc24HourBannerManager bannerManager = (RcHourlyBannerManager.Rc24HourBannerManager)second;
                final File bannerFile = (File)third;
                ToastUtils.show(host.latinIme, R.string.keyboard_24_hour_click);
                FontPanelController.logFontAction(bannerManager.getInternalExternalValue(), "");
                ((MainKeyboardBinding) host.viewHolder.extraView).layoutFirst.setVisibility(View.GONE);
                // The stored banner preference is removed only when the delete succeeds, so a file
                // that could not be deleted keeps its preference entry.
                if (bannerFile.delete()) {
                    LinkedHashMap map = PreferenceStore2.cache;
                    PreferenceStore2.remove(ResourceUtils.getString(host.latinIme, R.string.pref_key_stored_rc_of_hourly_banner));
                }
                intent = host.createSplashIntent();
                // The redirect flag is sent as a string extra such as "true", not as a boolean, so
                // the reader must parse it.
                intent.putExtra(host.themeContext.getString(R.string.key_is_internal_redirect), String.valueOf(bannerManager.isInternalRedirect()));
                intent.putExtra(host.themeContext.getString(R.string.key_internal_external_value), bannerManager.getInternalExternalValue());
                intent.putExtra(host.themeContext.getString(R.string.key_id),  bannerManager.getId());
                host.latinIme.startActivity(intent);
                break;
            default:
                Function0 function = (Function0)first;
                SettingPreferencesActivity activity = (SettingPreferencesActivity)second;
                Dialog dialog = (Dialog)third;
                int stability = SettingPreferencesActivity.stabilityFlag;
                // Both checks throw before the callback runs if the function or the activity is
                // null. Only the dialog may be null, and it is checked below.
                Intrinsics.checkNotNullParameter(function, "$function");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                function.invoke();
                activity.updatePreference(2, ResourceUtils.getString(activity, R.string.set_pref_vibration_strength));
                if (dialog != null) {
                    dialog.dismiss();
                }
        }
    }
}
