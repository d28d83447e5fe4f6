/*
 * Handles taps on the "more" icon shown for other users' comments. It works only when the host is
 * a ThemeDetailsActivity. It dismisses and clears any review dialog already showing, then opens a
 * new ReviewDialog whose ReviewActionListener gets the activity and this comment, and stores it in
 * the activity's reviewDialog field.
 */
package com.selrabex.fotoaikeyboard.themedialogs;

import android.app.Dialog;
import android.view.View;

import com.example.basemodule.di.apiModels.GetThemeCommentResponse;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.navigation.ReviewDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;
import com.selrabex.fotoaikeyboard.themedetails.ReviewActionListener;

public final class CommentMoreClickListener extends Lambda implements Function1 {

    public final CommentAdapter adapter;
    public final GetThemeCommentResponse.Data comment;

    public CommentMoreClickListener(CommentAdapter commentAdapter, GetThemeCommentResponse.Data data) {
        super(1);
        this.adapter = commentAdapter;
        this.comment = data;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        if (this.adapter.activity instanceof ThemeDetailsActivity) {
            BaseActivity baseActivity = this.adapter.activity;
            ThemeDetailsActivity themeDetailsActivity = (ThemeDetailsActivity) baseActivity;
            Dialog dialog = themeDetailsActivity.reviewDialog;
            // Closing the old dialog before replacing the reference keeps a visible window from
            // being left open with nothing pointing to it.
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog2 = themeDetailsActivity.reviewDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                themeDetailsActivity.reviewDialog = null;
            }
            // A new dialog is built on every tap, whether or not one was showing before.
            themeDetailsActivity.reviewDialog = new ReviewDialog(themeDetailsActivity, new ReviewActionListener(themeDetailsActivity, this.comment));
            Dialog dialog3 = themeDetailsActivity.reviewDialog;
            dialog3.show();
        }
        return Unit.INSTANCE;
    }
}
