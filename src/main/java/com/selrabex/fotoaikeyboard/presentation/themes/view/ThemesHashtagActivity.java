/*
 * Lists themes for one hashtag, tag, category or home section. onCreate binds the views by hand
 * into a ThemeDetailsHolder, reads the string extras, wires the toolbar, premium and retry buttons
 * and back press to HashtagClickHandler ids, sets up a two-column theme grid and a horizontal
 * exclusive row, then observes the view model. resetPaging pushes a page-1 request into
 * hashTagsFlow and loadThemes asks the view model to fetch; pages come back on errorResult into
 * showThemes, which replaces the list for page 1 and appends for later pages. totalPages set to 0
 * marks "nothing loaded yet" and decides whether the shimmer shows.
 */
package com.selrabex.fotoaikeyboard.presentation.themes.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.ThemeResponse;
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsHolder;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;
import com.selrabex.fotoaikeyboard.callbacks4.ViewModelFactory;
import com.selrabex.fotoaikeyboard.dialog2.ModalDialog;
import com.selrabex.fotoaikeyboard.home.DispatchWrapper;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.theme.ThemeHashTagViewModel;
import com.selrabex.fotoaikeyboard.themehashtag.HashTagListHandler;
import com.selrabex.fotoaikeyboard.themehashtag.HashtagClickHandler;
import com.selrabex.fotoaikeyboard.themehashtag.HashtagRefreshAction;
import com.selrabex.fotoaikeyboard.themehashtag.ThemeDetailsLoader;
import com.selrabex.fotoaikeyboard.themehashtag.ThemeViewTracker;
import com.selrabex.fotoaikeyboard.themehashtag.ThemesHashtagScrollListener;
import com.selrabex.fotoaikeyboard.themehashtag.adapter.ThemeHashTagAdapter;
import com.selrabex.fotoaikeyboard.themehashtag.adapter.ThemeListAdapter;
import com.selrabex.fotoaikeyboard.util.ColorUtil;
import com.selrabex.fotoaikeyboard.viewutil.ViewUtils;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

/**
 * Themes of one hashtag, tag, category or home section, opened through
 * NavigationUtils.startThemesHashtagActivity (extras from HashtagIntentBuilder). Hashtag lists get
 * the hashtag strip on top; every list pages on as it is scrolled to the end.
 */
public final class ThemesHashtagActivity extends BaseActivity {
    public static final int LOG_TAG = 0;
    public static final int INIT_MARKER = 0;

