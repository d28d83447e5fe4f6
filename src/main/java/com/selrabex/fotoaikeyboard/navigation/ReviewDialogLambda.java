/*
 * Kotlin one-argument function object that serves two ReviewDialog callbacks, chosen by lambdaId.
 * Id 0 handles a view click by passing a localized report string to the dialog's onReport callback
 * and dismissing the dialog. Any other id edits the WindowManager.LayoutParams it is given, basing
 * them on the dialog window's current flags. Both branches return Unit.
 */
package com.selrabex.fotoaikeyboard.navigation;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReviewDialogLambda extends Lambda implements Function1 {
    public final int lambdaId;
    public final ReviewDialog ReviewDialog;

    public ReviewDialogLambda(ReviewDialog context, int i) {
        super(1);
        this.lambdaId = i;
        this.ReviewDialog = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Every id other than 0 takes the default branch, which expects obj to be
        // WindowManager.LayoutParams.
        switch (lambdaId) {
            case 0: {
                // Report click: forward the report text and close the dialog
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // The string is resolved through the dialog's context, and onReport runs before
                // dismiss, so the callback sees the dialog still open.
                ReviewDialog.onReport.invoke(ResourceUtils.getString(ReviewDialog.context, R.string.const_click_report_review));
                ReviewDialog.dismiss();
                return unit;
            }
            default: {
                // Window attributes: clear FLAG_NOT_TOUCHABLE and anchor at the bottom
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) obj;
                Intrinsics.checkNotNullParameter(params, "$this$updateAttributes");
                Window window = ReviewDialog.getWindow();
                WindowManager.LayoutParams attributes;
                Integer flags;
                if (window != null && (attributes = window.getAttributes()) != null) {
                    flags = attributes.flags;
                } else {
                    flags = null;
                }
                // Throws if the dialog has no window or no attributes, because flags stays null in
                // those cases.
                Intrinsics.checkNotNull(flags);
                // The flags come from the live window, not from params, and -17 keeps every bit
                // except 0x10; for example, 0x12 becomes 0x02.
                params.flags = flags.intValue() & -17;
                params.gravity = 80;
                return unit;
            }
        }
    }
}
