/*
 * Shows the DIY sound list in a recycler view, with a shimmer placeholder while loading and one
 * empty-state panel that shows either no-data or network-error texts. onCreateView inflates the
 * binding. onViewCreated finds the host DIYActivity, sets the title and wires the panel click to
 * SoundsClickCallback kind 0. It then subscribes SoundsClickCallback kind 1 to the view model's
 * errorEvent and SoundListResponseHandler to its helper before the first loadSounds call. The view
 * model is built lazily on first getValue with no locking, and retryLoad reloads through the same
 * loadSounds path up to a fixed count.
 */
package com.selrabex.fotoaikeyboard.diysound;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.example.basemodule.di.apiModels.SoundResponse;
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.foto.ai.keyboard.R;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.binding4.RecyclerFragmentBinding;
import com.selrabex.fotoaikeyboard.data.ObserverWrapper;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.base.BaseFragment;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.aiavatar.FragmentViewModelLazy;
import com.selrabex.fotoaikeyboard.aiavatar.FragmentProvider;
import com.selrabex.fotoaikeyboard.loader.DrawableLoader;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text.NameSanitizer;

import java.util.ArrayList;

public final class DiySoundsFragment extends BaseFragment {
    /**
     * Null until onCreateView runs, so every view method checks it first and skips its view
     * changes while it is null.
     */
    public RecyclerFragmentBinding binding;
    /**
     * Number of reloads retryLoad has started; it begins at 0 and is only ever incremented.
     */
    public int retryCount;
    public static final int INITIAL_INDEX = 0;
    /**
     * Created by the constructor; the view model itself is only built on the first getValue call,
     * and LazyThreadSafetyMode.NONE means that first call is not synchronised.
     */
    public final Lazy viewModel;

    /**
     * Set in onViewCreated and null when the host is not a DIYActivity; in that case the
     * empty-state click does nothing.
     */
    public DIYActivity diyActivity;

    public ArrayList<SoundResponse.SoundModel> items;

    public SoundsAdapter soundsAdapter;

    /**
     * Puts the screen into its loading state, then asks SoundRequests to load through the view
     * model. When binding is null the view steps are skipped but the request is still sent.
     */
    public final void loadSounds() {
        RecyclerFragmentBinding recyclerFragmentBinding = this.binding;
        if (recyclerFragmentBinding != null) {
            Intrinsics.checkNotNullExpressionValue(recyclerFragmentBinding.recyclerView, "recyclerView");
            ViewUtils.hide(recyclerFragmentBinding.recyclerView);
            ShimmerFrameLayout shimmerFrameLayout = recyclerFragmentBinding.shimmerEffect;
            Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "shimmerEffect");
            ViewUtils.show(shimmerFrameLayout);
            recyclerFragmentBinding.shimmerEffect.startShimmer();
            // Both panels are hidden so an earlier error or empty result does not stay on top of
            // the shimmer during the new request.
            showNetworkError(false);
            showNoData(false);
        }

        SoundFragmentBase diySoundsFragmentViewModel = (SoundFragmentBase) this.viewModel.getValue();
        Context context = ContextUtils.ensureContext(getContext());

        diySoundsFragmentViewModel.getClass();

