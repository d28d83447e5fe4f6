/*
 * Shows a grid of keyboard themes with category and color filters, backed by a ThemeTagsViewModel
 * that is created lazily for this fragment. When the view is created, it seeds the view model's
 * request params with page 1 and 20 per page, observes the data, error and retry LiveData, and
 * starts loading categories and colors. Later, loadThemes rewrites the filter params and fetches
 * the themes again. Loading, error and no-theme states share one view binding: a shimmer footer
 * shows loading, and two ViewStubs are inflated on demand. currentTitle records which kind of
 * request ran last, so retryLoad can repeat it up to three times.
 */
package com.selrabex.fotoaikeyboard.theme2;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.ThemeCategory;
import com.example.basemodule.di.apiModels.ThemeColor;
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.tree.ViewFinder;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.binding.PageLayoutBinding;
import com.selrabex.fotoaikeyboard.base.BaseFragment;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.aiavatar.FragmentViewModelLazy;
import com.selrabex.fotoaikeyboard.aiavatar.FragmentProvider;
import com.selrabex.fotoaikeyboard.binding3.ThemeTypePopupBinding;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;
import com.selrabex.fotoaikeyboard.util.ColorUtil;
import com.selrabex.fotoaikeyboard.home.DispatchWrapper;
import com.selrabex.fotoaikeyboard.themehashtag.adapter.ThemeListAdapter;
import com.selrabex.fotoaikeyboard.themehashtag.adapter.ThemeCategoryColorAdapter;
import com.selrabex.fotoaikeyboard.theme.ThemeTagsViewModel;
import com.selrabex.fotoaikeyboard.theme.ThemeFetchContinuation;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThemesFragment extends BaseFragment {
    /**
     * Null before onCreateView and after onDestroy, and each UI method below checks it for null
     * before touching views.
     */
    public PageLayoutBinding binding;
    public boolean firstLoad = true;
    public final Lazy viewModelLazy;
    /**
     * Holds the themes or color_and_category string for the last request made; retryLoad compares
     * against it to pick which request to repeat.
     */
    public String currentTitle = "";
    public boolean shouldRefresh = true;
    /**
     * Counts retryLoad runs that got past its guard; nothing in this class resets it.
     */
    public int fetchAttempts = 0;
    
    /**
     * Read by ThemeViewTracker when a theme is tapped, and cleared in onDestroy.
     */
    public ThemeCategory selectedCategory;
    public ThemeColor selectedColor;
    /**
     * Starts as an empty list and becomes null in onDestroy, a case findCategoryById returns null
     * for.
     */
    public List<ThemeCategory> themeCategories = (List) EmptyList.INSTANCE;
    public GridLayoutManager gridLayoutManager;
    public LinearLayoutManager linearLayoutManager;
    public ThemeCategoryColorAdapter categoryAdapter;
    public ThemeCategoryColorAdapter themeAdapter;
    public ThemeListAdapter colorCategoryAdapter;
    public ThemeTypePopupBinding colorAdapter;
    public EmptyStateBinding noDataBinding;
    public EmptyStateBinding emptyStateBinding;
    /**
     * Matched as text in findCategoryById; a null value turns into the string "null" through
     * String.valueOf.
     */
    public String categoryId;
    public int refreshCount;
    public static final int DEFAULT_VALUE = 0;

    public ThemesFragment() {
        // The 20 is passed to both helpers unchanged. LazyThreadSafetyMode.NONE creates the view
        // model on the first getViewModel call without locking, so it should only be reached from
        // one thread.
        FragmentProvider provider = new FragmentProvider(this, 20);
        viewModelLazy = ViewUtils.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelLazy(this, provider, 20));
    }

    /**
     * Puts the category, optional color and search filter into the view model params,
     * resets the page to 1 and fetches the themes again.
     */
    public static void loadThemes(ThemesFragment fragment, String categoryId, String colorId, String filterSearch) {
        // Nothing happens while the fragment is not visible, so filter changes made while it is
        // hidden are dropped rather than queued.
        if (fragment.isVisible()) {
            fragment.shouldRefresh = true;
            Context context = ContextUtils.unwrapContext(fragment.getContext());
            // Marks the last request as a themes fetch, so a later retryLoad repeats
            // fetchHashTags.
            fragment.currentTitle = ResourceUtils.getString(context, R.string.themes);

            ThemeTagsViewModel viewModel = fragment.getViewModel();
            if (viewModel != null) {
                context = ContextUtils.unwrapContext(fragment.getContext());
                MutableStateFlow hashTags = viewModel.hashTagsFlow;
                // The current params map is edited in place and then the same map is set back on
                // the flow.
                Map map = (Map) hashTags.getValue();

                String categoryKey = context.getString(R.string.api_key_category);
                Intrinsics.checkNotNullExpressionValue(categoryKey, "getString(...)");
                map.put(categoryKey, categoryId);

                // A null colorId removes the color key, so the request carries no color filter,
                // whereas a null filterSearch is still stored under its key.
                if (colorId != null) {
                    String colorKey = context.getString(R.string.api_key_color);
                    Intrinsics.checkNotNullExpressionValue(colorKey, "getString(...)");
                    map.put(colorKey, colorId);
                } else {
                    map.remove(context.getString(R.string.api_key_color));
                }

                String searchKey = context.getString(R.string.api_key_filter_search);
                Intrinsics.checkNotNullExpressionValue(searchKey, "getString(...)");
                map.put(searchKey, filterSearch);

                // Reset page to 1 when filters change
                String pageKey = context.getString(R.string.api_key_page);
                Intrinsics.checkNotNullExpressionValue(pageKey, "getString(...)");
                map.put(pageKey, 1);

                hashTags.setValue(map);
            }

            viewModel = fragment.getViewModel();
            if (viewModel != null) {
                context = ContextUtils.unwrapContext(fragment.getContext());
                // The fetch runs only after the params are written, so it uses the new category,
                // color, search and page 1.
                viewModel.fetchHashTags(context, new ThemeFetchContinuation(viewModel, context, null));
            }
        }
    }

    /**
     * Finds the ThemeCategory by matching its id or name with the current id.
     * Returns null if not found or if the list is null.
     */
    public final ThemeCategory findCategoryById() {
        List list = themeCategories;
        if (list == null) return null;

        for (Object item : list) {
            ThemeCategory cat = (ThemeCategory) item;
            if (cat == null) {
                continue;
            }
            String id = cat.get_id();
            // With categoryId "12", a category whose id is "12" matches here, and one whose id is
            // "7" but whose name is "12" matches on the name check below; the first match in list
            // order is returned.
            if (id != null && id.equals(String.valueOf(categoryId))) {
                return cat;
            }
            String name = cat.getName();
            if (name != null && name.equals(String.valueOf(categoryId))) {
                return cat;
            }
        }
        return null;
    }

    /**
     * Stops and hides the shimmer effect if it is running or visible.
     */
    public final void hideLoading() {
        PageLayoutBinding binding = this.binding;
        if (binding == null) {
            return;  // Early return if binding is null
        }

        // Stopping and hiding go ahead when the shimmer is running, or when it is stopped but
        // still visible (0 is View.VISIBLE); a stopped, hidden shimmer is left alone.
        if (!((ShimmerFrameLayout) binding.footerView).shimmerState.isStarted()) {
            ShimmerFrameLayout shimmerEffect = (ShimmerFrameLayout) binding.footerView;
            Intrinsics.checkNotNullExpressionValue(shimmerEffect, "shimmerEffect");
            if (shimmerEffect.getVisibility() != 0) {
                return;  // Early return if shimmer is not visible
            }
        }

        // Stop the shimmer effect
        ((ShimmerFrameLayout) binding.footerView).stopShimmer();

        // Hide the shimmer effect view
        ShimmerFrameLayout shimmerEffect = (ShimmerFrameLayout) binding.footerView;
        Intrinsics.checkNotNullExpressionValue(shimmerEffect, "shimmerEffect");
        ViewUtils.hide(shimmerEffect);
    }

    /**
     * Shows the loading shimmer effect while hiding theme-related UI components.
     */
    public final void showLoading() {
        if (!isVisible()) {
            return;
        }

        // Hides the error view and the no-theme view first; both call hideLoading, which is why
        // the shimmer is started only after them. The Throwable is read only when an error is
        // shown, so a blank one is enough here.
        showError(false, new Throwable());
        updateNoThemeView(false);

        PageLayoutBinding b = this.binding;
        if (b == null) {
            return;
        }

        // If the shimmer is already running the method returns here, leaving the themes list's
        // visibility as it is.
        boolean isShimmerVisible = ((ShimmerFrameLayout) b.footerView).shimmerState.isStarted();

        if (isShimmerVisible) {
            return;
        }

        // Start shimmer effect
        ((ShimmerFrameLayout) b.footerView).startShimmer();

        // Show shimmer view
        ShimmerFrameLayout view = (ShimmerFrameLayout) b.footerView;
        Intrinsics.checkNotNullExpressionValue(view, "shimmerEffect");
        ViewUtils.show(view);

        // Hide recycler view
        RecyclerView rv = (RecyclerView) b.extraHolder;
        Intrinsics.checkNotNullExpressionValue(rv, "rvThemes");
        ViewUtils.hide(rv);
    }

    /**
     * Every fetch path reaches the view model through this getter and null-checks the result.
     */
    public final ThemeTagsViewModel getViewModel() {
        return (ThemeTagsViewModel) viewModelLazy.getValue();
    }
    
    /**
     * Shows or hides the "theme not found" view depending on the [isVisible] flag.
     * Also hides loading if still visible.
     */
    public final void updateNoThemeView(boolean isVisible) {
        PageLayoutBinding binding = this.binding;
        ViewStub binding2 = binding != null ? (ViewStub) binding.sideView : null;

        // The no-theme stub is inflated only once per view; after that emptyStateBinding is
        // non-null and this block is skipped.
        if (binding2 != null && emptyStateBinding == null) {
            Intrinsics.checkNotNull(binding);
            ViewStub sideView = (ViewStub) binding.sideView;
            View h = sideView.inflate();
            this.emptyStateBinding = EmptyStateBinding.bind(h);
        }

        hideLoading();

        // Handle clickable state & visibility of the empty state content
        EmptyStateBinding emptyStateBinding = this.emptyStateBinding;
        View root = emptyStateBinding != null ? emptyStateBinding.getRootLayout() : null;
        if (root != null) {
            // The root is made clickable only when the view is being hidden, and not clickable
            // when it is shown.
            root.setClickable(!isVisible);
        }

        emptyStateBinding = this.emptyStateBinding;
        if (emptyStateBinding != null) {
            ConstraintLayout contentLayout = (ConstraintLayout) emptyStateBinding.contentLayout;
            if (contentLayout != null) {
                // The content layout inside the no-theme view is hidden whatever isVisible is.
                ViewUtils.hide(contentLayout);
            }
        }

        // Toggle visibility of the stub based on isVisible
        binding = this.binding;
        ViewStub stub = binding != null ? (ViewStub) binding.sideView : null;
        if (stub != null) {
            // Visibility is set through the stub reference, which the binding keeps even after
            // inflation.
            ViewUtils.updateVisibility(stub, isVisible);
        }
    }

    /**
     * Returns the same ThemeTagsViewModel, typed as BaseViewModel.
     */
    public final BaseViewModel getSharedViewModel() {
        return getViewModel();
    }

    /**
     * Shows or hides the error state.
     */
    public final void showError(boolean isError, Throwable th) {
        PageLayoutBinding binding = this.binding;
        ViewStub stub = binding != null ? (ViewStub) binding.stateHolder : null;

        // The error stub is inflated once, and its click action (a ThemeSelectionHandler with code
        // 4) is attached only then, so repeated calls do not stack handlers.
        if (stub != null && noDataBinding == null) {
            Intrinsics.checkNotNull(binding);

            ViewStub stateStub = (ViewStub) binding.stateHolder;
            View inflatedView = stateStub.inflate();
            noDataBinding = EmptyStateBinding.bind(inflatedView);

            // Set click action on the content layout
            ConstraintLayout contentLayout = (ConstraintLayout) noDataBinding.contentLayout;
            if (contentLayout != null) {
                ViewUtils.setOnClick(contentLayout, (kotlin.jvm.functions.Function1) new ThemeSelectionHandler(this, 4));
            }
        }

        // Any running shimmer is stopped and hidden before the error view is shown or hidden.
        hideLoading();

        EmptyStateBinding dataBinding = noDataBinding;
        // Without the stub there is no error view, so the call only hides loading.
        if (dataBinding == null) return;

        if (isError) {
            dataBinding.getRootLayout().setClickable(true);
            
            ConstraintLayout view = dataBinding.getRootLayout();
            Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
            ViewUtils.show(view);

            view = dataBinding.getRootLayout();
            Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
            ViewUtils.show(view);

            Context unwrappedContext = ContextUtils.unwrapContext(getContext());
            // An UnknownHostException, raised when a host name cannot be resolved, selects the
            // network-connection texts; any other throwable selects the no-data texts.
            if (th instanceof UnknownHostException) {
                ((AppCompatTextView) dataBinding.buttonText).setText(ResourceUtils.getString(unwrappedContext, R.string.error_network_connection));
                ((AppCompatTextView) dataBinding.contentText).setText(ResourceUtils.getString(unwrappedContext, R.string.no_internet_connection_content));
            } else {
                ((AppCompatTextView) dataBinding.buttonText).setText(ResourceUtils.getString(unwrappedContext, R.string.no_data_found));
                ((AppCompatTextView) dataBinding.contentText).setText(ResourceUtils.getString(unwrappedContext, R.string.no_data_found_content));
            }
        } else {
            // Hiding also turns off clicks on the error root.
            dataBinding.getRootLayout().setClickable(false);
            
            ConstraintLayout view = dataBinding.getRootLayout();
            Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
            ViewUtils.hide(view);
        }
    }
    
    /**
     * Retries loading based on the current title state.
     * Runs at most three times.
     * Triggers fetch calls on the ViewModel as needed based on the current title state.
     */
    @Override
    public final void retryLoad() {
        // fetchAttempts is checked before it is incremented, so calls seeing 0, 1 and 2 run and
        // later calls do nothing; a call made while the fragment is hidden is not counted.
        if (isVisible() && fetchAttempts <= 2) {
            Context ctx = ContextUtils.unwrapContext(getContext());
            String title = currentTitle;

            // This branch resets the title and fetches the themes again. It checks the same title
            // as the third branch, so a title equal to themes never reaches the third branch.
            if (Intrinsics.areEqual(title, ResourceUtils.getString(ctx, R.string.themes))) {
                currentTitle = ResourceUtils.getString(ctx, R.string.themes);
                ThemeTagsViewModel themesVm = getViewModel();
                if (themesVm != null) {
                    themesVm.fetchHashTags(ctx, new ThemeFetchContinuation(themesVm, ctx, null));
                }

            } else if (Intrinsics.areEqual(title, ResourceUtils.getString(ctx, R.string.color_and_category))) {
                currentTitle = ResourceUtils.getString(ctx, R.string.color_and_category);
                ThemeTagsViewModel vm = getViewModel();
                if (vm != null) {
                    vm.loadHashTags(ctx);
                }

            } else if (Intrinsics.areEqual(title, ResourceUtils.getString(ctx, R.string.themes))) {
                currentTitle = ResourceUtils.getString(ctx, R.string.themes);
                ThemeTagsViewModel vm = getViewModel();
                if (vm != null) {
                    vm.fetchHashTags(ctx, new ThemeFetchContinuation(vm, ctx, null));
                }
            }

            // Counted once per run that passes the guard, even when no branch matches or the view
            // model is null.
            fetchAttempts++; // Increment fetch attempts after action
        }
    }

    /**
     * Inflates the themes layout and binds its views.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // Inflates with the fragment's own getLayoutInflater; the inflater argument is only
        // null-checked.
        View inflatedView = getLayoutInflater().inflate(R.layout.fragment_themes, container, false);
        // id always holds the view currently being looked up, so if a lookup returns null the
        // exception below names that view.
        int id = R.id.guide_line;
        Guideline guideline = (Guideline) ViewFinder.findView(R.id.guide_line, inflatedView);
        if (guideline != null) {
            id = R.id.inc_no_theme_found;
            ViewStub incNoThemeFound = (ViewStub) ViewFinder.findView(R.id.inc_no_theme_found, inflatedView);
            if (incNoThemeFound != null) {
                id = R.id.includeLayoutNoData;
                ViewStub includeLayoutNoData = (ViewStub) ViewFinder.findView(R.id.includeLayoutNoData, inflatedView);
                if (includeLayoutNoData != null) {
                    id = R.id.ivEmojiStyleBanner;
                    AppCompatImageView ivEmojiStyleBanner = (AppCompatImageView) ViewFinder.findView(R.id.ivEmojiStyleBanner, inflatedView);
                    if (ivEmojiStyleBanner != null) {
                        id = R.id.ivEmojiStyleBannerArrow;
                        AppCompatImageView ivEmojiStyleBannerArrow = (AppCompatImageView) ViewFinder.findView(R.id.ivEmojiStyleBannerArrow, inflatedView);
                        if (ivEmojiStyleBannerArrow != null) {
                            id = R.id.rvThemeCategory;
                            RecyclerView rvThemeCategory = (RecyclerView) ViewFinder.findView(R.id.rvThemeCategory, inflatedView);
                            if (rvThemeCategory != null) {
                                id = R.id.rvThemeColor;
                                RecyclerView rvThemeColor = (RecyclerView) ViewFinder.findView(R.id.rvThemeColor, inflatedView);
                                if (rvThemeColor != null) {
                                    id = R.id.rvThemes;
                                    RecyclerView rvThemes = (RecyclerView) ViewFinder.findView(R.id.rvThemes, inflatedView);
                                    if (rvThemes != null) {
                                        id = R.id.shimmer_effect;
                                        ShimmerFrameLayout shimmerEffect = (ShimmerFrameLayout) ViewFinder.findView(R.id.shimmer_effect, inflatedView);
                                        if (shimmerEffect != null) {
                                            // Clears the stub bindings so a recreated view
                                            // inflates its own stubs instead of reusing ones bound
                                            // to the previous view.
                                            noDataBinding = null;
                                            emptyStateBinding = null;
                                            // In this class, footerView is used as the shimmer,
                                            // extraHolder as the themes list, sideView as the
                                            // no-theme stub and stateHolder as the error stub.
                                            binding = new PageLayoutBinding((CoordinatorLayout) inflatedView,
                                                    guideline, incNoThemeFound, includeLayoutNoData, ivEmojiStyleBanner,
                                                    ivEmojiStyleBannerArrow, rvThemeCategory, rvThemeColor, rvThemes, shimmerEffect);
                                            return (CoordinatorLayout) inflatedView;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a required lookup returns null; getResourceName turns the failing id
        // into its resource name for the message.
        String resourceName = inflatedView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Releases the binding, adapters and cached data.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        // themeCategories becomes null here, which findCategoryById handles; noDataBinding and
        // emptyStateBinding are reset in onCreateView instead.
        binding = null;
        categoryAdapter = null;
        linearLayoutManager = null;
        themeAdapter = null;
        colorCategoryAdapter = null;
        selectedCategory = null;
        selectedColor = null;
        themeCategories = null;
        gridLayoutManager = null;
    }

    /**
     * This function is used when the view is created.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Screen start and end are logged back to back under the same screen name.
        ViewFinder.logScreenStart(getContext(), R.string.screen_frag_themes);
        ViewFinder.logScreenEnd(getContext(), R.string.screen_frag_themes);

        ThemeTagsViewModel viewModel;
        Context ctx;
        viewModel = getViewModel();
        if (viewModel != null) {
            ctx = ContextUtils.unwrapContext(getContext());
            // Builds a new params map from the app params and sets page 1 and 20 per page before
            // any request. Setting it replaces the whole map, so filters written earlier by
            // loadThemes are not carried over.
            HashMap appParams = ColorUtil.createParams(AppUtilsKt.getAppParams(ctx));

            appParams.put(ResourceUtils.getString(ctx, R.string.api_theme_page), 1);
            appParams.put(ResourceUtils.getString(ctx, R.string.api_color_category_perPage), 20);

            viewModel.hashTagsFlow.setValue(appParams);
            String msg = "ThemesViewModel ==> setParams ==> : " + appParams;
            Intrinsics.checkParameterIsNotNull(msg, "msg");
            // The params are printed only when debug logging is enabled.
            if (AppLogger.getInstance().debugEnabled) {
                Log.d("Foto Ai Keyboard", msg);
            }
        }

        viewModel = getViewModel();
        if (viewModel != null) {
            LiveData liveData = viewModel.hashTagsChannel;
            if (liveData != null) {
                LifecycleOwner owner = getViewLifecycleOwner();
                ThemeSelectionHandler helper = new ThemeSelectionHandler(this, 5);
                // Observers are bound to the view lifecycle owner, so they stop when the view is
                // destroyed and are registered again on each onViewCreated.
                liveData.observe(owner, new DispatchWrapper(14, helper));
            }
        }

        ctx = ContextUtils.unwrapContext(getContext());
        // The first request loads categories and colors, and currentTitle records that, so a retry
        // repeats loadHashTags.
        currentTitle = ResourceUtils.getString(ctx, R.string.color_and_category);
        viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.loadHashTags(ctx);
        }

        viewModel = getViewModel();
        if (viewModel != null) {
            LiveData liveData = viewModel.errorChannel;

            if (liveData != null) {
                LifecycleOwner owner = getViewLifecycleOwner();
                ThemeListCallback helper = new ThemeListCallback(this);
                liveData.observe(owner, new DispatchWrapper(14, helper));
            }
        }

        viewModel = getViewModel();
        if (viewModel != null) {
            LiveData liveData = viewModel.retryChannel;

            if (liveData != null) {
                LifecycleOwner owner = getViewLifecycleOwner();
                ThemeSelectionHandler helper = new ThemeSelectionHandler(this, 0);
                liveData.observe(owner, new DispatchWrapper(14, helper));
            }
        }

        PageLayoutBinding binding = this.binding;
        AppCompatImageView ivEmojiStyleBanner = null;

        if (binding != null) {
            ivEmojiStyleBanner = binding.avatarView;

            if (ivEmojiStyleBanner != null) {
                AppCompatImageView iv = ivEmojiStyleBanner;
                // Tapping the first banner image runs a ThemeSelectionHandler with code 2.
                ViewUtils.setOnClick(iv, (kotlin.jvm.functions.Function1) new ThemeSelectionHandler(this, 2));
            }
        }

        // The second banner image is looked up afresh from the binding so it can be given the
        // shake animation.
        ivEmojiStyleBanner = null;
        PageLayoutBinding binding1 = this.binding;
        if (binding1 != null) {
            ivEmojiStyleBanner = (AppCompatImageView) binding1.badgeView;
        }

        View v = null;
        if (ivEmojiStyleBanner != null) {
            v = ivEmojiStyleBanner;
        }
        if (v != null) {
            // setAnimation attaches the shake animation loaded from R.anim.shake to that image.
            v.setAnimation(AnimationUtils.loadAnimation(v.getContext(), R.anim.shake));
        }
    }
}
