/*
 * Opens the report dialog for one comment. When invoked, it builds a ConfirmDialog from the
 * activity, the activity's comment repository and a ReportCommentHandler tied to the same comment
 * data, then shows it.
 */
package com.selrabex.fotoaikeyboard.themedetails;

import com.example.basemodule.di.apiModels.GetThemeCommentResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;
import com.selrabex.fotoaikeyboard.navigation.ConfirmDialog;

public final class CommentDialogShower extends Lambda implements Function1 {
   public final ThemeDetailsActivity activity;
   public final GetThemeCommentResponse.Data commentData;

   public CommentDialogShower(ThemeDetailsActivity activity, GetThemeCommentResponse.Data commentData) {
      super(1);
      this.activity = activity;
      this.commentData = commentData;
   }

   @Override
   public final Object invoke(Object value) {
      ((Boolean)(value)).booleanValue();
      // The dialog is stored in activity.reportDialog before show(), so the activity keeps a
      // reference to the dialog it has open. The incoming value is only cast to Boolean and read,
      // never used.
      ThemeDetailsActivity activity = this.activity;
      (activity.reportDialog = new ConfirmDialog(activity, activity, activity.getCommentRepository(),
              new ReportCommentHandler(activity, this.commentData))).show();
      return Unit.INSTANCE;
   }
}
