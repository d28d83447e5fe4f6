/*
 * The settings screen is opened with the details-settings action and a URI made of package: plus
 * this app's package name. Routing it through galleryLauncher means any result comes back to that
 * launcher's callback.
 */
package com.selrabex.fotoaikeyboard.dispatch;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import com.selrabex.fotoaikeyboard.mediapicker.SelectImageOptionsDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens this app's system settings page through the dialog's gallery launcher, so a permission
 * refused for good can be granted there; a launch failure is printed and the dialog stays open.
 */
public final class AppSettingsOpenAction implements Function0<Unit> {
    public final SelectImageOptionsDialog dialog;

    public AppSettingsOpenAction(SelectImageOptionsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Unit invoke() {
        try {
            ActivityResultLauncher launcher = dialog.galleryLauncher;
            // With no launcher, nothing opens and no error is shown.
            if (launcher != null) {
                launcher.launch(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.parse("package:" + dialog.requireContext().getPackageName())));
            }
        } catch (Exception e) {
            // This also catches the IllegalStateException that requireContext throws when the
            // dialog is not attached.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
