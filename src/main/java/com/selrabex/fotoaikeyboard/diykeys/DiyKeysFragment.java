/*
 * Shows DIY keyboard key categories in two lists, popular and simple, with a shimmer placeholder
 * while loading and one empty-state panel for network errors or no data. onCreate caches the host
 * DIYActivity, onCreateView binds every required view or throws, and onViewCreated wires a click
 * handler on the empty-state panel, observes the view model's repository and categories LiveData,
 * then calls loadKeys. The static onCategorySelected handles a pick: the localized none entry
 * resets to the default key, and any other entry asks the host to download it. The binding,
 * adapters, selectedCategory and diyActivity are shared state, null-checked before each use.
 */
package com.selrabex.fotoaikeyboard.diykeys;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.KeysResponse;
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.foto.ai.keyboard.R;
import com.selrabex.diy.model.DIYThemeIDs;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import com.selrabex.fotoaikeyboard.tree.ViewFinder;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.data.ObserverWrapper;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.aiavatar.FragmentViewModelLazy;
import com.selrabex.fotoaikeyboard.aiavatar.FragmentProvider;
import com.selrabex.fotoaikeyboard.loader.DrawableLoader;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;
import com.selrabex.fotoaikeyboard.util.ColorUtil;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.base.BaseFragment;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class DiyKeysFragment extends BaseFragment {
    public static final int INITIAL_INDEX = 0;

    /**
     * Assigned in onCreateView and null until then, so readers check it first. Its field names
     * don't match what they hold here: as the casts below show, contentLayout is the nested
     * empty-state binding, buttonText the shimmer and imageView the scroll view.
     */
    public EmptyStateBinding binding;
    /**
     * Built on the first getValue(); LazyThreadSafetyMode.NONE does no locking, so it should only
     * be read from one thread.
     */
    public final Lazy viewModel;

    /**
     * Null when the host isn't a DIYActivity, so each use is null-checked.
     */
    public DIYActivity diyActivity;

    public List keyItems;
    public List keyList;

    /**
     * onCategorySelected null-checks both adapters before marking a selection.
     */
    public KeyCategoryAdapter popularAdapter;
    public KeyCategoryAdapter simpleAdapter;

    /**
     * The category last passed to onCategorySelected; the none branch rereads its id and premium
     * flag from here.
     */
    public KeysResponse.Categories.Data selectedCategory;
    /**
     * Counts retryLoad calls that went on to reload; capped at 3.
     */
    public int retryCount;

    /**
     * Creates nothing yet: the view model is only built when viewModel is first read.
     */
    public DiyKeysFragment() {
        FragmentProvider provider = new FragmentProvider(this, 8);
        viewModel = ViewUtils.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelLazy(this, provider, 8));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (DiyKeysViewModel) viewModel.getValue();
    }

    /**
     * Each of the first three calls bumps retryCount before reloading (0→1, 1→2, 2→3); a fourth
     * call sees 3 and does nothing.
     */
    @Override
    public final void retryLoad() {
        // Gives up after three attempts
        if (retryCount < 3) {
            retryCount++;
            loadKeys();
        }
    }

    /**
     * Caches the host once; any other host type leaves diyActivity null, which skips the
     * activity-driven steps in onCategorySelected.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        diyActivity = (activity instanceof DIYActivity) ? (DIYActivity) activity : null;
    }

    /**
     * Binds the layout by hand: each required view is looked up in turn, and missingId is first
     * set to the id about to be checked, so a failed lookup names that view. For example, if
     * popularRecyclerView is absent, missingId already holds its id and the exception message ends
     * with its resource name.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View root = inflater.inflate(R.layout.fragment_diy_keys, container, false);
        int missingId = R.id.layoutNoDataFound;
        View layoutNoDataFound = ViewFinder.findViewById(R.id.layoutNoDataFound, root);
        if (layoutNoDataFound != null) {
            EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(layoutNoDataFound);
            missingId = R.id.nestedScollView;
            NestedScrollView nestedScollView = (NestedScrollView) ViewFinder.findViewById(R.id.nestedScollView, root);
            if (nestedScollView != null) {
                missingId = R.id.popularRecyclerView;
                RecyclerView popularRecyclerView = (RecyclerView) ViewFinder.findViewById(R.id.popularRecyclerView, root);
                if (popularRecyclerView != null) {
                    missingId = R.id.popularTitleText;
                    AppCompatTextView popularTitleText = (AppCompatTextView) ViewFinder.findViewById(R.id.popularTitleText, root);
                    if (popularTitleText != null) {
                        missingId = R.id.shimmer_effect;
                        ShimmerFrameLayout shimmerEffect = (ShimmerFrameLayout) ViewFinder.findViewById(R.id.shimmer_effect, root);
                        if (shimmerEffect != null) {
                            missingId = R.id.simpleRecyclerView;
                            RecyclerView simpleRecyclerView = (RecyclerView) ViewFinder.findViewById(R.id.simpleRecyclerView, root);
                            if (simpleRecyclerView != null) {
                                missingId = R.id.simpleTitleText;
                                AppCompatTextView simpleTitleText = (AppCompatTextView) ViewFinder.findViewById(R.id.simpleTitleText, root);
                                if (simpleTitleText != null) {
                                    // The inflated root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    binding = new EmptyStateBinding((ConstraintLayout) root, emptyStateBinding, nestedScollView, popularRecyclerView, popularTitleText, shimmerEffect, simpleRecyclerView, simpleTitleText);
                                    ConstraintLayout layoutRoot = binding.getRootLayout();
                                    return layoutRoot;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; missingId names that first missing view.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        EmptyStateBinding fragmentBinding = binding;
        if (fragmentBinding != null) {
            // contentLayout here is the nested empty-state binding, and its own contentLayout is
            // the panel that gets click handler mode 0.
            EmptyStateBinding inner = (EmptyStateBinding) fragmentBinding.contentLayout;
            if (inner != null) {
                ConstraintLayout continueLayout = (ConstraintLayout) inner.contentLayout;
                if (continueLayout != null) {
                    ViewUtils.setClickListener(continueLayout, new DIYKeysHandler(this, 0));
                }
            }
        }

        // Observers are tied to the view lifecycle, so they stop receiving values once the view is
        // destroyed and are added again on the next onViewCreated.
        LiveData repository = ((DiyKeysViewModel) viewModel.getValue()).repository;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        DIYKeysHandler repositoryHandler = new DIYKeysHandler(this, 1);
        // Handler mode 1 takes repository values; mode 2 below takes categories values. Each is
        // wrapped in ObserverWrapper.
        repository.observe(viewLifecycleOwner, new ObserverWrapper(19, repositoryHandler));
        LiveData categories = ((DiyKeysViewModel) viewModel.getValue()).categories;
        LifecycleOwner categoriesOwner = getViewLifecycleOwner();
        DIYKeysHandler categoriesHandler = new DIYKeysHandler(this, 2);
        categories.observe(categoriesOwner, new ObserverWrapper(19, categoriesHandler));

        // Requested only after both observers are registered, so the result has somewhere to go.
        loadKeys();
    }

    /**
     * Static entry point for a category pick; it takes the fragment explicitly. It calls
     * DiyAdHelper.showAdThenContinue when the host is a DIYActivity, records the category and sets
     * its id as the theme key id, then either resets to the default key or downloads the chosen
     * one.
     */
    public static final void onCategorySelected(DiyKeysFragment fragment, KeysResponse.Categories.Data category, int position) {
        FragmentActivity activity = fragment.getActivity();
        DIYActivity currentActivity;
        if (activity instanceof DIYActivity) {
            currentActivity = (DIYActivity) activity;
        } else {
            currentActivity = null;
        }
        if (currentActivity != null) {
            com.facebook.appevents.DiyAdHelper.showAdThenContinue(currentActivity, UnitProvider.INSTANCE);
        }

        // Stored before branching because the none branch rereads its id and premium flag from
        // this field.
        fragment.selectedCategory = category;
        DIYActivity hostActivity = fragment.diyActivity;
        DIYThemeIDs themeIds;
        if (hostActivity != null) {
            themeIds = hostActivity.themeIds;
        } else {
            themeIds = null;
        }
        if (themeIds != null) {
            // The theme key id is updated for every pick, the none entry included.
            themeIds.setKeyId(category.getId());
        }

        // The "none" entry resets to the default key instead of downloading one
        if (Intrinsics.areEqual(category.getName(), ResourceUtils.getString(ContextUtils.resolveContext(fragment.getContext()), R.string.none))) {
            // Reached when the name equals the localized none string, so the match follows the
            // current locale's text. Both adapters mark the same position, then receive the
            // selected id.
            KeyCategoryAdapter popular = fragment.popularAdapter;
            if (popular != null) {
                popular.markSelected(position);
            }

            KeyCategoryAdapter simple = fragment.simpleAdapter;
            if (simple != null) {
                simple.markSelected(position);
            }

            KeyCategoryAdapter popularForId = fragment.popularAdapter;
            // Both adapters receive an empty id when selectedCategory or its id is null.
            String simpleId = "";
            if (popularForId != null) {
                KeysResponse.Categories.Data selected = fragment.selectedCategory;
                String id;
                if (selected == null || (id = selected.getId()) == null) {
                    id = "";
                }

                popularForId.selectById(id);
            }

            KeyCategoryAdapter simpleForId = fragment.simpleAdapter;
            if (simpleForId != null) {
                KeysResponse.Categories.Data selected = fragment.selectedCategory;
                if (selected != null) {
                    String id = selected.getId();
                    if (id != null) {
                        simpleId = id;
                    }
                }

                simpleForId.selectById(simpleId);
            }

            // Default-key steps run only while the fragment is visible and has a Context.
            // applyDefaultKey runs first with the folder and default key names, then loadKeyFolder
            // runs on the same folder.
            if (fragment.isVisible() && fragment.getContext() != null) {
                DIYActivity defaultKeyActivity = fragment.diyActivity;
                if (defaultKeyActivity != null) {
                    Context context = fragment.getContext();
                    String folderKey = String.valueOf(context != null ? ResourceUtils.getString(context, R.string.folder_key) : null);
                    Context defaultContext = fragment.getContext();
                    defaultKeyActivity.applyDefaultKey(folderKey, String.valueOf(defaultContext != null ? ResourceUtils.getString(defaultContext, R.string.default_key) : null), UnitSupplier.INSTANCE);
                }

                DIYActivity folderActivity = fragment.diyActivity;
                if (folderActivity != null) {
                    Context context = fragment.getContext();
                    folderActivity.loadKeyFolder(String.valueOf(context != null ? ResourceUtils.getString(context, R.string.folder_key) : null), null);
                }
            }

            // In this branch analytics uses the localized default name rather than the category
            // name; a null isPremium counts as false.
            String defaultName = fragment.getString(R.string._default);
            KeysResponse.Categories.Data selected = fragment.selectedCategory;
            Boolean premium;
            boolean isPremium;
            if (selected != null && (premium = selected.isPremium()) != null) {
                isPremium = premium;
            } else {
                isPremium = false;
            }
            fragment.trackKeySelection(defaultName, isPremium);
        } else {
            // Any other category is downloaded through the host, and nothing happens without a
            // DIYActivity host. checkNotNull throws if the category has no key data.
            // KeyDownloadCallback receives the fragment, category and position.
            DIYActivity downloadActivity = fragment.diyActivity;
            if (downloadActivity != null) {
                String keyData = category.getKeyData();
                Intrinsics.checkNotNull(keyData);
                downloadActivity.downloadKey(keyData, ResourceUtils.getString(ContextUtils.resolveContext(fragment.getContext()), R.string.folder_key), new KeyDownloadCallback(fragment, category, position));
            }
        }
    }

    /**
     * Shows the loading state and starts the request. The UI swap runs only when the shimmer isn't
     * already running, so repeated calls don't restart it; the swap also hides both error panels.
     */
    public final void loadKeys() {
        EmptyStateBinding fragmentBinding = binding;
        if (fragmentBinding != null) {
            ShimmerFrameLayout shimmerEffect = (ShimmerFrameLayout) fragmentBinding.buttonText;
            if (!shimmerEffect.shimmerDrawable.isShimmerStarted()) {
                NestedScrollView nestedScollView = (NestedScrollView) fragmentBinding.imageView;
                ViewUtils.hide(nestedScollView);
                ViewUtils.show(shimmerEffect);
                shimmerEffect.startShimmer();
                showNetworkError(false);
                showNoData(false);
            }
        }

        // The request is skipped when the fragment isn't added, but the loading UI above is shown
        // either way.
        if (!isAdded()) {
            return;
        }

        DiyKeysViewModel keysViewModel = (DiyKeysViewModel) viewModel.getValue();
        Context context = ContextUtils.resolveContext(getContext());
        // Common request params become a HashMap, and density is set to xhdpi before
        // KeyRequests.loadKeys runs with the view model and Context.
        HashMap params = ColorUtil.toHashMap(AppUtilsKt.getCommonParams(context));
        params.put("density", "xhdpi");
        KeyRequests.loadKeys(keysViewModel, context, params);
    }

    /**
     * Swaps the shimmer out for the list. It returns early only when the shimmer is neither
     * started nor visible (0 is View.VISIBLE); a visible but stopped shimmer, for example, is
     * still hidden. removeAllViews also clears the shimmer's child views.
     */
    public final void stopLoading() {
        EmptyStateBinding fragmentBinding = binding;
        if (fragmentBinding != null) {
            ShimmerFrameLayout shimmerEffect = (ShimmerFrameLayout) fragmentBinding.buttonText;
            if (!shimmerEffect.shimmerDrawable.isShimmerStarted()) {
                // Nothing to stop when the shimmer is already hidden
                if (shimmerEffect.getVisibility() != 0) {
                    return;
                }
            }

            NestedScrollView nestedScollView = (NestedScrollView) fragmentBinding.imageView;
            ViewUtils.show(nestedScollView);
            ViewUtils.hide(shimmerEffect);
            shimmerEffect.stopShimmer();
            shimmerEffect.removeAllViews();
        }
    }

    /**
     * Logs the pick twice. The first event is named by the diy_keys string, with a value that
     * DrawableLoader builds from keyName, an underscore and the p or s tag. The second is a Bundle
     * holding key_name and tag_type (premium or simple), passed to AnalyticsTracker.checkParams
     * under the same name.
     */
    public final void trackKeySelection(String keyName, boolean isPremium) {
        String tag;
        if (isPremium) {
            tag = ResourceUtils.getString(ContextUtils.resolveContext(this.getContext()), R.string.p);
        } else {
            tag = ResourceUtils.getString(ContextUtils.resolveContext(this.getContext()), R.string.s);
        }

        AnalyticsTracker.Companion tracker = AnalyticsTracker.Companion;
        tracker.getInstance().logEvent(ResourceUtils.getString(ContextUtils.ensureContext(this.getContext()), R.string.diy_keys),
                DrawableLoader.load(ContextUtils.resolveContext(this.getContext()), keyName + "_" + tag));
        tracker.getInstance();
        String diyKeys = ResourceUtils.getString(ContextUtils.resolveContext(this.getContext()), R.string.diy_keys);

        Bundle bundle = new Bundle();
        bundle.putString(ResourceUtils.getString(ContextUtils.resolveContext(this.getContext()), R.string.key_name), keyName);
        bundle.putString(ResourceUtils.getString(ContextUtils.resolveContext(this.getContext()), R.string.tag_type),
                isPremium ? ResourceUtils.getString(ContextUtils.resolveContext(this.getContext()), R.string.premium) :
                        ResourceUtils.getString(ContextUtils.resolveContext(this.getContext()), R.string.simple));

        AnalyticsTracker.checkParams(bundle, diyKeys);
    }

    /**
     * With show true it stops loading, makes the empty-state panel clickable and visible and shows
     * its inner layout; the texts are set only while the fragment is visible and has a Context.
     * With false it clears clickability and hides the panel.
     */
    public final void showNetworkError(boolean show) {
        EmptyStateBinding fragmentBinding = binding;
        if (fragmentBinding != null) {
            EmptyStateBinding emptyState = (EmptyStateBinding) fragmentBinding.contentLayout;
            if (emptyState != null) {
                if (show) {
                    this.stopLoading();
                    emptyState.getRootLayout().setClickable(true);
                    ConstraintLayout rootLayout = emptyState.getRootLayout();
                    ViewUtils.show(rootLayout);
                    ConstraintLayout continueLayout = (ConstraintLayout) emptyState.contentLayout;
                    ViewUtils.show(continueLayout);
                    if (this.isVisible() && this.getContext() != null) {
                        // buttonText is the panel title and contentText its body.
                        TextView titleText = (AppCompatTextView) emptyState.buttonText;
                        Context context = this.getContext();
                        titleText.setText(String.valueOf(context != null
                                ? ResourceUtils.getString(context, R.string.error_network_connection) : null));
                        TextView contentText = (AppCompatTextView) emptyState.contentText;
                        Context contentContext = this.getContext();
                        contentText.setText(String.valueOf(contentContext != null
                                ? ResourceUtils.getString(contentContext, R.string.no_internet_connection_content) : null));
                    }
                } else {
                    emptyState.getRootLayout().setClickable(false);
                    ConstraintLayout rootLayout = emptyState.getRootLayout();
                    ViewUtils.hide(rootLayout);
                }
            }
        }
    }

    /**
     * Shows the panel exactly as showNetworkError does, but with the no-data strings; hiding only
     * hides the panel root.
     */
    public final void showNoData(boolean show) {
        EmptyStateBinding fragmentBinding = binding;
        if (fragmentBinding != null) {
            EmptyStateBinding emptyState = (EmptyStateBinding) fragmentBinding.contentLayout;
            if (emptyState != null) {
                if (show) {
                    this.stopLoading();
                    emptyState.getRootLayout().setClickable(true);
                    ConstraintLayout rootLayout = emptyState.getRootLayout();
                    ViewUtils.show(rootLayout);
                    ConstraintLayout continueLayout = (ConstraintLayout) emptyState.contentLayout;
                    ViewUtils.show(continueLayout);
                    if (this.isVisible() && this.getContext() != null) {
                        TextView titleText = (AppCompatTextView) emptyState.buttonText;
                        Context context = this.getContext();
                        titleText.setText(String.valueOf(context != null
                                ? ResourceUtils.getString(context, R.string.no_data_found) : null));
                        TextView contentText = (AppCompatTextView) emptyState.contentText;
                        Context contentContext = this.getContext();
                        contentText.setText(String.valueOf(contentContext != null
                                ? ResourceUtils.getString(contentContext, R.string.no_data_found_content) : null));
                    }
                } else {
                    ConstraintLayout rootLayout = emptyState.getRootLayout();
                    ViewUtils.hide(rootLayout);
                }
            }
        }
    }

}
