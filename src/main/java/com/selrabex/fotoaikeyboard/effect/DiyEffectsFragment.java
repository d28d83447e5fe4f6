/*
 * Shows a list of DIY effects, with a shimmer placeholder while loading and an error or empty
 * panel when loading fails or returns nothing. onViewCreated finds the host DIYActivity, sets the
 * title, makes a tap on the panel reload, subscribes to the view model's errorState and liveState,
 * and then calls loadEffects. loadEffects puts the screen into its loading look and asks
 * DiyRepositoryViewModel to fetch effects, using the device's Android ID and a fixed density. The
 * binding, the cached diyActivity and the selectionListener adapter are shared with the click and
 * download handlers in this package, which null-check each one before use.
 */
package com.selrabex.fotoaikeyboard.effect;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.foto.ai.keyboard.R;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.aiavatar.FragmentProvider;
import com.selrabex.fotoaikeyboard.aiavatar.FragmentViewModelLazy;
import com.selrabex.fotoaikeyboard.base.BaseFragment;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.binding4.RecyclerFragmentBinding;
import com.selrabex.fotoaikeyboard.data.ObserverWrapper;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.loader.DrawableLoader;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;
import com.selrabex.fotoaikeyboard.util.ColorUtil;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text.NameSanitizer;

import java.util.ArrayList;
import java.util.HashMap;

