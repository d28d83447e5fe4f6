/*
 * A bottom-anchored confirmation dialog for leaving the feedback screen, built from the
 * dialog_exit_feedback layout. onCreate inflates and binds the views and sizes the window. It then
 * wires the exit and cancel buttons to ButtonClickAction instances, which use this dialog's
 * context and onExit callback. The binding is set in onCreate and cleared again by onDismiss once
 * the dialog is dismissed.
 */
package com.selrabex.fotoaikeyboard.feedback2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import com.selrabex.fotoaikeyboard.binding3.DialogTextBinding;
import com.selrabex.fotoaikeyboard.device.DeviceInfo;
import com.selrabex.fotoaikeyboard.feedback.FeedbackActionLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindingUtils;

public final class FeedbackExitDialog extends Dialog implements DialogInterface.OnDismissListener {
    public DialogTextBinding binding;
    /**
     * The activity passed in, kept so that ButtonClickAction can resolve analytics event names
     * from string resources.
     */
    public final Context context;
    /**
     * Run by the exit button after the dialog is dismissed; the cancel button never calls it.
     */
    public final Function0 onExit;

    public FeedbackExitDialog(FeedBackActivity feedBackActivity, FeedbackActionLambda feedbackActionLambda) {
        super(feedBackActivity);
        Intrinsics.checkNotNullParameter(feedBackActivity, "mContext");
        this.context = feedBackActivity;
        this.onExit = feedbackActionLambda;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.dialog_exit_feedback, null, false);
        // i always holds the id currently being looked up. When a lookup returns null, the
        // exception below therefore names the first missing view in this fixed lookup order.
        int i = R.id.appCompatTextView;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.appCompatTextView, inflate);
        if (appCompatTextView != null) {
            i = R.id.appCompatTextView2;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.appCompatTextView2, inflate);
            if (appCompatTextView2 != null) {
                i = R.id.btnExit;
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.btnExit, inflate);
                if (appCompatTextView3 != null) {
                    i = R.id.tvCancel;
                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.tvCancel, inflate);
                    if (appCompatTextView4 != null) {
                        this.binding = new DialogTextBinding((ConstraintLayout) inflate, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, 2);
                        setContentView(this.binding.getRoot());
                        Window window = getWindow();
                        if (window != null) {
                            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width
                            // window whose height fits its content.
                            window.setLayout(-1, -2);
                        }
                        Window window2 = getWindow();
                        if (window2 != null) {
                            // Colour 0 is fully transparent, so only the layout's own background
                            // is visible.
                            window2.setBackgroundDrawable(new ColorDrawable(0));
                        }
                        // Touches outside the window do not close it, which leaves the two buttons
                        // as the intended way out.
                        setCanceledOnTouchOutside(false);
                        // Registering the dialog as its own dismiss listener is what makes
                        // onDismiss clear the binding.
                        setOnDismissListener(this);
                        // The kind-2 instance is the attribute updater; its invoke casts whatever
                        // it receives to WindowManager.LayoutParams.
                        DeviceInfo.updateAttributes(this, new ButtonClickAction(this, 2));
                        DialogTextBinding currentBinding = this.binding;
                        // Guards against a binding that onDismiss has already cleared; when it is
                        // null, no button listeners are set.
                        if (currentBinding != null) {
                            AppCompatTextView appCompatTextView5 = currentBinding.btnExit;
                            Intrinsics.checkNotNullExpressionValue(appCompatTextView5, "btnExit");
                            ViewUtils.setOnClickAction(appCompatTextView5, new ButtonClickAction(this, 0));
                            AppCompatTextView appCompatTextView6 = currentBinding.tvCancel;
                            Intrinsics.checkNotNullExpressionValue(appCompatTextView6, "tvCancel");
                            ViewUtils.setOnClickAction(appCompatTextView6, new ButtonClickAction(this, 1));
                            return;
                        }
                        return;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.binding = null;
    }
}
