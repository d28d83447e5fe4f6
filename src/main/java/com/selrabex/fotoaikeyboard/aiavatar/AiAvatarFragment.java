/*
 * Shows the AI avatar screen: a tab bar and a ViewPager2 fed from categories that the view model
 * loads, a shimmer placeholder while loading, and a lazily inflated empty-state panel for no data
 * or no network. onCreateView builds the view binding by hand and keeps it in contentBinding.
 * onViewCreated hides the empty state, observes the view model's category and error LiveData,
 * attaches a tab listener and starts the first load through loadAvatars, which retryLoad also
 * reuses. View references are dropped in onDestroyView, so each method here that touches views
 * checks contentBinding or noDataBinding for null first.
 */
package com.selrabex.fotoaikeyboard.aiavatar;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.example.commons.utils.CustomTabLayout;
import com.foto.ai.keyboard.R;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.fotoaikeyboard.tree.ViewFinder;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.data.ObserverWrapper;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;
import com.selrabex.fotoaikeyboard.base.BaseFragment;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.aiavatar.AiAvatarViewModel;


import com.selrabex.fotoaikeyboard.extensions.ViewUtils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;

import java.net.UnknownHostException;
import java.util.ArrayList;

public final class AiAvatarFragment extends BaseFragment {
    public static final int INITIAL_RETRY_COUNT = 0;
    public int retryCount;
    /**
     * Resolved on first access through FragmentViewModelLazy. LazyThreadSafetyMode.NONE means no
     * locking, so first access must not race across threads.
     */
    public final Lazy viewModel;
    /**
     * Cached because a ViewStub can be inflated only once. It is cleared with the view so a
     * recreated view inflates its own stub.
     */
    public View noDataView;
    public EmptyStateBinding noDataBinding;
    public MultiLayoutBinding contentBinding;
    /**
     * True until the first onResume finishes, which lets onResume skip the load that onViewCreated
     * has just started.
     */
    public boolean firstResume = true;
    public ArrayList<Object> avatars = new ArrayList<>();

