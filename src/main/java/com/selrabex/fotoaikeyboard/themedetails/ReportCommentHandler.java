/*
 * Handles the reason picked in the report dialog for one comment. It always logs a
 * theme_comment_report analytics event carrying the reason text. Only when a reason was chosen
 * does it ask the activity's CommentRepository to report the comment through an
 * AddCommentReportLoader built from the reason id and the comment id.
 */
package com.selrabex.fotoaikeyboard.themedetails;

import android.os.Bundle;

import com.example.basemodule.di.apiModels.GetOffensiveReasonsResponse;
import com.example.basemodule.di.apiModels.GetThemeCommentResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.api2.AddCommentReportLoader;
import com.selrabex.fotoaikeyboard.api2.CommentRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;

public final class ReportCommentHandler extends Lambda implements Function1 {
   public final ThemeDetailsActivity activity;
   public final GetThemeCommentResponse.Data comment;

   public ReportCommentHandler(ThemeDetailsActivity activity, GetThemeCommentResponse.Data comment) {
      super(1);
      this.activity = activity;
      this.comment = comment;
   }

   @Override
   public final Object invoke(Object value) {
      GetOffensiveReasonsResponse.Data reason = (GetOffensiveReasonsResponse.Data)value;
      AnalyticsTracker tracker = AnalyticsTracker.companion.getInstance();
      String eventName = ResourceUtils.getString(this.activity.hostActivity, R.string.theme_comment_report);
      Bundle bundle = new Bundle();
      // The bundle key comes from the event_key_value resource. The value is null when no reason
      // was given, and the event is still logged.
      bundle.putString(ResourceUtils.getString(this.activity, R.string.event_key_value), reason!=null ? reason.getReason() : null);
      AnalyticsTracker.logEvent(tracker, eventName, bundle, false, 4);
      // A null reason stops here, so the analytics event above is the only effect.
      if (reason != null) {
         String commentReason = String.valueOf(reason.getId());
         GetThemeCommentResponse.Data commentData = comment;
         // Both ids are passed to the loader as strings built with String.valueOf.
         String commentId = String.valueOf(commentData != null ? commentData.getId() : null);
         CommentRepository repo = this.activity.getCommentRepository();
         // Without a repository nothing is sent, though the analytics event has already been
         // logged.
         if (repo != null) {
            repo.reportComment(this.activity, new AddCommentReportLoader(repo, this.activity, commentReason, commentId));
         }
      }

      return Unit.INSTANCE;
   }
}
