/*
 * Serves as one callback object for an AI avatar screen, and the int passed at construction picks
 * which of three behaviours invoke runs. Type 0 treats its argument as a clicked view and reloads
 * avatars. Type 1 treats it as a load error. Any other type treats it as the category response.
 * The error and response paths both work on the fragment's contentBinding, hiding the shimmer
 * placeholder or the content root, and they hand off to the fragment's empty-state handling. A
 * successful response with data rebuilds the fragment's avatars list and then launches
 * TabSetupLambda, which reads that list, so the list must be filled before the launch.
 */
package com.selrabex.fotoaikeyboard.aiavatar;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.basemodule.di.apiModels.AiAvatarCategoryResponse;
import com.example.basemodule.utils.helper.ItemFragmentStateAdapter;
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public final class ObserverCallback extends Lambda implements Function1 {
   /**
    * Selects the branch in invoke: 0 for the reload click, 1 for errors, and any other value for
    * responses.
    */
   public final int callbackType;
   public final AiAvatarFragment this$0;

   public ObserverCallback(AiAvatarFragment aiAvatarFragment, int i) {
      super(1);
      this.callbackType = i;
      this.this$0 = aiAvatarFragment;
   }

   @Override
   public final Object invoke(Object obj) {
      Unit unit = Unit.INSTANCE;
      switch (this.callbackType) {
         case 0:
            Intrinsics.checkParameterIsNotNull((View) obj, "it");
            AiAvatarFragment aiAvatarFragment = this.this$0;
            int i = AiAvatarFragment.INITIAL_RETRY_COUNT;
            // A click on the given view requests the avatar categories again; the view itself is
            // only null-checked.
            aiAvatarFragment.loadAvatars();
            return unit;
         case 1:
            Throwable th = (Throwable) obj;
            // Only timeouts and unknown-host failures change the screen; a null or any other
            // throwable falls through and leaves the UI as it is.
            if (th != null && (th instanceof SocketTimeoutException)) {
               // Each read of contentBinding is null-checked, so with no binding the view steps
               // are skipped and only updateEmptyState runs.
               MultiLayoutBinding multiLayoutBinding = this.this$0.contentBinding;
               if (multiLayoutBinding != null) {
                  ThemeItemBinding shimmerBinding = (ThemeItemBinding) multiLayoutBinding.dataView;
                  ConstraintLayout mainShimmer = (ConstraintLayout) shimmerBinding.primaryView;
                  Intrinsics.checkExpressionValueIsNotNull(mainShimmer, "mainShimmer");
                  ViewUtils.hideView(mainShimmer);
                  ((ShimmerFrameLayout) shimmerBinding.extraView).stopShimmer();
               }
               MultiLayoutBinding multiLayoutBinding2 = this.this$0.contentBinding;
               if (multiLayoutBinding2 != null) {
                  ConstraintLayout root = (ConstraintLayout) multiLayoutBinding2.rootView;
                  if (root != null) {
                     ViewUtils.hideView(root);
                  }
               }
               // Passes true and the error to the fragment's empty-state handling; the
               // unknown-host branch below repeats these same steps.
               this.this$0.updateEmptyState(true, th);
            } else if (th != null && (th instanceof UnknownHostException)) {
               MultiLayoutBinding multiLayoutBinding3 = this.this$0.contentBinding;
               if (multiLayoutBinding3 != null) {
                  ThemeItemBinding shimmerBinding = (ThemeItemBinding) multiLayoutBinding3.dataView;
                  ConstraintLayout mainShimmer = (ConstraintLayout) shimmerBinding.primaryView;
                  Intrinsics.checkExpressionValueIsNotNull(mainShimmer, "mainShimmer");
                  ViewUtils.hideView(mainShimmer);
                  ((ShimmerFrameLayout) shimmerBinding.extraView).stopShimmer();
               }
               MultiLayoutBinding multiLayoutBinding4 = this.this$0.contentBinding;
               if (multiLayoutBinding4 != null) {
                  ConstraintLayout root = (ConstraintLayout) multiLayoutBinding4.rootView;
                  if (root != null) {
                     ViewUtils.hideView(root);
                  }
               }
               this.this$0.updateEmptyState(true, th);
            }
            return unit;
        default:
            AiAvatarCategoryResponse aiAvatarCategoryResponse = (AiAvatarCategoryResponse) obj;
            // Only a response whose status equals Boolean true is handled; a null response or a
            // false or missing status does nothing.
            if (aiAvatarCategoryResponse != null && Intrinsics.areEqual(aiAvatarCategoryResponse.getStatus(), (Object) true)) {
               MultiLayoutBinding multiLayoutBinding5 = this.this$0.contentBinding;
               if (multiLayoutBinding5 != null) {
                  ThemeItemBinding shimmerBinding = (ThemeItemBinding) multiLayoutBinding5.dataView;
                  ConstraintLayout mainShimmer = (ConstraintLayout) shimmerBinding.primaryView;
                  Intrinsics.checkExpressionValueIsNotNull(mainShimmer, "mainShimmer");
                  ViewUtils.hideView(mainShimmer);
                  ((ShimmerFrameLayout) shimmerBinding.extraView).stopShimmer();
               }
               // A successful answer resets the fragment's retry counter to zero.
               this.this$0.retryCount = 0;
               List<AiAvatarCategoryResponse.AiAvatarCategoryModel> data = aiAvatarCategoryResponse.getData();
               if (data != null && !data.isEmpty()) {
                  // A fresh list replaces the old one, so repeated responses do not append
                  // duplicate tabs.
                  this.this$0.avatars = new ArrayList<>();
                  List<AiAvatarCategoryResponse.AiAvatarCategoryModel> data2 = aiAvatarCategoryResponse.getData();
                  if (data2 != null) {
                     for (AiAvatarCategoryResponse.AiAvatarCategoryModel aiAvatarCategoryModel : data2) {
                        // A null name, icon preview or id becomes an empty string, so each
                        // category yields exactly one entry, in the response's order.
                        this.this$0.avatars.add(new ItemFragmentStateAdapter(StringUtils.orDefault(aiAvatarCategoryModel.getName(), ""), 0, StringUtils.orDefault(aiAvatarCategoryModel.getIconPreview(), ""), StringUtils.orDefault(aiAvatarCategoryModel.get_id(), ""), "", 0));
                     }
                  }
                  // Tab and pager setup is launched on the main scope only after the list above is
                  // complete.
                  CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new TabSetupLambda(this.this$0, aiAvatarCategoryResponse, null), 3);
               } else {
                  MultiLayoutBinding multiLayoutBinding6 = this.this$0.contentBinding;
                  if (multiLayoutBinding6 != null) {
                     ConstraintLayout root = (ConstraintLayout) multiLayoutBinding6.rootView;
                     if (root != null) {
                        ViewUtils.hideView(root);
                     }
                  }
                  // A status of true with a null or empty data list hides the content and turns
                  // the empty state on.
                  AiAvatarFragment.resetEmptyState(this.this$0, true);
               }
            }
            return unit;
    }
   }
}
