/*
 * Handles taps on the share dialog's target buttons, with actionType choosing which app packages
 * to try for filePath. When a target package is installed it closes the dialog and hands a new
 * share intent to ShareDialog.shareToPackage; when none is installed it shows a toast and leaves
 * the dialog open. ShareDialog.showPreview creates one listener per button with types 0 to 4.
 */
package com.selrabex.fotoaikeyboard.share;

import android.content.Context;
import android.view.View;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.ui.ToastUtils;
import com.selrabex.fotoaikeyboard.utils.PackageUtils;

public final class ShareActionListener implements View.OnClickListener {
    public final int actionType;
    public final ShareDialog dialog;
    public final String filePath;

    /**
     * actionType is fixed per button; any value outside 0 to 3 falls to the chooser branch.
     */
    public ShareActionListener(ShareDialog dialog, String filePath, int actionType) {
        this.actionType = actionType;
        this.dialog = dialog;
        this.filePath = filePath;
    }

    @Override
    public final void onClick(View it) {
        // Within a case the first installed package wins; with both com.whatsapp and
        // com.whatsapp.w4b present, type 0 shares only to com.whatsapp.
        switch (this.actionType) {
            case 0: {
                Context context = dialog.context;
                if (PackageUtils.isAppInstalled(context, "com.whatsapp")) {
                    // Dismissal comes before the intent is built; dismissSafely clears the binding
                    // but not context, which is all createShareIntent and shareToPackage read. If
                    // filePath is null or empty, createShareIntent returns null and nothing is
                    // launched, though the dialog is already closed.
                    dialog.dismissSafely();
                    dialog.shareToPackage(dialog.createShareIntent(filePath), "com.whatsapp");
                } else if (PackageUtils.isAppInstalled(context, "com.whatsapp.w4b")) {
                    dialog.dismissSafely();
                    dialog.shareToPackage(dialog.createShareIntent(filePath), "com.whatsapp.w4b");
                } else {
                    // The dialog stays showing so the user can pick another target.
                    ToastUtils.showToast(context, R.string.error_whatsapp_not_installed);
                }
                break;
            }
            case 1: {
                Context context = dialog.context;
                if (PackageUtils.isAppInstalled(context, "com.facebook.katana")) {
                    dialog.dismissSafely();
                    dialog.shareToPackage(dialog.createShareIntent(filePath), "com.facebook.katana");
                } else if (PackageUtils.isAppInstalled(context, "com.facebook.lite")) {
                    dialog.dismissSafely();
                    dialog.shareToPackage(dialog.createShareIntent(filePath), "com.facebook.lite");
                } else {
                    ToastUtils.showToast(context, R.string.error_facebook_not_installed);
                }
                break;
            }
            case 2: {
                Context context = dialog.context;
                if (PackageUtils.isAppInstalled(context, "com.instagram.android")) {
                    dialog.dismissSafely();
                    dialog.shareToPackage(dialog.createShareIntent(filePath), "com.instagram.android");
                } else {
                    ToastUtils.showToast(context, R.string.error_instagram_not_installed);
                }
                break;
            }
            case 3: {
                Context context = dialog.context;
                if (PackageUtils.isAppInstalled(context, "com.snapchat.android")) {
                    dialog.dismissSafely();
                    dialog.shareToPackage(dialog.createShareIntent(filePath), "com.snapchat.android");
                } else {
                    ToastUtils.showToast(context, R.string.error_snapchat_not_installed);
                }
                break;
            }
            case 4:
            default:
                // Any other target: let the user pick from the system chooser
                dialog.dismissSafely();
                // A null package leaves the intent untargeted, so the chooser lists every app that
                // accepts the share.
                dialog.shareToPackage(dialog.createShareIntent(filePath), null);
                break;
        }
    }
}