    public AiAvatarFragment() {
        FragmentProvider ownerProducer = new FragmentProvider(this, 0);
        viewModel = ViewUtils.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelLazy(this, ownerProducer, 0));
    }

    /**
     * Passes a plain Throwable, so a call with true would show the no-data texts rather than the
     * network texts. The callers shown pass false to hide the panel.
     */
    public static void resetEmptyState(AiAvatarFragment fragment, boolean isNoData) {
        fragment.updateEmptyState(isNoData, new Throwable());
    }

    @Override // com.selrabex.fotoaikeyboard.base.BaseFragment
    public final BaseViewModel getViewModel() {
        return (AiAvatarViewModel) viewModel.getValue();
    }

    /**
     * With isNoData true, an UnknownHostException selects the network error texts and any other
     * throwable selects the no-data texts, and the continue area gets a click handler. With false,
     * the panel is hidden and made non-clickable.
     */
    public final void updateEmptyState(boolean isNoData, Throwable throwable) {
        ViewStub viewStub;
        // The stub is inflated on the first call even when isNoData is false. If contentBinding is
        // null, as before onCreateView or after onDestroyView, nothing is inflated and the whole
        // method does nothing.
        if (this.noDataView == null) {
            MultiLayoutBinding multiLayoutBinding = contentBinding;
            View view = null;
            if (multiLayoutBinding != null && (viewStub = (ViewStub) multiLayoutBinding.extraView) != null) {
                view = viewStub.inflate();
            }
            this.noDataView = view;
        }
        if (this.noDataBinding == null && this.noDataView != null) {
            this.noDataBinding = EmptyStateBinding.bind(this.noDataView);
        }
        final EmptyStateBinding emptyStateBinding = this.noDataBinding;
        if (emptyStateBinding != null) {
            if (isNoData) {
                // Clickable so that touches on the visible panel are consumed instead of falling
                // through to the content beneath it.
                emptyStateBinding.getRootLayout().setClickable(true);
                View mainView = emptyStateBinding.getRootLayout();
                Intrinsics.checkNotNullExpressionValue(mainView, "getRoot(...)");
                ViewUtils.show(mainView);
                ConstraintLayout constraintLayout = (ConstraintLayout) emptyStateBinding.contentLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "clContinue");
                ViewUtils.show(constraintLayout);
                Context safeContext = ContextUtils.safeContext(getContext());
                if (throwable instanceof UnknownHostException) {
                    ((AppCompatTextView) emptyStateBinding.buttonText).setText(ResourceUtils.getString(safeContext, R.string.error_network_connection));
                    ((AppCompatTextView) emptyStateBinding.contentText).setText(ResourceUtils.getString(safeContext, R.string.no_internet_connection_content));
                } else {
                    ((AppCompatTextView) emptyStateBinding.buttonText).setText(ResourceUtils.getString(safeContext, R.string.no_data_found));
                    ((AppCompatTextView) emptyStateBinding.contentText).setText(ResourceUtils.getString(safeContext, R.string.no_data_found_content));
                }
                ConstraintLayout constraintLayout2 = (ConstraintLayout) emptyStateBinding.contentLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "clContinue");
                ViewUtils.setOnClick(constraintLayout2, new ObserverCallback(this, 0));
                return;
            }
            emptyStateBinding.getRootLayout().setClickable(false);
            View mainView2 = emptyStateBinding.getRootLayout();
            Intrinsics.checkNotNullExpressionValue(mainView2, "getRoot(...)");
            ViewUtils.hide(mainView2);
        }
    }

    /**
     * Hides the empty state, shows and starts the shimmer placeholder, then asks the view model to
     * load categories. Results arrive later through the LiveData observers set up in
     * onViewCreated, not as a return value.
     */
    public final void loadAvatars() {
        resetEmptyState(this, false);
        MultiLayoutBinding multiLayoutBinding = this.contentBinding;
        if (multiLayoutBinding != null) {
            ThemeItemBinding shimmerBinding = (ThemeItemBinding) multiLayoutBinding.dataView;
            ConstraintLayout mainShimmer = (ConstraintLayout) shimmerBinding.primaryView;
            Intrinsics.checkNotNullExpressionValue(mainShimmer, "mainShimmer");
            ViewUtils.show(mainShimmer);
            ((ShimmerFrameLayout) shimmerBinding.extraView).startShimmer();
        }
        AiAvatarViewModel aiAvatarViewModel = (AiAvatarViewModel) viewModel.getValue();
        Context context = ContextUtils.safeContext(getContext());
        aiAvatarViewModel.loadCategories(context);
    }

    // Reloads the avatars, giving up after three retries.
    @Override // com.selrabex.fotoaikeyboard.base.BaseFragment
    public final void retryLoad() {
        // Counts 0, 1 and 2 pass and are raised to 1, 2 and 3, so the fourth call returns without
        // loading.
        if (this.retryCount > 2) {
            return;
        }
        this.retryCount++;
        loadAvatars();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container, because the fragment system adds the
        // returned root itself.
        View view = inflater.inflate(R.layout.fragment_ai_avatar, container, false);
        // Tracks the id of the view being looked up, for the error message when it is missing.
        int missingId = R.id.content_area;
        // Each required view is checked in turn. The first one missing ends the chain, and its ID
        // is the one reported.
        ConstraintLayout contentArea = (ConstraintLayout) ViewFinder.findChildViewById(R.id.content_area, view);
        if (contentArea != null) {
            missingId = R.id.shimmerEffect;
            View shimmerEffect = ViewFinder.findChildViewById(R.id.shimmerEffect, view);
            if (shimmerEffect != null) {
                ConstraintLayout shimmerRoot = (ConstraintLayout) shimmerEffect;
                // The shimmer's children are looked up inside shimmerEffect, so their failures use
                // a separate ID variable and that view's resources for the message.
                int missingShimmerId = R.id.shimmer_frame_layout;
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewFinder.findChildViewById(R.id.shimmer_frame_layout,
                        shimmerEffect);
                if (shimmerFrameLayout != null) {
                    missingShimmerId = R.id.shimmer_tab_container;
                    LinearLayoutCompat shimmerTabContainer = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.shimmer_tab_container,
                            shimmerEffect);
                    if (shimmerTabContainer != null) {
                        ThemeItemBinding shimmerBinding = new ThemeItemBinding(shimmerRoot, shimmerRoot, shimmerFrameLayout, shimmerTabContainer, 2);
                        missingId = R.id.tabAiAvatar;
                        CustomTabLayout tabLayout = (CustomTabLayout) ViewFinder.findChildViewById(R.id.tabAiAvatar, view);
                        if (tabLayout != null) {
                            missingId = R.id.viewStubNoData;
                            ViewStub viewStub = (ViewStub) ViewFinder.findChildViewById(R.id.viewStubNoData, view);
                            if (viewStub != null) {
                                missingId = R.id.viewpagerAiAvatar;
                                ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(R.id.viewpagerAiAvatar, view);
                                if (viewPager != null) {
                                    // The binding is stored before its root is returned, because
                                    // onViewCreated and the other lifecycle methods read it from
                                    // this field.
                                    return (this.contentBinding = new MultiLayoutBinding((ConstraintLayout) view, contentArea, shimmerBinding,
                                            tabLayout, viewStub, viewPager, 2)).asConstraintLayout();
                                }
                            }
                        }
                        // Reached when the tab layout, the stub or the pager is missing. missingId
                        // holds the ID of whichever of these failed.
                        String resourceName = view.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
                // Reached when the shimmer frame or its tab container is missing inside
                // shimmerEffect.
                String resourceName = shimmerEffect.getResources().getResourceName(missingShimmerId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Reached when the content area or shimmerEffect itself is missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Inflates the empty-state stub here and leaves it hidden.
        resetEmptyState(this, false);
        Lazy lazy = this.viewModel;
        LiveData avatarsLiveData = ((AiAvatarViewModel) lazy.getValue()).categoryErrorLiveData;
        // Observers are tied to the view lifecycle, so they stop at onDestroyView, and a recreated
        // view registers fresh ones without doubling up.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ObserverCallback avatarsCallback = new ObserverCallback(this, 1);
        avatarsLiveData.observe(viewLifecycleOwner, new ObserverWrapper(9, avatarsCallback));
        LiveData stateLiveData = ((AiAvatarViewModel) lazy.getValue()).categoriesLiveData;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        ObserverCallback stateCallback = new ObserverCallback(this, 2);
        stateLiveData.observe(viewLifecycleOwner2, new ObserverWrapper(9, stateCallback));
        MultiLayoutBinding multiLayoutBinding = this.contentBinding;
        if (multiLayoutBinding != null) {
            TabLayout tabLayout = (CustomTabLayout) multiLayoutBinding.headerView;
            if (tabLayout != null) {
                // Added only when both the binding and the tab layout exist. The listener receives
                // this fragment.
                tabLayout.addOnTabSelectedListener(new TabSelectionHandler(this, 0));
            }
        }
        loadAvatars();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // The first resume is skipped because onViewCreated has just called loadAvatars. Later
        // resumes reload only while avatars is empty, and they call the view model directly, so no
        // shimmer is shown and retryCount is untouched.
        if (!this.firstResume && this.avatars.isEmpty()) {
            AiAvatarViewModel aiAvatarViewModel = (AiAvatarViewModel) viewModel.getValue();
            aiAvatarViewModel.loadCategories(ContextUtils.safeContext(getContext()));
        }
        this.firstResume = false;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        MultiLayoutBinding multiLayoutBinding = this.contentBinding;
        // Detaches the adapter from the pager before the binding is dropped, so the two no longer
        // reference each other once the view is gone.
        ViewPager2 viewPager2 = multiLayoutBinding != null ? (ViewPager2) multiLayoutBinding.secondaryView : null;
        if (viewPager2 != null) {
            viewPager2.setAdapter(null);
        }
        this.contentBinding = null;
        this.noDataView = null;
        this.noDataBinding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        // When onDestroyView has already run, contentBinding is null here, so this step only
        // clears the fields again.
        MultiLayoutBinding multiLayoutBinding = this.contentBinding;
        ViewPager2 mPager = multiLayoutBinding != null ? (ViewPager2) multiLayoutBinding.secondaryView : null;
        if (mPager != null) {
            mPager.setAdapter(null);
        }
        this.contentBinding = null;
        this.noDataView = null;
        this.noDataBinding = null;
    }
}
