/*
 * Runs the home tab: it inflates a swipe-to-refresh layout, shows a shimmer placeholder while a
 * home screen request runs through HomeViewModel, and can swap in an empty-state view with a
 * network or no-data message. onViewCreated wires the click, scroll and refresh listeners and the
 * LiveData observers, then starts the home screen fetch and a cross-promotion fetch. Observer
 * callbacks are HomeSectionActions and CrossPromotionHandler objects holding this fragment, and
 * hideLoading is the shared way to end the refresh spinner and the shimmer. Item taps go through
 * onItemClick, which logs two analytics events and then routes by section type. View-bound state
 * lives in fields that onDestroyView clears, so later calls find a null binding and skip their UI
 * work.
 */
package com.selrabex.fotoaikeyboard.home;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.basemodule.di.apiModels.ItemHomeScreenChildDataResponse;
import com.example.basemodule.di.apiModels.ItemHomeScreenDataResponse;
import com.example.basemodule.firebase.rc_model.RcAiToolsParamControl;
import com.example.basemodule.firebase.rc_model.RcHomeAdManager;
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.actions2.ScrollToMiddleClick;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.aiavatar.FragmentProvider;
import com.selrabex.fotoaikeyboard.aiavatar.FragmentViewModelLazy;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.api.CrossPromotionFetcher;
import com.selrabex.fotoaikeyboard.api.HomeScreenFetcher;
import com.selrabex.fotoaikeyboard.api.HomeScreenRequest;
import com.selrabex.fotoaikeyboard.api.HomeViewModel;
import com.selrabex.fotoaikeyboard.api.StickerLimitRequest;
import com.selrabex.fotoaikeyboard.base.BaseFragment;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.binding3.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.binding3.ScrollFrameBinding;
import com.selrabex.fotoaikeyboard.callback.EmptyMarker;
import kotlin.Triple;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.extensions.ViewUtils;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import com.selrabex.fotoaikeyboard.home2.BannerAdapter;
import com.selrabex.fotoaikeyboard.home2.HomeSectionAdapter;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.navigation.NavigationUtils;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.tasks2.ScrollHintTask;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.tree.ViewTreeUtils;

import java.net.UnknownHostException;
import java.util.Locale;

import unnamed.ViewInflater;

/**
 * Fragment for the home screen; most of its view state sits in public fields so the listener and
 * action classes built with this instance can reach it.
 */
