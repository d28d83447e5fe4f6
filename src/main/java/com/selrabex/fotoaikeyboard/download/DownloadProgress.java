/*
 * Does nothing for a finishing or destroyed activity, or when there is no dialog; a dialog already
 * showing is left as is, so repeated calls show it only once.
 */
package com.selrabex.fotoaikeyboard.download;

import com.selrabex.fotoaikeyboard.base.BaseActivity;

/** Shows the activity's loading dialog while a download runs; BaseActivity.dismissDialog closes it. */
public final class DownloadProgress {
    private DownloadProgress() {
    }

    public static void onDownloadStarted(BaseActivity activity) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (activity.progressDialog != null && !activity.progressDialog.isShowing()) {
            activity.progressDialog.show();
        }
    }
}
