/*
 * Takes a comment response and rewrites each comment user's display name in place, then returns
 * the same response object. Names that are null get the enum_unknown string resource before being
 * rewritten. A null response, or a null data list, is returned unchanged.
 */
package com.selrabex.fotoaikeyboard.themedetails;

import com.example.basemodule.di.apiModels.GetThemeCommentResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;
import com.selrabex.fotoaikeyboard.text.StringSplitter;
import com.selrabex.fotoaikeyboard.util.StringUtils;

import java.util.List;

public final class CommentNameFormatter extends Lambda implements Function1 {
   public final ThemeDetailsActivity activity;

   public CommentNameFormatter(ThemeDetailsActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      GetThemeCommentResponse comments = (GetThemeCommentResponse)value;
      if (comments!=null) {
         List data = comments.getData();
         if (data!=null) {
            Iterable items = data;

             for (Object element : items) {
                GetThemeCommentResponse.Data item = (GetThemeCommentResponse.Data) element;
                GetThemeCommentResponse.Data.User datum = item.getUser();
                // Comments without a user object are skipped. For the rest, the name comes from
                // that same user, and the localized unknown string stands in when the name is
                // null.
                if (datum != null) {
                   GetThemeCommentResponse.Data.User user2 = item.getUser();
                   String name = StringUtils.orDefault(user2 != null ? user2.getName() : null, ResourceUtils.getString(this.activity, R.string.enum_unknown));
                   // split the name into words and join them back through the word converter
                   datum.setName(ListUtils.joinToString(StringSplitter.split(name, new String[]{" "}, 0, 6), " ", (CharSequence) null, (CharSequence) null, (kotlin.jvm.functions.Function1) ThemeDetailsSelector.TEXT_CONVERTER, 30));
                }
             }
         }
      }

      // The mutated input is returned rather than a copy, so callers see the rewritten names on
      // the object they passed in.
      return comments;
   }
}
