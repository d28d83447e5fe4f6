/*
 * Applies one page of theme comments from the server to the activity's comment list. It acts only
 * on a response whose status is true and whose data list is non-empty. It updates the "load more"
 * view from the page counters and creates the CommentAdapter and RecyclerView wiring on first use.
 * Then it either replaces the list (when the activity's isRefreshingComments flag is set) or
 * appends the page to what is already shown. It shares state with the activity through
 * footerBinding, commentAdapter and isRefreshingComments.
 */
package com.selrabex.fotoaikeyboard.themedetails;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.GetThemeCommentResponse;
import com.selrabex.fotoaikeyboard.themedialogs.CommentAdapter;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsHolder;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;
import com.selrabex.fotoaikeyboard.base.BaseAdapter;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CommentListUpdater extends Lambda implements Function1 {
   public final ThemeDetailsActivity activity;

   public CommentListUpdater(ThemeDetailsActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      GetThemeCommentResponse comments = (GetThemeCommentResponse)value;
      // A null response, a null status or a false status falls through to return Unit with no
      // change, so the loading indicator stays as it was.
      if (comments!=null && Intrinsics.areEqual(comments.getStatus(), true)) {
         List data = comments.getData();
         // An empty or null data list is also ignored, so an empty last page neither clears the
         // list nor hides the "load more" view.
         if (data!=null && !data.isEmpty()) {
            this.activity.hideLoading();
            ThemeDetailsHolder binding = this.activity.footerBinding;
            if (binding!=null) {
               AppCompatTextView loadMoreView = binding.loadMoreView;
               if (loadMoreView!=null) {
                  Integer page = comments.getPage();
                  // Null page and total count as 0. For example, page 2 of 5 gives 2 < 5 and the
                  // view shows; page 5 of 5 gives 5 < 5 and it hides. With both null, 0 < 0 also
                  // hides it.
                  int currentPage = page!=null ? page.intValue() : 0;
                  Integer totalPage = comments.getTotalPage();
                  // visible only while more pages remain
                  ViewUtils.setVisible(loadMoreView, currentPage < (totalPage!=null ? totalPage.intValue() : 0));
               }
            }

            // The adapter is built lazily on the first non-empty page. If footerBinding is still
            // null here, the adapter stays null and both submit branches below skip silently.
            if (this.activity.commentAdapter == null) {
               ThemeDetailsHolder holder = this.activity.footerBinding;
               if (holder!=null) {
                  this.activity.hideLoading();
                  this.activity.commentAdapter = new CommentAdapter(this.activity.hostActivity);
                  RecyclerView recyclerView = (RecyclerView) holder.commentsRecycler;
                  recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                  recyclerView.setAdapter(this.activity.commentAdapter);
               }
            }

            // The refresh flag is cleared before submitting, so the next page after a refresh
            // appends instead of replacing again.
            if (this.activity.isRefreshingComments) {
               this.activity.isRefreshingComments = false;
               BaseAdapter adapter = this.activity.commentAdapter;
               if (adapter!=null) {
                  adapter.submitList(comments.getData());
               }
            } else {
               BaseAdapter commentAdapter = this.activity.commentAdapter;
               if (commentAdapter!=null) {
                  List newComments = comments.getData();
                  // The shown items are copied into a new ArrayList and the page is appended to
                  // the copy. For example, 10 shown plus 10 new submits a fresh 20-item list.
                  List currentList = new ArrayList((Collection) commentAdapter.differ.getCurrentList());
                  currentList.addAll(newComments!=null ? (Collection) newComments : EmptyList.INSTANCE);
                  commentAdapter.submitList(currentList);
               }
            }
         }
      }

      return Unit.INSTANCE;
   }
}