public final class DiyEffectsFragment extends BaseFragment {
    /**
     * Counts reloads made through retryLoad. It is never reset here, so after three retries the
     * fragment stops reloading for its whole lifetime.
     */
    public int retryCount;
    /**
     * Set in onCreateView and read by every view method here. Each method null-checks it, so calls
     * made before the view exists skip their view work.
     */
    public RecyclerFragmentBinding binding;
    /**
     * Adapter for the effect list. The download handler clears a row's download state and marks
     * the selected effect through it, and skips both when this is null.
     */
    public EffectAdapter selectionListener;
    /**
     * Created on the first getValue without locking (LazyThreadSafetyMode.NONE), so it must only
     * be reached from one thread.
     */
    public final Lazy viewModel = ViewUtils.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelLazy(this, new FragmentProvider(this, 6), 6));
    /**
     * Holds the host activity when it is a DIYActivity, otherwise null. The click and download
     * handlers do no folder or file work while this is null.
     */
    public DIYActivity diyActivity;

    public ArrayList items = new ArrayList();

    public DiyEffectsFragment() {
    }

    public static final int $stable = 0;
    /** Index of the first effect; the error handler reads it before updating the screen state. */
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final BaseViewModel getViewModel() {
        // Hands BaseFragment the same lazily created instance that this fragment observes and
        // fetches through.
        return (DiyRepositoryViewModel) viewModel.getValue();
    }

    // Reloads the effects, at most three times.
    @Override
    public final void retryLoad() {
        // Three calls are allowed, as retryCount goes 0 to 1 to 2 to 3. A fourth call returns here
        // without loading.
        if (retryCount >= 3) {
            return;
        }
        retryCount++;
        loadEffects();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Kept in the field so later methods can reach the list, the shimmer and the empty-state
        // views.
        binding = RecyclerFragmentBinding.inflate(layoutInflater, viewGroup);
        ConstraintLayout root = binding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        TextView appCompatTextView;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        // Cached on each view creation. A host other than DIYActivity leaves it null.
        this.diyActivity = activity instanceof DIYActivity ? (DIYActivity) activity : null;

        // The title is only set while the fragment has a context.
        if (getContext() != null) {
            RecyclerFragmentBinding recyclerFragmentBinding = binding;
            if (!(recyclerFragmentBinding == null)) {
                appCompatTextView = recyclerFragmentBinding.titleText;
            } else {
                appCompatTextView = null;
            }
            if (!(appCompatTextView == null)) {
                Context context = getContext();
                appCompatTextView.setText(
                        String.valueOf(
                                context != null
                                        ? ResourceUtils.getString(context, R.string.popular_effect)
                                        : null));
            }
        }

        RecyclerFragmentBinding recyclerFragmentBinding = binding;
        if (!(recyclerFragmentBinding == null)) {
            EmptyStateBinding emptyStateBinding = recyclerFragmentBinding.layoutNoData;
            if (!(emptyStateBinding == null)) {
                ConstraintLayout contentLayout = (ConstraintLayout) emptyStateBinding.contentLayout;
                if (!(contentLayout == null)) {
                    // The handler is the empty-state button's click listener: a tap reloads.
                    ViewUtils.setClickListener(contentLayout, new DiyClickErrorHandler(this, 0));
                }
            }
        }

        ((DiyRepositoryViewModel) viewModel.getValue()).errorState.observe(
                getViewLifecycleOwner(),
                new ObserverWrapper(17, new DiyClickErrorHandler(this, 1))
        );

        ((DiyRepositoryViewModel) viewModel.getValue()).liveState.observe(
                getViewLifecycleOwner(),
                new ObserverWrapper(17, new EffectResponseHandler(this))
        );

        // The observers use the view lifecycle owner, so they stop when the view is destroyed and
        // never touch an old binding. The first load starts once both observers are in place.
        loadEffects();
    }

    /**
     * Reports one effect use to analytics in two ways. First it calls logEvent under the
     * diy_effects string, with a payload that DrawableLoader builds from the effect name and the
     * sanitized tag. Then it passes a Bundle of key_name and tag_type to checkParams with the same
     * screen name. The tag is the localized premium or simple string. For example, effectName
     * "Glow" with isPremium true passes "Glow_" followed by the sanitized premium text.
     */
    public static final void navigateToEffect(DiyEffectsFragment fragment, String effectName, boolean isPremium) {
        String tagType = isPremium
                ? ResourceUtils.getString(ContextUtils.unwrapContext(fragment.getContext()), R.string.premium)
                : ResourceUtils.getString(ContextUtils.unwrapContext(fragment.getContext()), R.string.simple);
        AnalyticsTracker.Companion companion = AnalyticsTracker.companion;
        Context context3 = fragment.getContext();
        Context unwrappedContext2 = ContextUtils.unwrapContext(context3);
        String eventName = ResourceUtils.getString(unwrappedContext2, R.string.diy_effects);

        Context context4 = fragment.getContext();
        Context unwrappedContext3 = ContextUtils.unwrapContext(context4);
        companion.getLogger().logEvent(eventName, DrawableLoader.load(
                unwrappedContext3,
                effectName + "_" + NameSanitizer.sanitize(tagType)
        ));
        companion.getLogger();
        Context context5 = fragment.getContext();
        Context unwrappedContext4 = ContextUtils.unwrapContext(context5);
        String screenName = ResourceUtils.getString(unwrappedContext4, R.string.diy_effects);
        Bundle params = new Bundle();
        Context context6 = fragment.getContext();
        Context unwrappedContext5 = ContextUtils.unwrapContext(context6);
        params.putString(ResourceUtils.getString(unwrappedContext5, R.string.key_name), effectName);
        Context context7 = fragment.getContext();
        Context unwrappedContext6 = ContextUtils.unwrapContext(context7);
        // Builds the same premium or simple text as tagType again.
        params.putString(ResourceUtils.getString(unwrappedContext6, R.string.tag_type),
                isPremium ? ResourceUtils.getString(ContextUtils.unwrapContext(fragment.getContext()), R.string.premium) : ResourceUtils.getString(ContextUtils.unwrapContext(fragment.getContext()), R.string.simple));
        AnalyticsTracker.checkParams(params, screenName);
    }

    /**
     * Shows or hides the network-error panel. Showing first stops the shimmer, which also reveals
     * the list, and then makes the panel root clickable so taps land on it and not on views behind
     * it. The texts are only rewritten while the fragment is visible and has a context; otherwise
     * the panel keeps its earlier text.
     */
    public final void showErrorState(boolean show) {
        EmptyStateBinding emptyStateBinding;
        RecyclerFragmentBinding recyclerFragmentBinding = binding;
        if (recyclerFragmentBinding != null && (emptyStateBinding = recyclerFragmentBinding.layoutNoData) != null) {
            if (show) {
                stopShimmer();
                emptyStateBinding.getRootLayout().setClickable(true);
                ViewUtils.showView(emptyStateBinding.getRootLayout());
                ViewUtils.showView((ConstraintLayout) emptyStateBinding.contentLayout);
                if (isVisible() && getContext() != null) {
                    AppCompatTextView appCompatTextView = (AppCompatTextView) emptyStateBinding.buttonText;
                    Context context = getContext();
                    appCompatTextView.setText(String.valueOf(context != null ? ResourceUtils.getString(context, R.string.error_network_connection) : null));
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) emptyStateBinding.contentText;
                    Context context2 = getContext();
                    appCompatTextView2.setText(String.valueOf(context2 != null ? ResourceUtils.getString(context2, R.string.no_internet_connection_content) : null));
                }
            } else {
                ViewUtils.hideView(emptyStateBinding.getRootLayout());
                emptyStateBinding.getRootLayout().setClickable(false);
            }
        }
    }

    /**
     * Uses the same steps as showErrorState but with the no-data texts. Both methods share one
     * panel, so whichever ran last decides the text shown.
     */
    public final void showEmptyState(boolean show) {
        EmptyStateBinding emptyStateBinding;
        RecyclerFragmentBinding recyclerFragmentBinding = binding;
        if (recyclerFragmentBinding != null && (emptyStateBinding = recyclerFragmentBinding.layoutNoData) != null) {
            if (show) {
                stopShimmer();
                emptyStateBinding.getRootLayout().setClickable(true);
                ViewUtils.showView(emptyStateBinding.getRootLayout());
                ViewUtils.showView((ConstraintLayout) emptyStateBinding.contentLayout);
                if (isVisible() && getContext() != null) {
                    AppCompatTextView appCompatTextView = (AppCompatTextView) emptyStateBinding.buttonText;
                    Context context = getContext();
                    appCompatTextView.setText(String.valueOf(context != null ? ResourceUtils.getString(context, R.string.no_data_found) : null));
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) emptyStateBinding.contentText;
                    Context context2 = getContext();
                    appCompatTextView2.setText(String.valueOf(context2 != null ? ResourceUtils.getString(context2, R.string.no_data_found_content) : null));
                }
            } else {
                emptyStateBinding.getRootLayout().setClickable(false);
                ViewUtils.hideView(emptyStateBinding.getRootLayout());
            }
        }
    }

    /**
     * Ends the loading look: it shows the list, hides and stops the shimmer, and removes every
     * child view of the shimmer layout.
     */
    public final void stopShimmer() {
        RecyclerFragmentBinding recyclerFragmentBinding = binding;
        if (recyclerFragmentBinding != null) {
            ViewUtils.showView(recyclerFragmentBinding.recyclerView);
            ViewUtils.hideView(recyclerFragmentBinding.shimmerEffect);
            recyclerFragmentBinding.shimmerEffect.stopShimmer();
            recyclerFragmentBinding.shimmerEffect.removeAllViews();
        }
    }

    /**
     * Starts a fetch. It hides both panels, swaps the list for a running shimmer, and then asks
     * the view model for effects.
     */
    public final void loadEffects() {
        RecyclerFragmentBinding recyclerFragmentBinding = binding;
        if (recyclerFragmentBinding != null) {
            showErrorState(false);
            showEmptyState(false);
            ViewUtils.hideView(recyclerFragmentBinding.recyclerView);
            ViewUtils.showView(recyclerFragmentBinding.shimmerEffect);
            recyclerFragmentBinding.shimmerEffect.startShimmer();
        }
        // The fetch still runs when the binding is null; only the screen changes above are
        // skipped.
        DiyRepositoryViewModel diyRepositoryViewModel = (DiyRepositoryViewModel) viewModel.getValue();
        Context context = getContext();
        Context unwrappedContext = ContextUtils.unwrapContext(context);
        diyRepositoryViewModel.getClass();
        // Request parameters are built from the device's Android ID. Density is always sent as
        // xhdpi, whatever the screen's real density is.
        HashMap paramsEffect = ColorUtil.createParams(AppUtilsKt.getAndroidId(unwrappedContext));
        paramsEffect.put("density", "xhdpi");
        // Nothing is returned here. The observers registered in onViewCreated handle whatever the
        // view model publishes.
        diyRepositoryViewModel.fetchEffects(unwrappedContext, new EffectFetchJob(diyRepositoryViewModel, paramsEffect, unwrappedContext, null));
    }
}
