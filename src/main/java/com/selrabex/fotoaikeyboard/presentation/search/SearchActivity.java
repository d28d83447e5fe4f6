/*
 * onCreate inflates the screen and gathers its views into a MainScreenBinding. It then wires the
 * adapters, click handlers, back handling and three view-model observers, and calls
 * setLoading(true) to fetch the first answer. searchThemes takes a query and either replays that
 * stored answer or asks the view model for matching themes. setLoading and showError switch the
 * content area between the shimmer, the no-internet page and the content. handler and
 * errorRunnable clear errorShown after a delay, and afterFinish and cleanup remove any pending
 * run.
 */
package com.selrabex.fotoaikeyboard.presentation.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.GetSearchItemsResponse;
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.binding.IncludedLayoutBinding;
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.binding3.MainScreenBinding;
import com.selrabex.fotoaikeyboard.home.DispatchWrapper;
import com.selrabex.fotoaikeyboard.misc.TimerHolder;
import com.selrabex.fotoaikeyboard.navigation.NavigationUtils;
import com.selrabex.fotoaikeyboard.search.AiCreationAdapter;
import com.selrabex.fotoaikeyboard.search.SearchActivityLambda;
import com.selrabex.fotoaikeyboard.search.SearchErrorHandler;
import com.selrabex.fotoaikeyboard.search.SearchRequestLambda;
import com.selrabex.fotoaikeyboard.search.SearchTextWatcher;
import com.selrabex.fotoaikeyboard.search.SearchViewModel;
import com.selrabex.fotoaikeyboard.search.TagAdapter;
import com.selrabex.fotoaikeyboard.search.ThemeSearchClickHandler;
import com.selrabex.fotoaikeyboard.themehashtag.adapter.ThemeListAdapter;
import com.selrabex.fotoaikeyboard.viewutil.ViewUtils;

import java.util.Timer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * Theme search: before anything is typed it shows the suggested tags, trending themes, the game
 * banner and AI creations; typed text is searched 300 ms after the last key (SearchTextWatcher) and
 * the trending row then shows the matching themes.
 */