public final class HomeFragment extends BaseFragment implements EmptyMarker {
    public static final int DEFAULT_VALUE = 0;
    public MultiLayoutBinding binding;
    /**
     * Resolved on the first getValue call. LazyThreadSafetyMode.NONE uses no locking, and every
     * read shown here comes from lifecycle or click callbacks on the main thread.
     */
    public final Lazy viewModel = ViewUtils.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelLazy(this, new FragmentProvider(this, 12), 12));
    /**
     * Set by fetchHomeScreen to the api_home_screen resource string. retryLoad compares against
     * it, so while it is still empty a retry never refetches.
     */
    public String apiScreenKey = "";
    /**
     * Placeholder until onViewCreated replaces it with the remote config value; loadContent reads
     * its free-tag flag.
     */
    public RcAiToolsParamControl aiToolsControl = new RcAiToolsParamControl();

    {
        // Created but not kept
        new RcHomeAdManager();
    }

    public boolean isFirstLoad = true;
    public BannerAdapter scrollHelper;
    public ScrollFrameBinding shimmerBinding;
    public HomeSectionAdapter crossPromotionAdapter;
    /**
     * Retry attempts made so far; only retryLoad increments it.
     */
    public int retryCount;
    /**
     * Bound to the main looper so posted tasks touch views on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Pending posts of this task are removed in onDestroyView so it cannot run after the views are
     * gone.
     */
    public final ScrollHintTask refreshRunnable = new ScrollHintTask(this);
    /**
     * Inflated lazily from the ViewStub on the first showNoDataState call and cached until
     * onDestroyView.
     */
    public View noDataView;
    public EmptyStateBinding noDataBinding;
    public boolean pendingRefresh;

    /**
     * Ends every loading indicator; does nothing when the view is already destroyed and binding is
     * null.
     */
    public static final void hideLoading(HomeFragment fragment) {
        MultiLayoutBinding binding = fragment.binding;
        if (binding != null) {
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) binding.footerLayout;
            // Only clears the spinner when it is active, so a load not started by a swipe leaves
            // the refresh layout untouched.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            ShimmerFrameLayout shimmerEffect = (ShimmerFrameLayout) binding.progressView;
            shimmerEffect.stopShimmer();
            ViewUtils.hide(shimmerEffect);
            // Emptying the shimmer container lets fetchHomeScreen's child-count check re-add the
            // placeholder layout on the next load.
            shimmerEffect.removeAllViews();
        }
    }

    /**
     * Because the error passed is a plain Throwable and not an UnknownHostException, showing
     * through this helper always picks the no-data texts, never the network ones.
     */
    public static void setNoDataVisible(HomeFragment fragment, boolean shouldShow) {
        fragment.showNoDataState(shouldShow, new Throwable());
    }

    /**
     * Unwraps the lazy view model. Callers still null-check the result before use.
     */
    public final HomeViewModel getHomeViewModel() {
        return (HomeViewModel) viewModel.getValue();
    }

    /**
     * Handles a tap on a child item of a home section. It logs analytics first and then either
     * opens theme details or hands off to the generic navigation helper.
     */
    public final void onItemClick(ItemHomeScreenDataResponse itemHomeScreenDataResponse, ItemHomeScreenChildDataResponse childItem) {
        // Combined section and child name used for the first event's suffix. Either part may be
        // null.
        String screenName = ViewInflater.join(itemHomeScreenDataResponse != null ? itemHomeScreenDataResponse.getName() : null, " ", childItem != null ? childItem.getName() : null);
        // Without a context nothing is logged or navigated, so taps after detachment are ignored.
        if (getContext() != null) {
            AnalyticsTracker.Companion fotoLog = AnalyticsTracker.companion;
            Context context = getContext();
            // The event name is the home_item_click_ string plus a normalized suffix: the text
            // "null" is removed, the result is trimmed, lowercased and spaces become underscores.
            // For example, "AI Tools Face Swap" becomes ai_tools_face_swap.
            AnalyticsTracker.logEvent(fotoLog.getInstance(), ViewInflater.concat(context != null ? ResourceUtils.getString(context, R.string.home_item_click_) : null, StringUtils.replace(StringUtils.trim(StringUtils.replace(screenName, "null", "")).toString().toLowerCase(Locale.ROOT), " ", "_")), null, true, 2);
            fotoLog.getInstance();
            // A second, fixed-name event carries the section and child as separate type and name
            // parameters instead of folding them into the event name.
            String eventName1 = ResourceUtils.getString(ContextUtils.getSafeContext(getContext()), R.string.home_item_click);
            Bundle params1 = new Bundle();
            String key1 = ResourceUtils.getString(ContextUtils.getSafeContext(getContext()), R.string.key_type);
            String sectionName;
            String trimmedSectionName;
            String typeValue;
            // Same normalization as the first event applied to the section name alone; a missing
            // section or name leaves the type parameter null.
            if (itemHomeScreenDataResponse != null && (sectionName = itemHomeScreenDataResponse.getName()) != null
                    && (trimmedSectionName = StringUtils.trim(StringUtils.replace(sectionName, "null", "")).toString()) != null) {
                typeValue = StringUtils.replace(trimmedSectionName.toLowerCase(Locale.ROOT), " ", "_");
            } else {
                typeValue = null;
            }
            params1.putString(key1, typeValue);
            String nameKey = ResourceUtils.getString(ContextUtils.getSafeContext(getContext()), R.string.key_name);
            String childName;
            String trimmedChildName;
            String nameValue;
            // The child name gets the same treatment for the name parameter, with null when the
            // child or its name is absent.
            if (childItem != null && (childName = childItem.getName()) != null
                    && (trimmedChildName = StringUtils.trim(StringUtils.replace(childName, "null", "")).toString()) != null) {
                nameValue = StringUtils.replace(trimmedChildName.toLowerCase(Locale.ROOT), " ", "_");
            } else {
                nameValue = null;
            }
            params1.putString(nameKey, nameValue);
            AnalyticsTracker.checkParams(params1, eventName1);
            // Premium theme store sections skip the generic redirection and open a theme detail
            // screen for the tapped child.
            if (Intrinsics.areEqual(itemHomeScreenDataResponse != null ? itemHomeScreenDataResponse.getSectionType() : null, ResourceUtils.getString(ContextUtils.getSafeContext(getContext()), R.string.enum_premium_theme_store))) {
                Context safeContext = ContextUtils.getSafeContext(getContext());
                String id = childItem != null ? childItem.getId() : null;
                // A missing child id is passed as an empty string rather than null.
                if (id == null) {
                    id = "";
                }

                NavigationUtils.openThemeDetails(safeContext, id, (kotlin.jvm.functions.Function1) new HomeSectionActions(this, 3));
                // Returning here keeps the generic navigation below from also firing for theme
                // taps.
                return;
            }
            String sectionType;
            // These section types redirect through the tapped child item instead of the section itself
            Triple eventName = ((itemHomeScreenDataResponse == null || (sectionType = itemHomeScreenDataResponse.getSectionType()) == null || !sectionType.equals(ResourceUtils.getString(ContextUtils.getSafeContext(getContext()), R.string.enum_app_function_store))) && ((itemHomeScreenDataResponse == null || (sectionType = itemHomeScreenDataResponse.getSectionType()) == null || !sectionType.equals(ResourceUtils.getString(ContextUtils.getSafeContext(getContext()), R.string.enum_banner_section))) && ((itemHomeScreenDataResponse == null || (sectionType = itemHomeScreenDataResponse.getSectionType()) == null || !sectionType.equals(ResourceUtils.getString(ContextUtils.getSafeContext(getContext()), R.string.enum_ai_avatar))) && ((itemHomeScreenDataResponse == null || (sectionType = itemHomeScreenDataResponse.getSectionType()) == null || !sectionType.equals(ResourceUtils.getString(ContextUtils.getSafeContext(getContext()), R.string.enum_face_sticker))) && (itemHomeScreenDataResponse == null || (sectionType = itemHomeScreenDataResponse.getSectionType()) == null || !sectionType.equals(ResourceUtils.getString(ContextUtils.getSafeContext(getContext()), R.string.enum_ai_creation))))))) ? new Triple(itemHomeScreenDataResponse != null ? itemHomeScreenDataResponse.getSectionInternalRedirection() : null, itemHomeScreenDataResponse != null ? itemHomeScreenDataResponse.getSectionInternalRedirectionValue() : null, itemHomeScreenDataResponse != null ? itemHomeScreenDataResponse.getSectionExternalRedirectionValue() : null) : new Triple(childItem != null ? childItem.getInternalRedirection() : null, childItem != null ? childItem.getInternalRedirectionValue() : null, childItem != null ? childItem.getExternalRedirectionValue() : null);
            FragmentActivity activity = getActivity();
            // The activity is passed only when it is a HomeActivity, otherwise null. The flag
            // picks the value: TRUE sends the internal value, while FALSE or null sends the
            // external one.
            NavigationUtils.navigateToDestination(activity instanceof HomeActivity ? (HomeActivity) activity : null, itemHomeScreenDataResponse != null ? itemHomeScreenDataResponse.getSectionType() : null,
                    (Boolean) eventName.getFirst(),
                    Intrinsics.areEqual(eventName.getFirst(), Boolean.TRUE) ? (String) eventName.getSecond() : (String) eventName.getThird(),
                    childItem != null ? childItem.getId() : null, false, true, (kotlin.jvm.functions.Function1) new HomeSectionActions(this, 4));
        }
    }

    /**
     * Starts the home screen fetch coroutine and, when remote config allows it, a sticker limit
     * request. Both use the same view model.
     */
    public final void loadContent() {
        HomeViewModel homeViewModel = getHomeViewModel();
        if (homeViewModel != null) {
            CoroutineLauncher.launch(homeViewModel, null, null, new HomeScreenFetcher(homeViewModel, null), 3);
        }
        // Before onViewCreated loads remote config, this flag comes from the default control
        // object.
        if (aiToolsControl.getWantsToVisibleFreeTagOnSticker()) {
            HomeViewModel homeViewModel2 = getHomeViewModel();
            if (homeViewModel2 != null) {
                Context context = ContextUtils.getSafeContext(getContext());
                homeViewModel2.launchRequest(context, new StickerLimitRequest(context, homeViewModel2, null));
            }
        }
    }

    /** Reloads the home screen data (the home screen calls it when the tab is shown or a refresh is due). */
    public final void refreshData() {
        // Same path as fetchHomeScreen, so it also resets the shimmer and the empty state.
        fetchHomeScreen();
    }

    /**
     * Puts the screen into its loading state and launches the home screen request; results arrive
     * through the LiveData observers set up in onViewCreated.
     */
    public final void fetchHomeScreen() {
        // Hides any earlier empty-state view before the placeholder appears.
        setNoDataVisible(this, false);
        ScrollFrameBinding shimmerBinding = this.shimmerBinding;
        // The placeholder layout is inflated once per view and reused across reloads;
        // onDestroyView drops it so a new view gets a fresh copy.
        if (shimmerBinding == null) {
            Context context = ContextUtils.getSafeContext(getContext());
            View inflate = LayoutInflater.from(context).inflate(R.layout.shimmer_fragment_home, null, false);
            if (inflate == null) {
                throw new NullPointerException("rootView");
            }
            this.shimmerBinding = new ScrollFrameBinding((NestedScrollView) inflate, 0);
        }

        MultiLayoutBinding binding = this.binding;
        if (binding != null) {
            ShimmerFrameLayout shimmerEffect = (ShimmerFrameLayout) binding.progressView;
            // The layout is added only when the container is empty, since hideLoading removes it.
            // Adding a view that already has a parent would throw.
            if (shimmerEffect.getChildCount() <= 0) {
                shimmerEffect.removeAllViews();
                shimmerBinding = this.shimmerBinding;
                Intrinsics.checkNotNull(shimmerBinding);
                shimmerEffect.addView((NestedScrollView) shimmerBinding.frameContainer);
            }

            shimmerEffect.startShimmer();
            ViewUtils.show(shimmerEffect);
            // The real content scroll view stays hidden until a loaded result is shown.
            NestedScrollView nestedScrollView = (NestedScrollView) binding.actionView;
            ViewUtils.hide(nestedScrollView);
            setNoDataVisible(this, false);
        }

        if (getContext() != null) {
            Context context = getContext();
            // Records that the most recent request was the home screen one. String.valueOf turns a
            // null lookup into the text "null", which would then never match in retryLoad.
            apiScreenKey = String.valueOf(context != null ? ResourceUtils.getString(context, R.string.api_home_screen) : null);
            HomeViewModel homeViewModel = getHomeViewModel();
            if (homeViewModel != null) {
                Context safeContext = ContextUtils.getSafeContext(getContext());
                homeViewModel.launchRequest(safeContext, new HomeScreenRequest(safeContext, homeViewModel, null));
            }
        }
    }

    @Override
    public final BaseViewModel getViewModel() {
        return getHomeViewModel();
    }

    /**
     * Shows or hides the empty-state overlay. The error decides which pair of texts appears.
     */
    public final void showNoDataState(boolean shouldShow, Throwable error) {
        if (noDataView == null) {
            MultiLayoutBinding binding = this.binding;
            ViewStub stub;
            // A ViewStub can be inflated only once, so the inflated view is cached. With no
            // binding, noDataView stays null and the whole call has no effect.
            if (binding != null && (stub = (ViewStub) binding.contentView) != null) {
                noDataView = stub.inflate();
            } else {
                noDataView = null;
            }
        }

        if (noDataBinding == null) {
            View view = noDataView;
            if (view != null) {
                // The binding is made once from the cached view and reused on later calls.
                noDataBinding = EmptyStateBinding.bind(view);
            }
        }

        EmptyStateBinding emptyStateBinding = noDataBinding;
        if (emptyStateBinding != null) {
            if (shouldShow) {
                // Making the overlay clickable stops touches from reaching the content beneath it
                // while it is shown.
                emptyStateBinding.getRootLayout().setClickable(true);
                ConstraintLayout rootLayout = emptyStateBinding.getRootLayout();
                ViewUtils.show(rootLayout);
                ConstraintLayout continueLayout = (ConstraintLayout) emptyStateBinding.contentLayout;
                ViewUtils.show(continueLayout);
                // A DNS failure (UnknownHostException) shows the connection texts; any other
                // throwable shows the generic no-data texts.
                if (error instanceof UnknownHostException) {
                    ((AppCompatTextView) emptyStateBinding.buttonText).setText(ResourceUtils.getString(ContextUtils.getSafeContext(getContext()), R.string.error_network_connection));
                    ((AppCompatTextView) emptyStateBinding.contentText).setText(ResourceUtils.getString(ContextUtils.getSafeContext(getContext()), R.string.no_internet_connection_content));
                } else {
                    ((AppCompatTextView) emptyStateBinding.buttonText).setText(ResourceUtils.getString(ContextUtils.getSafeContext(getContext()), R.string.no_data_found));
                    ((AppCompatTextView) emptyStateBinding.contentText).setText(ResourceUtils.getString(ContextUtils.getSafeContext(getContext()), R.string.no_data_found_content));
                }

                // The continue area gets its click action each time the overlay is shown.
                ViewUtils.setOnClick(continueLayout, new HomeSectionActions(this, 2));
            } else {
                // When hidden, clickability is dropped as well, so the gone overlay no longer
                // takes touches.
                emptyStateBinding.getRootLayout().setClickable(false);
                ConstraintLayout rootLayout = emptyStateBinding.getRootLayout();
                ViewUtils.hide(rootLayout);
            }
        }
    }

    @Override
    public final void retryLoad() {
        // Reloads the home screen at most three times
        int count = this.retryCount;
        // Trace: counts 0, 1 and 2 each pass and become 1, 2 and 3; at 3 every later call returns
        // here.
        if (count > 2) {
            return;
        }
        count++;
        this.retryCount = count;
        // The attempt is counted before this check, so calls made while the fragment is hidden or
        // detached still use up a retry.
        if (isVisible() && getContext() != null) {
            Context context = getContext();
            // A retry only refetches when the last recorded request was the home screen request.
            if (Intrinsics.areEqual(this.apiScreenKey, String.valueOf(context != null ? ResourceUtils.getString(context, R.string.api_home_screen) : null))) {
                this.fetchHomeScreen();
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Looks up each required view in order, updating id before each lookup so a failed lookup
        // leaves the missing view's id for the exception below.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        int id = R.id.constraint_help_feedback;
        ConstraintLayout constraintHelpFeedback = (ConstraintLayout) ViewTreeUtils.findChildViewById(R.id.constraint_help_feedback, view);
        if (constraintHelpFeedback != null) {
            id = R.id.container_scroll_more_hint;
            ConstraintLayout containerScrollMoreHint = (ConstraintLayout) ViewTreeUtils.findChildViewById(R.id.container_scroll_more_hint, view);
            if (containerScrollMoreHint != null) {
                id = R.id.cp_apps_from_us;
                AppCompatTextView cpAppsFromUs = (AppCompatTextView) ViewTreeUtils.findChildViewById(R.id.cp_apps_from_us, view);
                if (cpAppsFromUs != null) {
                    id = R.id.crossPromotionRecyclerView;
                    RecyclerView crossPromotionRecyclerView = (RecyclerView) ViewTreeUtils.findChildViewById(R.id.crossPromotionRecyclerView, view);
                    if (crossPromotionRecyclerView != null) {
                        id = R.id.custom_view;
                        View customView = ViewTreeUtils.findChildViewById(R.id.custom_view, view);
                        if (customView != null) {
                            id = R.id.drawer_menu_icon;
                            AppCompatImageView drawerMenuIcon = (AppCompatImageView) ViewTreeUtils.findChildViewById(R.id.drawer_menu_icon, view);
                            if (drawerMenuIcon != null) {
                                id = R.id.drawer_menu_title;
                                AppCompatTextView drawerMenuTitle = (AppCompatTextView) ViewTreeUtils.findChildViewById(R.id.drawer_menu_title, view);
                                if (drawerMenuTitle != null) {
                                    id = R.id.nested_scroll_view;
                                    NestedScrollView nestedScrollView = (NestedScrollView) ViewTreeUtils.findChildViewById(R.id.nested_scroll_view, view);
                                    if (nestedScrollView != null) {
                                        id = R.id.noDataViewStub;
                                        ViewStub noDataViewStub = (ViewStub) ViewTreeUtils.findChildViewById(R.id.noDataViewStub, view);
                                        if (noDataViewStub != null) {
                                            id = R.id.recycler_view;
                                            RecyclerView recyclerView = (RecyclerView) ViewTreeUtils.findChildViewById(R.id.recycler_view, view);
                                            if (recyclerView != null) {
                                                id = R.id.shimmer_effect;
                                                ShimmerFrameLayout shimmerEffect = (ShimmerFrameLayout) ViewTreeUtils.findChildViewById(R.id.shimmer_effect, view);
                                                if (shimmerEffect != null) {
                                                    // The layout root is the SwipeRefreshLayout. It goes
                                                    // into the binding twice, as the root and as the
                                                    // refresh layout that hideLoading reads.
                                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
                                                    AppCompatTextView textScrollMore = (AppCompatTextView) ViewTreeUtils.findChildViewById(R.id.text_scroll_more, view);
                                                    if (textScrollMore != null) {
                                                        this.binding = new MultiLayoutBinding(swipeRefreshLayout, constraintHelpFeedback, containerScrollMoreHint, cpAppsFromUs, crossPromotionRecyclerView,
                                                                customView, drawerMenuIcon, drawerMenuTitle, nestedScrollView, noDataViewStub, recyclerView, shimmerEffect,
                                                                swipeRefreshLayout, textScrollMore);
                                                        return swipeRefreshLayout;
                                                    }
                                                    // This view is checked after the shimmer lookup, so
                                                    // its id is assigned only once its lookup has
                                                    // failed.
                                                    id = R.id.text_scroll_more;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The exception names the missing view's resource entry, which makes a layout mismatch
        // visible at inflation time.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Tears down view-bound state in an order that stops pending work first, then drops
        // references, then calls super.
        this.handler.removeCallbacks(this.refreshRunnable);
        this.shimmerBinding = null;
        HomeSectionAdapter adapter = this.crossPromotionAdapter;
        if (adapter != null) {
            // Clearing the handler keeps adapter clicks from calling back into this fragment after
            // its view is gone.
            adapter.clickHandler = null;
        }

        this.crossPromotionAdapter = null;
        this.noDataView = null;
        this.noDataBinding = null;
        MultiLayoutBinding binding = this.binding;
        RecyclerView recyclerView;
        if (binding != null) {
            recyclerView = (RecyclerView) binding.listContainer;
        } else {
            recyclerView = null;
        }

        if (recyclerView != null) {
            // Detaching the adapter lets the RecyclerView release its item views along with the
            // old hierarchy.
            recyclerView.setAdapter(null);
        }

        this.binding = null;
        // super runs last, after the fragment has already released its own references.
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getContext() != null) {
            ViewTreeUtils.logScreenView(getContext(), R.string.screen_frag_home);
            ViewTreeUtils.logScreenEvent(getContext(), R.string.screen_frag_home);
        }

        // Remote config must be ready before the AI tools control is read; the control object
        // replaces the default one.
        RemoteConfigManager.ensureInitialized();
        this.aiToolsControl = RemoteConfigManager.getInstance().getAiToolsParamControl(ContextUtils.getSafeContext(getContext()));
        MultiLayoutBinding binding = this.binding;
        if (binding != null) {
            ConstraintLayout scrollMoreHint = binding.emptyLayout;
            // The scroll-more hint starts hidden; its visibility is then driven by the scroll
            // listener set below.
            ViewUtils.hide(scrollMoreHint);
            RecyclerView listContainer = (RecyclerView) binding.listContainer;
            listContainer.setLayoutManager(new LinearLayoutManager(ContextUtils.getSafeContext(getContext())));
            // Nested scrolling is turned off for the list so that the surrounding scroll view
            // handles scrolling.
            listContainer.setNestedScrollingEnabled(false);
            listContainer.setHasFixedSize(true);
        }

        setNoDataVisible(this, false);
        MultiLayoutBinding currentBinding = this.binding;
        if (currentBinding != null) {
            ConstraintLayout helpFeedback = currentBinding.rootLayout;
            // Each listener is built with this fragment and, where passed, the current binding, so
            // it acts on this view's widgets.
            ViewUtils.setOnClick(helpFeedback, new HomeSectionActions(this, 0));
            ((NestedScrollView) currentBinding.actionView).setOnScrollChangeListener(new ScrollHintListener(this, currentBinding));
            ConstraintLayout scrollMoreHint = currentBinding.emptyLayout;
            ViewUtils.setOnClick(scrollMoreHint, new ScrollToMiddleClick(this, currentBinding));
            ((SwipeRefreshLayout) currentBinding.footerLayout).setOnRefreshListener(new HomeRefreshListener(this));
        }

        BaseViewModel baseViewModel = this.getHomeViewModel();
        if (baseViewModel != null) {
            LiveData statusData = baseViewModel.errorEvent;
            if (statusData != null) {
                // Observing with the view lifecycle owner removes these observers when the view is
                // destroyed, so a recreated view does not stack duplicates.
                LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
                HomeSectionActions statusAction = new HomeSectionActions(this, 5);
                statusData.observe(viewLifecycleOwner, new DispatchWrapper(0, statusAction));
            }
        }

        HomeViewModel homeViewModel = this.getHomeViewModel();
        if (homeViewModel != null) {
            LiveData homeScreenState = homeViewModel.homeScreenState;
            if (homeScreenState != null) {
                LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
                HomeSectionActions homeScreenAction = new HomeSectionActions(this, 6);
                homeScreenState.observe(viewLifecycleOwner, new DispatchWrapper(0, homeScreenAction));
            }
        }

        HomeViewModel stickerViewModel = this.getHomeViewModel();
        if (stickerViewModel != null) {
            LiveData stickerLimitState = stickerViewModel.stickerLimitState;
            if (stickerLimitState != null) {
                LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
                HomeSectionActions stickerAction = new HomeSectionActions(this, 7);
                stickerLimitState.observe(viewLifecycleOwner, new DispatchWrapper(0, stickerAction));
            }
        }

        // The first load starts only after the listeners and observers are in place.
        this.fetchHomeScreen();
        HomeViewModel crossPromotionViewModel = this.getHomeViewModel();
        if (crossPromotionViewModel != null) {
            Context context = ContextUtils.getSafeContext(getContext());
            // The cross-promotion data is fetched separately from the home screen data, and its
            // result arrives through the crossPromotionState observer below.
            CoroutineLauncher.launch(crossPromotionViewModel, null, null, new CrossPromotionFetcher(context, crossPromotionViewModel, null), 3);
        }

        HomeViewModel promotionStateViewModel = this.getHomeViewModel();
        if (promotionStateViewModel != null) {
            LiveData crossPromotionState = promotionStateViewModel.crossPromotionState;
            if (crossPromotionState != null) {
                LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
                CrossPromotionHandler crossPromotionHandler = new CrossPromotionHandler(this);
                crossPromotionState.observe(viewLifecycleOwner, new DispatchWrapper(0, crossPromotionHandler));
            }
        }
    }

    /**
     * Alias that ends loading exactly as hideLoading does.
     */
    public static final void hideShimmer(HomeFragment fragment) {
        hideLoading(fragment);
    }
}