    /**
     * NONE makes the lazy unsynchronized, which is correct only while it is read on the main
     * thread; the factory with id 28 must yield a ThemeHashTagViewModel.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, 28));
    /** Paywall; on a purchase the success dialog shows and the premium icon goes. */
    public final ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK) {
                    // The dialog gets HashtagRefreshAction 0, the same action onCreate runs, so
                    // the screen's premium state is refreshed after the purchase.
                    new ModalDialog(this, new HashtagRefreshAction(this, 0), 0).show();
                }
            });

    /**
     * Views of activity_themes_hashtag: listLayout the hashtag strip inside contentLayout,
     * footerView the themes in pageLayout, secondaryLayout the error layout with its retry button
     * optionFour, badgeView the premium icon, extraData the toolbar, optionThree the shimmer,
     * titleText the selected hashtag, optionOne the empty-list picture, optionTwo the exclusive row.
     */
    public ThemeDetailsHolder binding;
    public ThemeHashTagViewModel hashTagViewModel;
    public ThemeHashTagAdapter hashTagAdapter;
    public LinearLayoutManager layoutManager;
    public ThemeListAdapter themeAdapter;
    public ThemeListAdapter exclusiveAdapter;
    /**
     * Starts empty and stays empty when the extra is missing, so the request then filters on an
     * empty id.
     */
    public String selectedHashTagId = "";
    /** List type (an R.string.type_* value) and the screen this one was opened from. */
    public String sourceType, sourceScreen;
    public int totalPages;

    @Override
    public final ThemeHashTagViewModel getViewModel() {
        return (ThemeHashTagViewModel) viewModel.getValue();
    }

    /**
     * A missing extra becomes "", so callers never see null and the type checks below simply fail.
     */
    private String extra(int key) {
        String value = getIntent().getStringExtra(getString(key));
        return value == null ? "" : value;
    }

    public final boolean isDailyPaidFreeTheme() {
        // getString is the receiver of equals, so a null sourceType gives false instead of
        // throwing.
        return getString(R.string.type_home_paid_see_all).equals(sourceType);
    }

    public final boolean isHashtagTheme() {
        return getString(R.string.type_home_see_all).equals(sourceType);
    }

    private boolean isRecommended() {
        return getString(R.string.type_recommended_see_all).equals(sourceType);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_themes_hashtag, null, false);
        // The argument order fixes which holder field each view lands in, as listed in the field
        // comment; swapping two arguments silently swaps the views.
        binding = new ThemeDetailsHolder(root.findViewById(R.id.root_layout), root.findViewById(R.id.layout_hashtags),
                root.findViewById(R.id.layout_error), root.findViewById(R.id.image_premium),
                ThemeItemBinding.bindCard(root.findViewById(R.id.toolbar)), root.findViewById(R.id.image_no_data),
                root.findViewById(R.id.scroll_themes), root.findViewById(R.id.recycler_themes),
                root.findViewById(R.id.recycler_hashtags), root.findViewById(R.id.recycler_exclusive),
                root.findViewById(R.id.shimmer_themes), root.findViewById(R.id.text_hashtag_title),
                root.findViewById(R.id.button_retry));
        setContentView(root);
        // Read once here so the observers and requests below all use the same view model instance.
        hashTagViewModel = getViewModel();
        selectedHashTagId = extra(R.string.key_selected_id);
        sourceType = extra(R.string.key_type);
        sourceScreen = extra(R.string.key_from);

        ThemeItemBinding toolbar = (ThemeItemBinding) binding.extraData;
        ((AppCompatTextView) toolbar.tabLayout).setText(extra(R.string.key_title));
        ViewUtils.setClickListener((View) toolbar.extraView, new HashtagClickHandler(this, 0));
        ViewUtils.setClickListener(binding.badgeView, new HashtagClickHandler(this, 1));
        ViewUtils.setClickListener(binding.optionFour, new HashtagClickHandler(this, 2));
        new HashtagRefreshAction(this, 0).invoke();
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new HashtagClickHandler(this, 4));

        // Only the daily paid-free list opens the details through ThemeDetailsLoader; all other
        // lists and the exclusive row use ThemeViewTracker.
        themeAdapter = new ThemeListAdapter(this, true, isDailyPaidFreeTheme() ? new ThemeDetailsLoader(this) : new ThemeViewTracker(this));
        exclusiveAdapter = new ThemeListAdapter(this, true, new ThemeViewTracker(this));
        RecyclerView themes = (RecyclerView) binding.footerView;
        themes.setLayoutManager(new GridLayoutManager(this, 2));
        themes.setAdapter(themeAdapter);
        RecyclerView exclusive = (RecyclerView) binding.optionTwo;
        exclusive.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        exclusive.setAdapter(exclusiveAdapter);
        // The scroll listener watches the scroll view holding the grid, which is what drives
        // loading of further pages.
        binding.pageLayout.getViewTreeObserver().addOnScrollChangedListener(new ThemesHashtagScrollListener(binding, this));

        // This channel carries the theme pages, so every response goes through showThemes.
        hashTagViewModel.errorResult.observe(this, response -> showThemes((ThemeResponse) response));
        hashTagViewModel.themeError.observe(this, new DispatchWrapper(13, new HashtagClickHandler(this, 3)));
        if (isHashtagTheme()) {
            // The channel starts out null (nothing loaded yet), which must not hide the strip.
            hashTagViewModel.hashTagsResult.observe(this, tags -> {
                if (tags != null) new HashTagListHandler(this).invoke(tags);
            });
            // Tags are requested only for hashtag lists; other lists hide the strip and never load
            // them.
            hashTagViewModel.loadHashTags(this);
        } else {
            ViewUtils.hideView(binding.contentLayout);
        }
        // The request must be in hashTagsFlow before loadThemes fetches, so these two calls keep
        // this order.
        resetPaging();
        loadThemes();
    }

    /** Request of the first page of the selected list (the server filters on the hashtag key). */
    public final HashMap<String, String> buildParams() {
        HashMap<String, String> params = ColorUtil.createParams(AppUtilsKt.getAndroidId(this));
        params.put(getString(R.string.api_key_hash_tags), selectedHashTagId);
        // The same id is sent under both the hashtag and the id key.
        params.put(getString(R.string.api_key_id), selectedHashTagId);
        params.put(getString(R.string.api_key_page), "1");
        return params;
    }

    public final void resetPaging() {
        // 0 marks "nothing loaded" so the next loadThemes shows the shimmer.
        totalPages = 0;
        hashTagViewModel.hashTagsFlow.setValue(buildParams());
    }

    public final void resetState() {
        totalPages = 0;
        // Submitting null empties the grid.
        themeAdapter.submitList(null);
    }

    public final void updateHashTagTitle(String name) {
        binding.titleText.setText(name);
    }

    /** Fetches the page the request holds now; the first page shows the shimmer meanwhile. */
    public final void loadThemes() {
        handleError(false, null);
        // Only a first load shows the shimmer; a next-page load keeps the list visible without it.
        if (totalPages == 0) {
            ViewUtils.showView(binding.optionThree);
            ((ShimmerFrameLayout) binding.optionThree).startShimmer();
        }
        hashTagViewModel.fetchThemes(this, isRecommended());
    }

    public final void loadNextPage() {
        loadThemes();
    }

    /** A page of themes: the first replaces the list, later ones are appended. */
    public final void showThemes(ThemeResponse response) {
        if (response == null) return;
        ((ShimmerFrameLayout) binding.optionThree).stopShimmer();
        ViewUtils.hideView(binding.optionThree);
        // A null or false status both count as failure and show the error layout.
        if (!Boolean.TRUE.equals(response.getStatus())) {
            handleError(true, null);
            return;
        }
        // A missing total becomes 0; e.g. totalPages 5 with page 2 appends page 2's themes to the
        // grid.
        totalPages = response.getTotalPage() != null ? response.getTotalPage() : 0;
        int page = response.getPage() != null ? response.getPage() : 1;
        List<ThemeResponse.Data> data = response.getData();
        // A missing page number counts as page 1, so that response replaces the list rather than
        // appending.
        if (page <= 1) {
            themeAdapter.submitList(data);
            exclusiveAdapter.submitList(response.getExclusive());
            // The empty-list picture is decided only on the first page; later empty pages leave it
            // as is.
            binding.optionOne.setVisibility(data == null || data.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            ThemeListAdapter.addItems(themeAdapter, data);
        }
    }

    /** The error layout (with retry) in place of the list, or the list back. */
    public final void handleError(boolean show, Throwable error) {
        if (show) {
            ((ShimmerFrameLayout) binding.optionThree).stopShimmer();
            ViewUtils.hideView(binding.optionThree);
            ViewUtils.showView(binding.secondaryLayout);
            ViewUtils.hideView(binding.pageLayout);
        } else {
            ViewUtils.hideView(binding.secondaryLayout);
            ViewUtils.showView(binding.pageLayout);
        }
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void cleanup() {
        // Nothing may touch binding after this; view code running later would hit null.
        binding = null;
    }
}
