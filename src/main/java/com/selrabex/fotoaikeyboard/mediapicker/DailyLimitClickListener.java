/*
 * Click handler that dismisses a dialog and then finishes the activity it was built with.
 */
package com.selrabex.fotoaikeyboard.mediapicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.selrabex.fotoaikeyboard.base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DailyLimitClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;
    public final int mode;

    public DailyLimitClickListener(Dialog dialog, BaseActivity baseActivity, int i) {
        this.mode = i;
        this.dialog = dialog;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Dialog dialog = this.dialog;
        // Both mode values run the same steps, so the mode passed at construction does not change
        // behaviour.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "$mDialogDailyLimitReached");
                Intrinsics.checkNotNullParameter(activity, "$this_openLimitDialog");
                // The dialog is dismissed first, while the activity that hosts it is still
                // running, and only then is the activity finished.
                dialog.dismiss();
                activity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "$mDialogDailyLimitReached");
                Intrinsics.checkNotNullParameter(activity, "$this_openLimitDialog");
                dialog.dismiss();
                activity.finish();
                return;
        }
    }
}
