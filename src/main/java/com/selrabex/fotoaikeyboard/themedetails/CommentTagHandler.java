/*
 * A two-argument callback that receives a comment string and a numeric rating. It opens the
 * activity's rating dialog titled with the tag_theme_detail string, handing it a
 * ThemeRatingSubmitter that holds both values.
 */
package com.selrabex.fotoaikeyboard.themedetails;

import com.foto.ai.keyboard.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;

public final class CommentTagHandler extends Lambda implements Function2 {
   public final ThemeDetailsActivity activity;

   public CommentTagHandler(ThemeDetailsActivity activity) {
      super(2);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object text, Object rating) {
      String commentText = (String) text;
      float ratingValue = ((Number) rating).floatValue();
      // A null comment text throws here with the parameter name mCommentString. The rating may be
      // any Number subtype and is narrowed to float above.
      Intrinsics.checkNotNullParameter(commentText, "mCommentString");
      // The comment is not sent here; it is captured in ThemeRatingSubmitter and goes through the
      // rating dialog first.
      ThemeDetailsActivity.showRatingDialog(this.activity, ResourceUtils.getString(this.activity, R.string.tag_theme_detail), new ThemeRatingSubmitter(this.activity, commentText, ratingValue));
      return Unit.INSTANCE;
   }
}
