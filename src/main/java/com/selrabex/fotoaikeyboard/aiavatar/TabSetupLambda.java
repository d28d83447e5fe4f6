/*
 * Runs as a coroutine body that wires the avatar category pager and its tabs once the category
 * response has arrived. create copies the fragment and response into a new instance for each
 * start. invoke builds that instance and runs invokeSuspend at once, and the body completes
 * without suspending. The body reads the fragment's contentBinding and avatars list, which the
 * caller must fill first. It ends by showing the content root and clearing the empty state.
 */
package com.selrabex.fotoaikeyboard.aiavatar;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.example.basemodule.di.apiModels.AiAvatarCategoryResponse;
import com.example.commons.utils.CustomTabLayout;
import com.selrabex.fotoaikeyboard.adapter2.AvatarCategoryPagerAdapter;
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy;
import androidx.lifecycle.Lifecycle;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import kotlin.ResultKt;
import com.google.android.material.tabs.TabLayoutMediator;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TabSetupLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AiAvatarFragment fragment;
   public final AiAvatarCategoryResponse $response;

   public TabSetupLambda(AiAvatarFragment fragment, AiAvatarCategoryResponse response, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
      this.$response = response;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each coroutine start gets its own instance bound to the given completion; the value
      // argument is not used.
      return (Continuation)(new TabSetupLambda(this.fragment, this.$response, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      TabSetupLambda lambda = (TabSetupLambda) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      // Runs the body straight through and returns Unit rather than the body's result.
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure.
      ResultKt.throwOnFailure(result);
      AiAvatarFragment fragment = this.fragment;
      boolean added = fragment.isAdded();
      ViewPager2 pager = null;
      AvatarCategoryPagerAdapter pagerAdapter;
      // The adapter needs the child fragment manager and the view lifecycle, so it is only built
      // while the fragment is added; otherwise it stays null.
      if (added) {
         Context context = ContextUtils.wrap(fragment.getContext());
         FragmentManager childFragmentManager = fragment.getChildFragmentManager();
         Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "getChildFragmentManager(...)");
         Lifecycle lifecycle = fragment.getViewLifecycleOwner().getLifecycle();
         Intrinsics.checkParameterIsNotNull(lifecycle, "lifecycle");
         // Pages come from the response handed to this lambda, which is set on the adapter right
         // after construction.
         pagerAdapter = new AvatarCategoryPagerAdapter(childFragmentManager, lifecycle);
         pagerAdapter.context = context;
         pagerAdapter.response = this.$response;
      } else {
         pagerAdapter = null;
      }

      MultiLayoutBinding binding = fragment.contentBinding;
      if (binding != null) {
         ViewPager2 viewPager = (ViewPager2) binding.secondaryView;
         if (viewPager != null) {
            // Orientation 0 is horizontal paging, and a limit of two offscreen pages keeps up to
            // two neighbours built on each side.
            viewPager.setOrientation(0);
            viewPager.setOffscreenPageLimit(2);
            // When the fragment is not added, this sets a null adapter on the pager.
            viewPager.setAdapter(pagerAdapter);
            MultiLayoutBinding tabBinding = fragment.contentBinding;
            Intrinsics.checkNotNull(tabBinding);
            CustomTabLayout tabLayout = (CustomTabLayout) tabBinding.headerView;
            MultiLayoutBinding pagerBinding = fragment.contentBinding;
            if (pagerBinding != null) {
               pager = (ViewPager2) pagerBinding.secondaryView;
            }
            Intrinsics.checkNotNull(pager);
            ArrayList tabs = fragment.avatars;
            Intrinsics.checkParameterIsNotNull(tabs, "tabsData");
            // The tab layout holds the same avatars list that the tab strategy gets, so both work
            // from one list.
            tabLayout.tabsData = tabs;
            TabConfigurationStrategy tabConfiguration = new AvatarCategoryTabs(tabs);
            if (pagerAdapter != null) {
               // The mediator is attached only when a real adapter exists; true makes it rebuild
               // the tabs when the adapter's data changes.
               new TabLayoutMediator(tabLayout, pager, true, tabConfiguration).attach();
            }
            // With state saving off, the pager's state is left out of the view hierarchy's saved
            // state.
            viewPager.setSaveEnabled(false);
         }
      }

      MultiLayoutBinding rootBinding = fragment.contentBinding;
      if (rootBinding != null) {
         ConstraintLayout root = (ConstraintLayout) rootBinding.rootView;
         if (root != null) {
            // The root is shown whether or not the adapter was built.
            ViewUtils.showView(root);
         }
      }
      // Passing false switches the empty state off for the content that is now visible.
      AiAvatarFragment.resetEmptyState(fragment, false);
      return Unit.INSTANCE;
   }
}