        SoundRequests.loadSounds(diySoundsFragmentViewModel, context);
    }

    /**
     * With true, showContent first stops the shimmer and reveals the list, then the panel is made
     * clickable and shown with the no-data texts. With false, the panel is hidden and made
     * unclickable so it cannot take taps.
     */
    public final void showNoData(boolean z) {
        RecyclerFragmentBinding recyclerFragmentBinding = this.binding;
        if (recyclerFragmentBinding != null) {
            EmptyStateBinding emptyStateBinding = recyclerFragmentBinding.layoutNoData;
            if (emptyStateBinding == null) {
                return;
            }
            if (!z) {
                emptyStateBinding.getRootLayout().setClickable(false);
                Intrinsics.checkNotNullExpressionValue(emptyStateBinding.getRootLayout(), "getRoot(...)");
                ViewUtils.hide(emptyStateBinding.getRootLayout());
                return;
            }
            showContent();
            emptyStateBinding.getRootLayout().setClickable(true);
            Intrinsics.checkNotNullExpressionValue(emptyStateBinding.getRootLayout(), "getRoot(...)");
            ViewUtils.show(emptyStateBinding.getRootLayout());
            Intrinsics.checkNotNullExpressionValue((ConstraintLayout) emptyStateBinding.contentLayout, "clContinue");
            ViewUtils.show((ConstraintLayout) emptyStateBinding.contentLayout);
            // The texts are only set while the fragment is visible and attached; otherwise the
            // panel is shown with whatever texts it already had.
            if (isVisible() && getContext() != null) {
                AppCompatTextView appCompatTextView = (AppCompatTextView) emptyStateBinding.buttonText;
                Context context = getContext();
                appCompatTextView.setText(String.valueOf(context != null ? ResourceUtils.getString(context, R.string.no_data_found) : null));
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) emptyStateBinding.contentText;
                Context context2 = getContext();
                appCompatTextView2.setText(String.valueOf(context2 != null ? ResourceUtils.getString(context2, R.string.no_data_found_content) : null));
            }
        }
    }

    /**
     * Leaves the loading state: the list is shown and the shimmer is hidden, stopped and emptied
     * of its child views.
     */
    public final void showContent() {
        RecyclerFragmentBinding recyclerFragmentBinding = this.binding;
        if (recyclerFragmentBinding != null) {
            Intrinsics.checkNotNullExpressionValue(recyclerFragmentBinding.recyclerView, "recyclerView");
            ViewUtils.show(recyclerFragmentBinding.recyclerView);
            ShimmerFrameLayout shimmerFrameLayout = recyclerFragmentBinding.shimmerEffect;
            Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "shimmerEffect");
            ViewUtils.hide(shimmerFrameLayout);
            recyclerFragmentBinding.shimmerEffect.stopShimmer();
            recyclerFragmentBinding.shimmerEffect.removeAllViews();
        }
    }

    /**
     * Hands BaseFragment the same lazily created view model that loadSounds and the observers use.
     */
    @Override
    public final BaseViewModel getViewModel() {
        return (SoundFragmentBase) this.viewModel.getValue();
    }

    /**
     * The count check comes before the increment. With retryCount at 0, 1 or 2 the count rises and
     * loadSounds runs; at 3 the call returns, so at most three reloads happen over the fragment's
     * life.
     */
    @Override
    public final void retryLoad() {
        int i = this.retryCount;
        // gives up after three attempts
        if (i >= 3) {
            return;
        }
        this.retryCount = i + 1;
        loadSounds();
    }

    /**
     * Shares the panel with showNoData. True shows it clickable with the network-error texts after
     * showContent. False only hides the root and leaves its clickable state as it is.
     */
    public final void showNetworkError(boolean z) {
        RecyclerFragmentBinding recyclerFragmentBinding = this.binding;
        if (recyclerFragmentBinding != null) {
            EmptyStateBinding emptyStateBinding = recyclerFragmentBinding.layoutNoData;
            if (emptyStateBinding == null) {
                return;
            }
            if (z) {
                showContent();
                emptyStateBinding.getRootLayout().setClickable(true);
                Intrinsics.checkNotNullExpressionValue(emptyStateBinding.getRootLayout(), "getRoot(...)");
                ViewUtils.show(emptyStateBinding.getRootLayout());
                Intrinsics.checkNotNullExpressionValue((ConstraintLayout) emptyStateBinding.contentLayout, "clContinue");
                ViewUtils.show((ConstraintLayout) emptyStateBinding.contentLayout);
                if (isVisible() && getContext() != null) {
                    AppCompatTextView appCompatTextView = (AppCompatTextView) emptyStateBinding.buttonText;
                    Context context = getContext();
                    appCompatTextView.setText(String.valueOf(context != null ? ResourceUtils.getString(context, R.string.error_network_connection) : null));
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) emptyStateBinding.contentText;
                    Context context2 = getContext();
                    appCompatTextView2.setText(String.valueOf(context2 != null ? ResourceUtils.getString(context2, R.string.no_internet_connection_content) : null));
                    return;
                }
                return;
            }
            Intrinsics.checkNotNullExpressionValue(emptyStateBinding.getRootLayout(), "getRoot(...)");
            ViewUtils.hide(emptyStateBinding.getRootLayout());
        }
    }

    /**
     * Resolves the tag type as the premium or simple string from z. It logs a diy_sounds event
     * whose label DrawableLoader.buildLabel builds from str, an underscore and the sanitized type.
     * It then fills a Bundle with str under key_name and the type under tag_type and passes it
     * with the same event name to AnalyticsTracker.checkParams.
     */
    public static final void logSoundEvent(DiySoundsFragment fragment, String str, boolean z) {
        String type = z ? ResourceUtils.getString(ContextUtils.ensureContext(fragment.getContext()), R.string.premium) : ResourceUtils.getString(ContextUtils.ensureContext(fragment.getContext()), R.string.simple);
        AnalyticsTracker.Companion appLogger = AnalyticsTracker.companion;
        appLogger.getTracker().logEvent(ResourceUtils.getString(ContextUtils.ensureContext(fragment.getContext()), R.string.diy_sounds), DrawableLoader.buildLabel(ContextUtils.ensureContext(fragment.getContext()), str + "_" + NameSanitizer.sanitize(type)));
        appLogger.getTracker();
        String eventName = ResourceUtils.getString(ContextUtils.ensureContext(fragment.getContext()), R.string.diy_sounds);
        Bundle bundle = new Bundle();
        bundle.putString(ResourceUtils.getString(ContextUtils.ensureContext(fragment.getContext()), R.string.key_name), str);
        bundle.putString(ResourceUtils.getString(ContextUtils.ensureContext(fragment.getContext()), R.string.tag_type), z ? ResourceUtils.getString(ContextUtils.ensureContext(fragment.getContext()), R.string.premium) : ResourceUtils.getString(ContextUtils.ensureContext(fragment.getContext()), R.string.simple));
        AnalyticsTracker.checkParams(bundle, eventName);
    }

    /**
     * Stores the inflated binding in the field that the other methods read, and returns its root
     * layout as the fragment view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = RecyclerFragmentBinding.inflate(inflater, container);
        ConstraintLayout root = binding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        FragmentActivity activity = getActivity();
        // The cast only happens after the instanceof check, so a different host gives null instead
        // of an exception.
        diyActivity = activity instanceof DIYActivity ? (DIYActivity) activity : null;
        RecyclerFragmentBinding recyclerFragmentBinding = binding;
        TextView textView = null;

        if (recyclerFragmentBinding != null) {
            textView = recyclerFragmentBinding.titleText;
        }
        if (textView != null)
            textView.setText(ResourceUtils.getString(ContextUtils.ensureContext(getContext()), R.string.key_sounds));
        if (binding != null) {
            EmptyStateBinding emptyStateBinding = binding.layoutNoData;

            if (emptyStateBinding != null) {
                ConstraintLayout contentLayout = (ConstraintLayout) emptyStateBinding.contentLayout;
                if (contentLayout != null) {
                    // Kind 0 makes a tap on the panel content call proceed on the host
                    // DIYActivity.
                    ViewUtils.setClickListener(contentLayout, new SoundsClickCallback(this, 0));
                }
            }
        }

        ((SoundFragmentBase) this.viewModel.getValue()).errorEvent.observe(getViewLifecycleOwner(), new ObserverWrapper(21, new SoundsClickCallback(this, 1)));

        ((SoundFragmentBase) this.viewModel.getValue()).helper.observe(getViewLifecycleOwner(), new ObserverWrapper(21, new SoundListResponseHandler(this)));
        // This runs after both observers are attached, so the result or error of this first
        // request reaches SoundListResponseHandler or SoundsClickCallback.
        loadSounds();
    }

    /**
     * The view model lazy is built here from a FragmentProvider for this fragment, and the item
     * list starts empty.
     */
    public DiySoundsFragment() {
         final FragmentProvider provider = new FragmentProvider(this, 10);
        viewModel = ViewUtils.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelLazy(this, provider, 10));
        items = new ArrayList<>();
    }
}
