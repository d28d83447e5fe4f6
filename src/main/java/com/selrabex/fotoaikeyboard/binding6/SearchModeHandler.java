/*
 * Handles a result callback for the emoji and GIF keyboard panel, with the mode number given at
 * construction choosing one of four behaviours and the callback's integer argument choosing the
 * action within it. Modes 0, 1 and the default return to the emoji panel when the argument is 0.
 * Modes 0 and the default otherwise reload the keyboard. Mode 2 drives GIF search: 0 leaves search
 * and restores the emoji panel, 2 clears the search text and shows the theme stub with the
 * toolbar, and any other value enters search, restyling and rewiring the search views, observing
 * the result and suggestion LiveData, and building both result lists. All state it reads and
 * changes belongs to the owning EmojiPanelController, its LatinIME and its GifSearchPanel.
 */
package com.selrabex.fotoaikeyboard.binding6;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.foto.ai.keyboard.R;
import com.selrabex.emoji.gif.model.GifMainModel;
import com.selrabex.emoji.gif.model.GifTenorResponse;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.adapter.ContentAdapter;
import com.selrabex.fotoaikeyboard.binding.ThemeListHolder;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.binding5.FontPanelController;
import com.selrabex.fotoaikeyboard.callbacks2.ViewClickAction;
import com.selrabex.fotoaikeyboard.click.ResultCallback;
import com.selrabex.fotoaikeyboard.data.ClickCallback;
import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.data.ObserverWrapper;
import com.selrabex.fotoaikeyboard.gifpicker.holder.GifAdapter2;
import com.selrabex.fotoaikeyboard.gifpicker.tabs.GifResponseHandler;
import com.selrabex.fotoaikeyboard.gifpicker.tabs.GifSearchPanel;
import com.selrabex.fotoaikeyboard.gifpicker.tabs.GifTabLoader;
import com.selrabex.fotoaikeyboard.gifpicker.tabs.SearchEditorActionListener;
import com.selrabex.fotoaikeyboard.gifsearch.GifFetcher;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.misc.RecyclerScrollListener;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.binding7.SearchBinding;
import com.selrabex.fotoaikeyboard.watcher.SearchTextWatcher;
import com.selrabex.fotoaikeyboard.viewutil.ViewUtils;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.tree.EventParams;

import java.util.ArrayList;

public final class SearchModeHandler implements ResultCallback {
    /**
     * Fixed at construction and read only by the switch in onResult; any value other than 0, 1 or
     * 2 takes the default branch.
     */
    public final int mode;
    /**
     * Panel whose views, bindings and IME this handler reads and mutates; every branch goes
     * through it.
     */
    public final EmojiPanelController owner;

