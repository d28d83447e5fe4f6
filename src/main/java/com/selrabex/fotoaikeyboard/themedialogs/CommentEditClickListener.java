/*
 * Handles taps on a comment's edit icon. When the comment's author id equals the adapter's device
 * id and the host is a ThemeDetailsActivity, it sets the activity's edit flag. Unless the activity
 * is finishing, it then opens a RateThemeDialog for the comment and stores it in the activity's
 * editDialog field.
 */
package com.selrabex.fotoaikeyboard.themedialogs;

import android.view.View;

import com.example.basemodule.di.apiModels.GetThemeCommentResponse;
import com.selrabex.fotoaikeyboard.editfocus.RateThemeDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;
import com.selrabex.fotoaikeyboard.themedetails.CommentTagHandler;

public final class CommentEditClickListener extends Lambda implements Function1 {
    public final GetThemeCommentResponse.Data comment;

    public final CommentAdapter adapter;
    /**
     * The comment handed to the dialog. The adapter passes the same object as comment.
     */
    public final GetThemeCommentResponse.Data item;

    public CommentEditClickListener(GetThemeCommentResponse.Data data, CommentAdapter commentAdapter, GetThemeCommentResponse.Data data2) {
        super(1);
        this.comment = data;
        this.adapter = commentAdapter;
        this.item = data2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        GetThemeCommentResponse.Data.User user = this.comment.getUser();
        // Ownership is checked again here with exact equality, separately from the comparison the
        // adapter used to show the icon.
        if (Intrinsics.areEqual(String.valueOf(user != null ? user.getId() : null), this.adapter.currentUserId) && (this.adapter.activity instanceof ThemeDetailsActivity)) {
            ThemeDetailsActivity themeDetailsActivity = (ThemeDetailsActivity) this.adapter.activity;
            // The flag is set before the finishing check, so it becomes true even when no dialog
            // is shown.
            themeDetailsActivity.isEditComment = true;
            if (!themeDetailsActivity.isFinishing()) {
                RateThemeDialog rateThemeDialog = new RateThemeDialog(themeDetailsActivity, this.item, new CommentTagHandler(themeDetailsActivity));
                themeDetailsActivity.editDialog = rateThemeDialog;
                rateThemeDialog.show();
            }
        }
        // Returns Unit to satisfy the Kotlin Function1 contract. The result carries no meaning.
        return Unit.INSTANCE;
    }
}
