/*
 * Handles the hourly banner's close button. It shows a toast, logs a "close" action with the
 * banner's internal/external value, hides the banner layout, and deletes the cached banner file
 * together with its stored preference key. When restartApp is set, it then relaunches the app at
 * the splash screen in a new, cleared task.
 */
package com.selrabex.fotoaikeyboard.binding5;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.basemodule.firebase.rc_model.RcHourlyBannerManager;
import com.foto.ai.keyboard.R;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.fotoaikeyboard.activity.SplashActivity;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.utils.ToastUtils;

import java.io.File;
import java.util.LinkedHashMap;

public final class HourlyBannerCloseListener implements View.OnClickListener {
    public final FontPanelController keyboardHost;
    public final RcHourlyBannerManager.Rc24HourBannerManager bannerManager;
    public final File cachedBannerFile;
    /**
     * When true, closing the banner also restarts the app through SplashActivity after the cleanup
     * steps.
     */
    public final boolean restartApp;

    public HourlyBannerCloseListener(FontPanelController keyboardHost, RcHourlyBannerManager.Rc24HourBannerManager bannerManager, File cachedBannerFile, boolean restartApp) {
        this.keyboardHost = keyboardHost;
        this.bannerManager = bannerManager;
        this.cachedBannerFile = cachedBannerFile;
        this.restartApp = restartApp;
    }

    @Override
    public final void onClick(View view) {
        FontPanelController host = this.keyboardHost;
        ToastUtils.show(host.latinIme, R.string.keyboard_24_hour_close);
        FontPanelController.logFontAction(bannerManager.getInternalExternalValue(), "close");
        ((MainKeyboardBinding) host.viewHolder.extraView).layoutFirst.setVisibility(View.GONE);
        // The preference entry is dropped only after a successful delete, so a file that could not
        // be removed keeps its record.
        if (this.cachedBannerFile.delete()) {
            LinkedHashMap map = PreferenceStore2.cache;
            PreferenceStore2.remove(ResourceUtils.getString(host.latinIme, R.string.pref_key_stored_rc_of_hourly_banner));
        }
        if (this.restartApp) {// restart app
            Context context = host.latinIme;
            // The ad module flag is raised before startActivity, so it is already set when the
            // splash activity opens.
            AdModuleController.Companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(true);
            Intent intent = new Intent(context, SplashActivity.class);
            // CLEAR_TASK takes effect only together with NEW_TASK, and NEW_TASK is needed when
            // starting from a context that is not an activity. Together they clear the existing
            // task so the splash screen starts on an empty back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }
}