    public SearchModeHandler(EmojiPanelController owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onResult(int ageLabel, Object defaultLabel) {
        int currentMode = this.mode;
        EmojiPanelController panel = this.owner;
        switch (currentMode) {
            case 0:
                Integer position = (Integer) defaultLabel;
                if (ageLabel == 0) {
                    panel.showEmojiPanel();
                } else {
                    panel.ime.reloadKeyboard();
                }
                return;

            case 1:
                Integer categoryKey = (Integer) defaultLabel;
                if (ageLabel == 0) {
                    panel.showEmojiPanel();
                }
                return;

            case 2:
                Integer pageNumber = (Integer) defaultLabel;
                LatinIME ime = panel.ime;
                if (ageLabel == 0) {
                    // emojiTabView is set only when the search stub is inflated on entering
                    // search, so the pager and recycler are swapped back only when that layout
                    // exists.
                    if (panel.emojiTabView != null) {
                        // Undoes the override switched on when search was entered.
                        ime.setInputConnectionOverridden(false);
                        FontPanelController fontPanelController = ime.fontPanel;
                        fontPanelController.refreshKeyboard();
                        ((RecyclerView) panel.keyboardPanelHolder.labelSeven).setVisibility(View.GONE);
                        ((ViewPager2) panel.keyboardPanelHolder.pager).setVisibility(View.VISIBLE);
                        fontPanelController.getBackgroundStub().setVisibility(View.GONE);
                    }

                    // Hidden unconditionally because the ageLabel 2 branch may have left the theme
                    // stub visible.
                    ime.fontPanel.getThemeStub().setVisibility(View.GONE);
                    SearchBinding binding = panel.searchBinding;
                    // Clearing the text means the next entry starts empty; the checks cover a
                    // search layout that was never inflated or has no editable text.
                    if (binding != null && binding.searchInput.getEditableText() != null) {
                        panel.searchBinding.searchInput.getEditableText().clear();
                    }

                    panel.showEmojiPanel();
                } else if (ageLabel == 2) {
                    SearchBinding llSearchGif = panel.searchBinding;
                    if (llSearchGif != null) {
                        // Unlike the ageLabel 0 branch, only the binding is null-checked here, not
                        // its editable text.
                        panel.searchBinding.searchInput.getEditableText().clear();
                    }

                    if (panel.emojiTabView != null) {
                        ime.fontPanel.getBackgroundStub().setVisibility(View.GONE);
                    }

                    // The toolbar is shown only when its layout exists; the keyboard view is
                    // hidden and the theme stub shown regardless.
                    ConstraintLayout faBase = ime.fontPanel.getToolbarLayout();
                    FontPanelController fontPanelController = ime.fontPanel;
                    if (faBase != null) {
                        fontPanelController.getToolbarLayout().setVisibility(View.VISIBLE);
                    }

                    ime.setInputConnectionOverridden(false);
                    fontPanelController.getKeyboardView().setVisibility(View.GONE);
                    // The keyboard is refreshed after the keyboard view is hidden and before the
                    // theme stub is made visible.
                    fontPanelController.refreshKeyboard();
                    fontPanelController.getThemeStub().setVisibility(View.VISIBLE);
                } else {
                    // Enter GIF search mode and set up the search panel
                    AnalyticsTracker.Companion companion = AnalyticsTracker.companion;
                    // Logs the search event with parameters built from the IME context, then
                    // builds a separate bundle whose action key is the search string and checks it
                    // against the emoji GIF event name.
                    companion.getLogger().logEvent(ime.getString(R.string.kb_gif_serach), EventParams.forContext(ime));
                    Bundle bundle = new Bundle();
                    bundle.putString(ime.getString(R.string.key_action), ime.getString(R.string.search));
                    companion.getLogger();
                    AnalyticsTracker.checkParams(bundle, ime.getString(R.string.kb_emoji_gif));
                    // Set before the search input gets focus and is attached to themeSource below,
                    // and undone by both exit branches.
                    ime.setInputConnectionOverridden(true);
                    FontPanelController fontPanelController = ime.fontPanel;
                    fontPanelController.refreshKeyboard();
                    ((MainKeyboardBinding) fontPanelController.viewHolder.extraView).imageTenth.setVisibility(View.GONE);
                    fontPanelController.getToolbarLayout().setVisibility(View.GONE);
                    ((MainKeyboardBinding) fontPanelController.viewHolder.extraView).layoutThird.setVisibility(View.VISIBLE);
                    fontPanelController.getKeyboardView().setVisibility(View.VISIBLE);
                    // A ViewStub can be inflated only once, so inflation happens only while
                    // searchBinding is still null. Later entries reuse emojiTabView. The code
                    // below dereferences searchBinding without a check, so it must be non-null
                    // once this block runs.
                    if (panel.searchBinding == null) {
                        fontPanelController.getBackgroundStub().setOnInflateListener(new ViewStubInflateListener(panel, 5));
                        panel.emojiTabView = fontPanelController.getBackgroundStub().inflate();
                    }

                    // The content container is hidden only when a rapid-fire view exists.
                    if (ime.emojiKeyboardHelper.rapidFireView != null) {
                        fontPanelController.getContentContainer().setVisibility(View.GONE);
                    }

                    if (panel.emojiTabView != null) {
                        fontPanelController.refreshKeyboard();
                        fontPanelController.getBackgroundStub().setVisibility(View.VISIBLE);
                    }

                    View inflatedView = fontPanelController.fontInflatedView;
                    // Hides the font view only if it is currently showing.
                    if (inflatedView != null && inflatedView.getVisibility() == View.VISIBLE) {
                        fontPanelController.fontInflatedView.setVisibility(View.GONE);
                    }

                    // Focusing the input and attaching it to themeSource come before the keyboard
                    // reload.
                    panel.searchBinding.searchInput.requestFocus();
                    AppCompatEditText textHandler = panel.searchBinding.searchInput;
                    panel.themeSource.attachText(textHandler);
                    ime.reloadKeyboard();
                    GifSearchPanel gifSearchPanel = panel.toolbarController;
                    SearchBinding gifSearchBinding = panel.searchBinding;
                    SearchTextHandler searchTextHandler = new SearchTextHandler(panel, 1);
                    gifSearchPanel.getClass();
                    // Throws NullPointerException naming the binding if it is null, before any
                    // styling.
                    Intrinsics.checkNotNullExpressionValue(gifSearchBinding, "llSearchGifBinding");
                    Drawable backgroundDrawable = gifSearchPanel.bgDrawable;
                    View searchView = gifSearchBinding.rootLayout;
                    // A background drawable, when present, takes priority over the fallback
                    // colour.
                    if (backgroundDrawable != null) {
                        searchView.setBackground(backgroundDrawable);
                    } else {
                        searchView.setBackgroundColor(gifSearchPanel.fallbackBgColor);
                    }

                    gifSearchBinding.titleView.setTextColor(gifSearchPanel.textColor);
                    gifSearchBinding.searchIcon.setColorFilter(gifSearchPanel.textColor);
                    int toolbarColor = gifSearchPanel.textColor;
                    ImageView viewSwitcher = gifSearchBinding.backIcon;
                    viewSwitcher.setColorFilter(toolbarColor);
                    gifSearchBinding.emptyView.setBackgroundColor(gifSearchPanel.textColor);
                    int textColor = gifSearchPanel.hintColor;
                    TextView defaultLabel1 = gifSearchBinding.searchInput;
                    defaultLabel1.setHintTextColor(textColor);
                    defaultLabel1.setTextColor(gifSearchPanel.textColor);
                    gifSearchBinding.bottomLayout.getBackground().setTint(gifSearchPanel.inputTint);
                    AppCompatImageView clearIcon = gifSearchBinding.clearIcon;
                    // The clear icon's background takes its tint from scrollPosition, while its
                    // image uses the text colour.
                    clearIcon.getBackground().setTint(gifSearchPanel.scrollPosition);
                    clearIcon.getDrawable().setTint(gifSearchPanel.textColor);
                    // Resets the model to an empty one so results from a previous search are not
                    // shown; the clear below then runs on an already empty list.
                    gifSearchPanel.currentGifModel = new GifMainModel("", new ArrayList<>(), "", false);
                    ArrayList<GifTenorResponse.TenorGifModel> mListGifs = gifSearchPanel.currentGifModel.getMListGifs();
                    if (mListGifs != null) {
                        mListGifs.clear();
                    }

                    defaultLabel1.setText("");
                    // The suggestions are wrapped in a reference holder that is passed to both the
                    // text watcher and the suggestion observer, so both work on the same holder.
                    Ref.ObjectRef binding = new Ref.ObjectRef();
                    ArrayList suggestions = gifSearchPanel.loadSearchSuggestions();
                    binding.element = suggestions;
                    int suggestionTextColor = gifSearchPanel.textColor;
                    GifTabLoader suggestionClickHandler = new GifTabLoader(gifSearchPanel, 2);
                    // The suggestion adapter gets the same list instance that the holder wraps.
                    gifSearchPanel.gifSearchStore = new ContentAdapter(suggestions, suggestionTextColor, suggestionClickHandler);
                    // Listeners are added on every entry into search mode, and
                    // addTextChangedListener appends, so the previous watcher, kept in the
                    // input's tag, is removed first.
                    Object previousWatcher = defaultLabel1.getTag();
                    if (previousWatcher instanceof TextWatcher) {
                        defaultLabel1.removeTextChangedListener((TextWatcher) previousWatcher);
                    }
                    // The watcher is stored in the input's tag so the next entry can find and
                    // remove it; anything else stored in that tag is replaced.
                    SearchTextWatcher searchTextWatcher = new SearchTextWatcher(gifSearchPanel, gifSearchBinding, binding, 1);
                    defaultLabel1.addTextChangedListener(searchTextWatcher);
                    defaultLabel1.setTag(searchTextWatcher);
                    // setOnEditorActionListener replaces any earlier listener, so no removal step
                    // is needed.
                    defaultLabel1.setOnEditorActionListener(new SearchEditorActionListener(gifSearchBinding, gifSearchPanel, 0));
                    ViewUtils.bindClick(viewSwitcher, ViewClickAction.clearSearch(gifSearchBinding));
                    ThemeListHolder holder = gifSearchPanel.binding;
                    AppCompatImageView ivClearSearch = holder.iconOne;
                    Intrinsics.checkNotNullParameter(ivClearSearch, "ivClearSearch");
                    ViewUtils.bindClick(ivClearSearch, new ClickCallback(23, gifSearchBinding, gifSearchPanel));
                    // The try-again and search-text views come from the panel's ThemeListHolder,
                    // not the search binding.
                    AppCompatTextView tryAgainView = (AppCompatTextView) holder.labelOne;
                    Intrinsics.checkNotNullParameter(tryAgainView, "tryAgain");
                    ViewUtils.bindClick(tryAgainView, new GifTabLoader(gifSearchPanel, 3));
                    AppCompatTextView tvSearchText = holder.labelSix;
                    Intrinsics.checkNotNullParameter(tvSearchText, "tvSearchText");
                    ViewUtils.bindClick(tvSearchText, new ClickCallback(searchTextHandler, gifSearchPanel, 24));
                    GifFetcher fetcher = gifSearchPanel.gifRepository;
                    LiveData searchResults = fetcher.repository.getSearchResults();
                    GifResponseHandler gifResponseHandler = new GifResponseHandler(gifSearchPanel);
                    // gifSearchPanel is the LifecycleOwner, so LiveData delivers results to this
                    // observer only while its lifecycle is active and drops it once the owner is
                    // destroyed.
                    searchResults.observe(gifSearchPanel, new ObserverWrapper(22, gifResponseHandler));
                    LiveData trendingResults = fetcher.repository.getSuggestions();
                    // The suggestion observer gets the same reference holder as the text watcher.
                    ClickCallback trendingHandler = new ClickCallback(22, binding, gifSearchPanel);
                    trendingResults.observe(gifSearchPanel, new ObserverWrapper(22, trendingHandler));
                    // Suggestions are shown in a vertical list that is not reversed.
                    LinearLayoutManager lyTrending = new LinearLayoutManager(gifSearchPanel.context, 1, false);
                    RecyclerView gifSearchResultsRecycler = gifSearchBinding.resultList;
                    gifSearchResultsRecycler.setLayoutManager(lyTrending);
                    gifSearchResultsRecycler.setAdapter(gifSearchPanel.gifSearchStore);
                    GifMainModel tempGifItems = gifSearchPanel.currentGifModel;
                    ArrayList<GifTenorResponse.TenorGifModel> gifItems;
                    // After the reset above, currentGifModel is non-null, so the fallback only
                    // guards a model with a null list.
                    if (tempGifItems == null || (gifItems = tempGifItems.getMListGifs()) == null) {
                        gifItems = new ArrayList<>();
                    }

                    int gifColumns = gifSearchPanel.gifColumns;
                    GifTabLoader gifClickHandler = new GifTabLoader(gifSearchPanel, 1);
                    Context context = gifSearchPanel.context;
                    gifSearchPanel.gifAdapter = new GifAdapter2(gifColumns, context, gifItems, gifClickHandler);
                    // The grid always uses two spans, whatever gifColumns passes to the adapter.
                    StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    staggeredGridLayoutManager.invalidateSpanAssignments();
                    RecyclerView rvGifs = (RecyclerView) holder.labelSeven;
                    rvGifs.setLayoutManager(staggeredGridLayoutManager);
                    rvGifs.setAdapter(gifSearchPanel.gifAdapter);
                    // The same tag scheme as the text watcher keeps only one scroll listener on
                    // the grid across repeated entries.
                    Object previousScrollListener = rvGifs.getTag();
                    if (previousScrollListener instanceof RecyclerView.OnScrollListener) {
                        rvGifs.removeOnScrollListener((RecyclerView.OnScrollListener) previousScrollListener);
                    }
                    RecyclerScrollListener gifScrollListener = new RecyclerScrollListener(1, gifSearchPanel, staggeredGridLayoutManager);
                    rvGifs.addOnScrollListener(gifScrollListener);
                    rvGifs.setTag(gifScrollListener);
                    // setOnClickListener replaces any listener set on the clear icon before.
                    panel.searchBinding.clearIcon.setOnClickListener(new BottomBarClickListener(panel, 8));
                }
                return;

            default:
                // Behaves the same as mode 0: 0 shows the emoji panel and any other value reloads
                // the keyboard.
                Integer emojiKey = (Integer) defaultLabel;
                if (ageLabel == 0) {
                    panel.showEmojiPanel();
                } else {
                    panel.ime.reloadKeyboard();
                }
        }
    }
}
