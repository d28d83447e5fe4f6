/*
 * Shows kaomoji in tabbed, horizontally paged lists. onCreateView inflates fragment_kaomoji and
 * binds its tab layout, pager and two shimmer views, failing with the missing ID if any is absent.
 * onViewCreated shows the shimmers, hides the tabs, attaches the lazily built KamojiAdapter,
 * observes the AdStore's itemsLiveData through KaomojiListLambda and launches LoadKaomojiJob. When
 * data arrives, KaomojiListLambda fills the adapter, attaches the tabs and reverses the shimmer
 * state. The binding exists only between onCreateView and onDestroyView, and the other classes
 * read it directly, so each of them checks it for null.
 */
package com.selrabex.fotoaikeyboard.instafont2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.foto.ai.keyboard.R;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.fotoaikeyboard.aiavatar.FragmentProvider;
import com.selrabex.fotoaikeyboard.aiavatar.FragmentViewModelLazy;
import com.selrabex.fotoaikeyboard.base.BaseFragment;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.binding.FragmentKaomojiBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.storeload.AdStore;
import com.selrabex.fotoaikeyboard.home.DispatchWrapper;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import com.selrabex.fotoaikeyboard.ui2.KamojiAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.storeload.LoadKaomojiJob;
import com.selrabex.fotoaikeyboard.tree.ViewFinder;

public final class KaomojiFragment extends BaseFragment {
    /**
     * Null before onCreateView and after onDestroyView. KaomojiListLambda reads it from the
     * LiveData callback.
     */
    public FragmentKaomojiBinding binding;
    public final Lazy viewModel$delegate;
    /**
     * Built on first use and shared by the pager and KaomojiListLambda, which replaces its items.
     */
    public final Lazy adapter$delegate;

    public KaomojiFragment() {
        // The view model is scoped through FragmentProvider, and LazyThreadSafetyMode.NONE skips locking, so
        // it must be read only on the main thread.
        final FragmentProvider lambda = new FragmentProvider(this, 18);
        final LazyThreadSafetyMode none = LazyThreadSafetyMode.NONE;
        this.viewModel$delegate = ViewUtils.lazy(none, new FragmentViewModelLazy(this, lambda, 18));
        this.adapter$delegate = ViewUtils.lazy(new PanelAdapterFactory(this, 8));
    }

    @Override
    public final BaseViewModel getViewModel() {
        // The AdStore is returned as the BaseViewModel that BaseFragment expects.
        return (AdStore) viewModel$delegate.getValue();
    }

    @Override
    public final void retryLoad() {}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_kaomoji, container, false);
        // `i` follows the ID currently being looked up, so when a lookup returns null the
        // exception names that view. For example, a missing pager leaves `i` at
        // child_view_pager_2.
        int i = R.id.child_tab_layout;
        TabLayout tabLayout = (TabLayout) ViewFinder.findChildView(R.id.child_tab_layout, view);
        if (tabLayout != null) {
            i = R.id.child_view_pager_2;
            ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findChildView(R.id.child_view_pager_2, view);
            if (viewPager2 != null) {
                i = R.id.shimmer_effect;
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewFinder.findChildView(R.id.shimmer_effect, view);
                if (shimmerFrameLayout != null) {
                    i = R.id.tab_layout_shimmer_effect;
                    ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) ViewFinder.findChildView(R.id.tab_layout_shimmer_effect, view);
                    if (shimmerFrameLayout2 != null) {
                        this.binding = new FragmentKaomojiBinding((ConstraintLayout) view, tabLayout, viewPager2, shimmerFrameLayout, shimmerFrameLayout2, 5);
                        return this.binding.getRoot();
                    }
                }
            }
        }
        // Reached only when one of the four required children was not found.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Cleared before super.onDestroyView, so later data callbacks find null and skip view
        // work.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Loading state: both shimmers run and the tab layout is hidden until KaomojiListLambda
        // swaps them.
        FragmentKaomojiBinding binding = this.binding;
        if (binding != null) {
            ShimmerFrameLayout it = (ShimmerFrameLayout) binding.shimmerEffect;
            Intrinsics.checkNotNullExpressionValue(it, "shimmerEffect");
            ViewUtils.showView(it);
            it.startShimmer();
            TabLayout it2 = (TabLayout) binding.childTabLayout;
            Intrinsics.checkNotNullExpressionValue(it2, "childTabLayout");
            ViewUtils.hideView(it2);
            ShimmerFrameLayout it3 = (ShimmerFrameLayout) binding.tabLayoutShimmerEffect;
            Intrinsics.checkNotNullExpressionValue(it3, "tabLayoutShimmerEffect");
            ViewUtils.showView(it3);
            it3.startShimmer();
        }
        FragmentKaomojiBinding binding2 = this.binding;
        if (binding2 != null) {
            ViewPager2 viewPager = (ViewPager2) binding2.childViewPager;
            if (viewPager != null) {
                // 0 is ViewPager2.ORIENTATION_HORIZONTAL. The limit of -1 is
                // OFFSCREEN_PAGE_LIMIT_DEFAULT, so ViewPager2 uses its own default.
                viewPager.setOrientation(0);
                // Setting the adapter here, before the observer below can launch the tab attach,
                // matters because TabLayoutMediator.attach throws if the pager has no adapter.
                viewPager.setAdapter((KamojiAdapter) this.adapter$delegate.getValue());
                viewPager.setOffscreenPageLimit(-1);
            }
        }
        AdStore viewModel = (AdStore) this.viewModel$delegate.getValue();
        if (viewModel != null) {
            LiveData itemsLiveData = viewModel.itemsLiveData;
            if (itemsLiveData != null) {
                LifecycleOwner owner = getViewLifecycleOwner();
                // Observing with the view lifecycle owner stops delivery when the view is
                // destroyed. A recreated view registers again.
                itemsLiveData.observe(owner, new DispatchWrapper(11, new KaomojiListLambda(this)));
            }
        }
        AdStore scope = (AdStore) this.viewModel$delegate.getValue();
        if (scope != null) {
            // The load runs each time the view is created, with the AdStore as its launch scope.
            CoroutineLauncher.launch(scope, null, null, new LoadKaomojiJob(scope, null), 3);
        }
    }
}