public final class SearchActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    public static final int classInitMarker = 0;

    /**
     * Built through Koin against this activity's ViewModelStore, so the same SearchViewModel
     * survives configuration changes. NONE means no locking, so the first read must not race with
     * another thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> com.selrabex.fotoaikeyboard.util.ViewUtils.getViewModel(
            Reflection.getOrCreateKotlinClass(SearchViewModel.class), getViewModelStore(),
            getDefaultViewModelCreationExtras(), AndroidKoinScopeExtKt.getKoinScope(this)));
    /**
     * Bound to the main looper, so errorRunnable always runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The "theme not found" toast shows at most once every 4 seconds. */
    public final Runnable errorRunnable = () -> errorShown = false;

    public MainScreenBinding binding;
    /** The answer shown before anything is typed (tags, trending themes, banner, AI creations). */
    public GetSearchItemsResponse searchResponse;
    public TagAdapter tagAdapter;
    public ThemeListAdapter themeAdapter;
    public AiCreationAdapter aiCreationAdapter;
    public int searchPage;
    public boolean errorShown;

    @Override
    public final SearchViewModel getViewModel() {
        return (SearchViewModel) viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the XML root's layout attributes are not turned into
        // LayoutParams here; setContentView supplies them.
        View root = getLayoutInflater().inflate(R.layout.activity_search, null, false);
        // Later code casts these slots back: thirdView to AppCompatEditText, fourthView to
        // ShimmerFrameLayout, and fourthField, thirdField and secondField to their binding types.
        // The views passed here must match those casts.
        binding = new MainScreenBinding(root.findViewById(R.id.root_layout), root.findViewById(R.id.recycler_ai_creation),
                root.findViewById(R.id.layout_search_bar), root.findViewById(R.id.edit_search),
                MultiLayoutBinding.bind(root.findViewById(R.id.inc_game_banner)), EmptyStateBinding.bind(root.findViewById(R.id.inc_no_data)),
                IncludedLayoutBinding.bind(root.findViewById(R.id.inc_no_internet)), MultiLayoutBinding.bind(root.findViewById(R.id.inc_trending)),
                root.findViewById(R.id.image_back), root.findViewById(R.id.image_setting), root.findViewById(R.id.image_clear),
                root.findViewById(R.id.image_search), root.findViewById(R.id.scroll_content), root.findViewById(R.id.recycler_tags),
                root.findViewById(R.id.shimmer_search), root.findViewById(R.id.divider), root.findViewById(R.id.text_suggestion_title));
        setContentView(root);

        themeAdapter = new ThemeListAdapter(this, true, new ThemeSearchClickHandler(this));
        RecyclerView themes = (RecyclerView) ((MultiLayoutBinding) binding.fourthField).extraView;
        // Two theme cards per row.
        themes.setLayoutManager(new GridLayoutManager(this, 2));
        themes.setAdapter(themeAdapter);
        // The see-all link sends the trimmed current text, so with an empty field it opens the
        // list with an empty query.
        ViewUtils.setClickListener(((MultiLayoutBinding) ((MultiLayoutBinding) binding.fourthField).dataView).secondaryView, v -> {
            NavigationUtils.openThemesHashtag(this, searchText(), getString(R.string.trending_themes),
                    getString(R.string.type_trending_see_all), "SearchActivity");
            return Unit.INSTANCE;
        });
        ViewUtils.setClickListener(binding.cornerImage, new SearchActivityLambda(this, 2));
        ViewUtils.setClickListener(binding.fifthView, new SearchActivityLambda(this, 3));
        // setText fires the attached text-change listener just as typing does.
        ViewUtils.setClickListener(binding.sixthView, v -> {
            ((AppCompatEditText) binding.thirdView).setText("");
            return Unit.INSTANCE;
        });
        ViewUtils.setClickListener(root.findViewById(R.id.button_retry), new SearchActivityLambda(this, 4));
        ((AppCompatEditText) binding.thirdView).addTextChangedListener(new SearchTextWatcher(this));
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new SearchActivityLambda(this, 5));

        SearchViewModel viewModel = getViewModel();
        viewModel.items.observe(this, new DispatchWrapper(13, new SearchActivityLambda(this, 0)));
        viewModel.loadingState.observe(this, new DispatchWrapper(13, new SearchActivityLambda(this, 1)));
        viewModel.errorState.observe(this, new DispatchWrapper(13, new SearchErrorHandler(this)));
        // Starts the first fetch: setLoading(true) hides the error page and content, shows the
        // shimmer and calls fetchTags.
        setLoading(true);
    }

    private String searchText() {
        CharSequence text = ((AppCompatEditText) binding.thirdView).getText();
        // Null text reads as empty, and surrounding spaces are dropped, so "  cat " becomes "cat".
        return text == null ? "" : text.toString().trim();
    }

    /**
     * The typed text: empty shows the first answer again, anything else is searched and its
     * themes replace the trending row.
     */
    public final void searchThemes(String query) {
        // A query that arrives while the screen is finishing is dropped.
        if (isFinishing()) return;
        // Whitespace-only text counts as empty. If the first answer has not arrived yet
        // (searchResponse is null), nothing is shown or fetched.
        if (query.trim().isEmpty()) {
            if (searchResponse != null) new SearchActivityLambda(this, 1).invoke(searchResponse);
            return;
        }
        SearchViewModel viewModel = getViewModel();
        // Sent trimmed, so "cat " and "cat" produce the same request.
        viewModel.fetchWithRetry(this, new SearchRequestLambda(this, viewModel, query.trim(), null));
    }

    /** true: shimmer in place of the content while the first answer (tags, trending...) loads. */
    public final void setLoading(boolean loading) {
        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) binding.fourthView;
        if (loading) {
            // setLoading(true) calls showError(false), and showError(true) calls
            // setLoading(false). Neither of those branches calls back into the other, so the pair
            // never recurses.
            showError(false, null);
            ViewUtils.hideView(binding.eighthView);
            ViewUtils.showView(shimmer);
            shimmer.startShimmer();
            // Every call with true starts a new fetchTags.
            getViewModel().fetchTags(this);
        } else {
            shimmer.stopShimmer();
            ViewUtils.hideView(shimmer);
            ViewUtils.showView(binding.eighthView);
        }
    }

    /** The no-internet layout (its retry reloads) in place of the content, or the content back. */
    public final void showError(boolean show, Throwable error) {
        View noInternet = ((IncludedLayoutBinding) binding.thirdField).getRoot();
        if (show) {
            // setLoading(false) stops the shimmer but also shows the content, which the next line
            // hides again. This order must stay, or the content would appear alongside the
            // no-internet page.
            setLoading(false);
            ViewUtils.hideView(binding.eighthView);
            ViewUtils.showView(noInternet);
        } else {
            ViewUtils.hideView(noInternet);
        }
    }

    /** Hides the "nothing found" state of the themes row. */
    public final void clearThemeError() {
        // Only hides the layout; it changes no adapter data.
        ViewUtils.hideView(((EmptyStateBinding) binding.secondField).getRoot());
    }

    /** Home when it is not on top already, else action (BaseActivity.navigateHomeOr). */
    public final void handleBackPress(BaseActivity target, Function0 action) {
        navigateHomeOr(target, action);
    }

    /** After finish: a search still waiting for its 300 ms is dropped. */
    public final void afterFinish() {
        // A cancelled java.util.Timer cannot be scheduled again, so a new one replaces it for
        // later searches. Because TimerHolder.timer is static, this cancel reaches every task
        // scheduled on it.
        TimerHolder.timer.cancel();
        TimerHolder.timer = new Timer();
        // Also drops a pending reset of errorShown.
        handler.removeCallbacks(errorRunnable);
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void cleanup() {
        // The runnable captures this activity, so removing it stops the main-looper handler from
        // holding the screen until the delay ends.
        handler.removeCallbacks(errorRunnable);
    }
}
