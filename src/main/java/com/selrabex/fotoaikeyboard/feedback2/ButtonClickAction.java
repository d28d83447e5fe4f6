/*
 * One callback type serves the exit dialog in three roles picked by kind: the exit button handler,
 * the cancel button handler and a window-attribute updater. FeedbackExitDialog creates one
 * instance per role in its onCreate. The two button roles go through onButtonClick, which logs an
 * analytics event and dismisses the dialog. Only the exit role then runs the dialog's onExit
 * callback.
 */
package com.selrabex.fotoaikeyboard.feedback2;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;

public final class ButtonClickAction extends Lambda implements Function1 {
    // 0 = exit button, 1 = cancel button, anything else = window attribute update
    public final int kind;
    public final FeedbackExitDialog dialog;

    public ButtonClickAction(FeedbackExitDialog feedbackExitDialog, int i) {
        super(1);
        this.kind = i;
        this.dialog = feedbackExitDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onButtonClick((View) obj);
                return unit;
            case 1:
                onButtonClick((View) obj);
                return unit;
            default:
                WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) obj;
                Intrinsics.checkNotNullParameter(layoutParams, "$this$updateAttributes");
                // Flags are read from the dialog's current window, not from the params being
                // updated. If the window or its attributes are missing, flags stays null and
                // checkNotNull below throws.
                Window window = this.dialog.getWindow();
                Integer flags = null;
                if (window != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    if (attributes != null) {
                        flags = Integer.valueOf(attributes.flags);
                    }
                }
                Intrinsics.checkNotNull(flags);
                // Make the dialog window touchable and anchor it to the bottom
                layoutParams.flags = flags.intValue() & -17;
                layoutParams.gravity = 80;
                return unit;
        }
    }

    /**
     * Kind 0 logs the exit event, dismisses the dialog if it is showing and then always runs
     * onExit. Every other kind logs the cancel event and only dismisses.
     */
    public final void onButtonClick(View view) {
        int i = this.kind;
        FeedbackExitDialog feedbackExitDialog = this.dialog;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                AnalyticsTracker.getInstance().logEvent(ResourceUtils.getString(feedbackExitDialog.context, R.string.feedback_dialog_exit), new Bundle(), false);
                if (feedbackExitDialog.isShowing()) {
                    feedbackExitDialog.dismiss();
                }
                feedbackExitDialog.onExit.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                AnalyticsTracker.getInstance().logEvent(ResourceUtils.getString(feedbackExitDialog.context, R.string.feedback_dialog_cancel), new Bundle(), false);
                if (feedbackExitDialog.isShowing()) {
                    feedbackExitDialog.dismiss();
                    return;
                }
                return;
        }
    }
}
