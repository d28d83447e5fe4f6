/*
 * Runs one of two jobs chosen by kind. Kind 3 either logs a top-sticker click and opens the
 * sticker screen, or opens the sticker search panel. Opening the panel moves the keyboard onto the
 * search input, themes the search views from AiStickerPanel colors, resets the GIF results, and
 * wires the text watcher, click actions, suggestion list and results grid. Every other kind sends
 * the same pair of analytics events built from an event name, a category and a parameter bundle.
 * Listeners added on each opening are tracked in two static fields so the previous ones can be
 * removed first.
 */
package com.selrabex.fotoaikeyboard.binding6;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.foto.ai.keyboard.R;
import com.selrabex.emoji.gif.model.GifMainModel;
import com.selrabex.emoji.gif.model.GifTenorResponse;
import com.selrabex.fotoaikeyboard.callbacks2.ViewClickAction;
import com.selrabex.fotoaikeyboard.adapter.ContentAdapter;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.binding.ThemeListHolder;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.binding5.FontPanelController;
import com.selrabex.fotoaikeyboard.data.ClickCallback;
import com.selrabex.fotoaikeyboard.tree.EventParams;
import kotlin.jvm.functions.Function3;
import com.selrabex.fotoaikeyboard.gifpicker.holder.GifAdapter2;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.misc.RecyclerScrollListener;
import kotlin.jvm.internal.Ref;
import com.selrabex.fotoaikeyboard.binding7.SearchBinding;
import com.selrabex.fotoaikeyboard.sticker.AiStickerPanel;
import com.selrabex.fotoaikeyboard.sticker.StickerListFunction;
import com.selrabex.fotoaikeyboard.sticker.StickerPanelCallback;
import com.selrabex.fotoaikeyboard.gifpicker.tabs.SearchEditorActionListener;
import com.selrabex.fotoaikeyboard.util.ViewUtils;
import com.selrabex.fotoaikeyboard.watchers.SearchTextWatcher;

import java.util.ArrayList;

/**
 * Logs category events and opens the sticker search panel.
 */
public final class StickerSearchDispatcher implements Function3 {
    /**
     * Selects the branch in invoke. Only 3 differs; every other value logs analytics.
     */
    public final int kind;
    public final EmojiPanelController owner;
    /**
     * Static, so one watcher is remembered across all instances. Each search-panel opening removes
     * it from the input before adding its replacement, which keeps watchers from piling up on the
     * same view.
     */
    private static SearchTextWatcher lastSearchWatcher;
    /**
     * Plays the same role for the results grid's scroll listener, and is null until the first
     * opening.
     */
    private static RecyclerScrollListener lastScrollListener;

    public StickerSearchDispatcher(EmojiPanelController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object param1, Object param2, Object param3) {
        int kind = this.kind;
        EmojiPanelController panelHost = owner;

        switch (kind) {
            case 0: {
                // param1 is the event name, param2 the category, and param3 the bundle sent with
                // the combined event.
                String eventName = (String) param1;
                String categoryName = (String) param2;
                Bundle params = (Bundle) param3;

                panelHost.getClass();

                // The combined name joins event and category with an underscore, so open and love
                // give open_love.
                StringBuilder sb = new StringBuilder();
                sb.append(eventName);
                sb.append('_');
                sb.append(categoryName);
                AnalyticsTracker.companion.getTracker().logEvent(sb.toString(), params);

                // A second event, under the bare event name, carries only the category keyed by
                // the tag_cat string resource and goes through logWithCheck.
                Bundle bundle = new Bundle();
                LatinIME latinIME = panelHost.ime;
                bundle.putString(latinIME.getString(R.string.tag_cat), categoryName);

                AnalyticsTracker.companion.getTracker();
                AnalyticsTracker.logWithCheck(bundle, eventName);

                return null;
            }
            case 1: {
                String eventName = (String) param1;
                String categoryName = (String) param2;
                Bundle params = (Bundle) param3;

                panelHost.getClass();

                StringBuilder sb = new StringBuilder();
                sb.append(eventName);
                sb.append('_');
                sb.append(categoryName);
                AnalyticsTracker.companion.getTracker().logEvent(sb.toString(), params);

                Bundle bundle = new Bundle();
                LatinIME latinIME = panelHost.ime;
                bundle.putString(latinIME.getString(R.string.tag_cat), categoryName);

                AnalyticsTracker.companion.getTracker();
                AnalyticsTracker.logWithCheck(bundle, eventName);

                return null;
            }
            case 2: {
                String eventName = (String) param1;
                String categoryName = (String) param2;
                Bundle params = (Bundle) param3;

                panelHost.getClass();

                StringBuilder sb = new StringBuilder();
                sb.append(eventName);
                sb.append('_');
                sb.append(categoryName);
                AnalyticsTracker.companion.getTracker().logEvent(sb.toString(), params);

                Bundle bundle = new Bundle();
                LatinIME latinIME = panelHost.ime;
                bundle.putString(latinIME.getString(R.string.tag_cat), categoryName);

                AnalyticsTracker.companion.getTracker();
                AnalyticsTracker.logWithCheck(bundle, eventName);

                return null;
            }
            case 3: {
                // param1 and param2 are the previous and new indexes, and param3 is the sticker
                // name. Unboxing throws NullPointerException if either index is null.
                Integer prevIndex = (Integer) param1;
                Integer index = (Integer) param2;
                String name = (String) param3;

                panelHost.getClass();

                int prevValue = prevIndex;
                LatinIME latinIME = panelHost.ime;
                // Only a move from index 0 to 1 logs the click and opens the sticker screen. Every
                // other pair, such as 1 to 0 or 0 to 0, opens the search panel.
                if (prevValue == 0 && index.intValue() == 1) {
                    String clickValue;
                    // The click value is the static-sticker string for the name static_sticker and
                    // the add-sticker string for any other name.
                    if (name.equals("static_sticker")) {
                        clickValue = latinIME.getString(R.string.event_key_static_sticker);
                    } else {
                        clickValue = latinIME.getString(R.string.tag_add_sticker);
                    }
                    // The same click value goes into a bundle from EventParams for logEvent and
                    // into a plain bundle for logWithCheck.
                    Bundle eventBundle = EventParams.build(latinIME);
                    eventBundle.putString(latinIME.getString(R.string.click), clickValue);
                    Bundle bundle = new Bundle();
                    bundle.putString(latinIME.getString(R.string.click), clickValue);
                    AnalyticsTracker.companion.getTracker().logEvent(latinIME.getString(R.string.event_key_kb_top_sticker), eventBundle);
                    AnalyticsTracker.companion.getTracker();
                    AnalyticsTracker.logWithCheck(bundle, latinIME.getString(R.string.event_key_kb_top_sticker));
                    latinIME.fontPanel.openStickerScreen(name);
                } else {
                    // Search-panel path: the override flag, a refresh and the view switches put
                    // the keyboard under the search input before the panel is wired.
                    latinIME.setInputConnectionOverridden(true);
                    FontPanelController panelController = latinIME.fontPanel;
                    panelController.refreshKeyboard();

                    panelController.getToolbarLayout().setVisibility(View.GONE);

                    ((MainKeyboardBinding) panelController.viewHolder.extraView).layoutThird.setVisibility(View.VISIBLE);

                    panelController.getKeyboardView().setVisibility(View.VISIBLE);

                    if (panelHost.searchTabBinding == null) {
                        // The inflate listener is set before inflate so it runs during inflation.
                        // searchTabBinding is read without a null check below, so it has to be set
                        // by the time inflate returns.
                        panelController.getOverlayStub().setOnInflateListener(new ViewStubInflateListener(panelHost, 6));
                        View inflated = panelController.getOverlayStub().inflate();
                        panelHost.stickerTabView = inflated;
                    }

                    // While rapidFireView exists, the content container is hidden.
                    if (latinIME.emojiKeyboardHelper.rapidFireView != null) {
                        panelController.getContentContainer().setVisibility(View.GONE);
                    }

                    View overlayStub = panelHost.stickerTabView;
                    if (overlayStub != null) {
                        // The overlay stub is refreshed and shown only once stickerTabView exists,
                        // from this opening or an earlier one.
                        panelController.refreshKeyboard();
                        panelController.getOverlayStub().setVisibility(View.VISIBLE);
                    }

                    View fontInflatedView = panelController.fontInflatedView;
                    // The font view is hidden only if it exists and is currently visible.
                    if (fontInflatedView != null && fontInflatedView.getVisibility() == View.VISIBLE) {
                        panelController.fontInflatedView.setVisibility(View.GONE);
                    }

                    panelHost.searchTabBinding.searchInput.requestFocus();

                    AppCompatEditText editText = panelHost.searchTabBinding.searchInput;
                    // The focused search input is handed to themeSource, and then the keyboard is
                    // reloaded.
                    panelHost.themeSource.attachText(editText);

                    latinIME.reloadKeyboard();

                    AiStickerPanel stickerPanel = panelHost.stickerAdapter;
                    SearchBinding layoutSearchStickerBinding = panelHost.searchTabBinding;
                    // This kind 2 handler feeds the labelFive click below, which puts a search
                    // text back into this same input.
                    SearchTextHandler searchTextHandler = new SearchTextHandler(panelHost, 2);

                    stickerPanel.getClass();

                    // The panel's background drawable wins over its backgroundColor. textColor
                    // tints the title, the icons, the empty view and the input text. pageIndex is
                    // used as the hint color, pagerColor tints the top bar, and tabWidth tints the
                    // clear icon's background.
                    Drawable backgroundDrawable = stickerPanel.background;

                    View container2 = layoutSearchStickerBinding.rootLayout;
                    if (backgroundDrawable != null) {
                        container2.setBackground(backgroundDrawable);
                    } else {
                        container2.setBackgroundColor(stickerPanel.backgroundColor);
                    }

                    layoutSearchStickerBinding.titleView.setTextColor(stickerPanel.textColor);
                    layoutSearchStickerBinding.backIcon.setColorFilter(stickerPanel.textColor);

                    int color = stickerPanel.textColor;
                    ImageView searchIcon = layoutSearchStickerBinding.searchIcon;
                    searchIcon.setColorFilter(color);

                    layoutSearchStickerBinding.emptyView.setBackgroundColor(stickerPanel.textColor);

                    int hintColor = stickerPanel.pageIndex;
                    TextView emptyText = layoutSearchStickerBinding.searchInput;
                    emptyText.setHintTextColor(hintColor);
                    emptyText.setTextColor(stickerPanel.textColor);

                    layoutSearchStickerBinding.topLayout.getBackground().setTint(stickerPanel.pagerColor);

                    AppCompatImageView clearIcon = layoutSearchStickerBinding.clearIcon;
                    Drawable backgroundDrawable3 = clearIcon.getBackground();
                    backgroundDrawable3.setTint(stickerPanel.tabWidth);

                    Drawable backgroundDrawable4 = clearIcon.getDrawable();
                    backgroundDrawable4.setTint(stickerPanel.textColor);

                    // A new empty GifMainModel replaces the panel's model, and the list it returns
                    // is cleared too, so earlier results are gone.
                    ArrayList<GifTenorResponse.TenorGifModel> mList2 = (stickerPanel.gifMainModel = new GifMainModel("", new ArrayList<>(),
                            "", false)).getMListGifs();
                    if (mList2 != null) {
                        mList2.clear();
                    }

                    // The input is emptied before the new watcher is attached, so only the
                    // previous opening's watcher, still attached here, sees this clear.
                    emptyText.setText("");

                    // The suggestion list is held in a Ref so the text watcher shares the same
                    // list with the ContentAdapter built below.
                    Ref.ObjectRef updateGate = new Ref.ObjectRef();
                    ArrayList searchSuggestions = stickerPanel.getSearchSuggestions();
                    updateGate.element = searchSuggestions;

                    int textColor = stickerPanel.textColor;
                    StickerPanelCallback suggestionAction = new StickerPanelCallback(stickerPanel, 4);

                    ContentAdapter mMarketResponse = new ContentAdapter(searchSuggestions, textColor, suggestionAction);

                    stickerPanel.stickerMenu = mMarketResponse;
                    // Each opening of the panel binds a watcher and clicks to the same views; the
                    // watcher from the previous opening is removed first.
                    SearchTextWatcher searchWatcher = new SearchTextWatcher(stickerPanel, layoutSearchStickerBinding, updateGate, 2);
                    emptyText.removeTextChangedListener(lastSearchWatcher);
                    lastSearchWatcher = searchWatcher;
                    emptyText.addTextChangedListener(searchWatcher);
                    SearchEditorActionListener textWatcher = new SearchEditorActionListener(layoutSearchStickerBinding, stickerPanel, 1);
                    // setOnEditorActionListener replaces any earlier listener, so unlike the text
                    // watcher it needs no removal step.
                    emptyText.setOnEditorActionListener(textWatcher);

                    ViewClickAction searchIconAction = ViewClickAction.clearSearch(layoutSearchStickerBinding);
                    ViewUtils.bindClick(searchIcon, searchIconAction);

                    ThemeListHolder stickerTabLayoutBinding = stickerPanel.binding;
                    AppCompatImageView view2 = stickerTabLayoutBinding.iconOne;
                    // iconOne, labelOne and labelFive of the panel binding get click actions
                    // selected by the numeric codes 27, 5 and 28.
                    ClickCallback mCommonModel = new ClickCallback(27, layoutSearchStickerBinding, stickerPanel);
                    ViewUtils.bindClick(view2, mCommonModel);

                    AppCompatTextView tvSearchText = (AppCompatTextView) stickerTabLayoutBinding.labelOne;
                    StickerPanelCallback tryAgainAction = new StickerPanelCallback(stickerPanel, 5);
                    ViewUtils.bindClick(tvSearchText, tryAgainAction);

                    AppCompatTextView tvSearchText2 = (AppCompatTextView) stickerTabLayoutBinding.labelFive;
                    ClickCallback clickCallback2 = new ClickCallback(searchTextHandler, stickerPanel, 28);
                    ViewUtils.bindClick(tvSearchText2, clickCallback2);

                    // Suggestions appear in resultList as a vertical, non-reversed list backed by
                    // stickerMenu.
                    LinearLayoutManager gridLayoutParams = new LinearLayoutManager(stickerPanel.appContext, 1, false);
                    RecyclerView resultList = layoutSearchStickerBinding.resultList;
                    resultList.setLayoutManager(gridLayoutParams);
                    RecyclerView.Adapter adapter = stickerPanel.stickerMenu;
                    resultList.setAdapter(adapter);

                    GifMainModel translatedText = stickerPanel.gifMainModel;
                    ArrayList<GifTenorResponse.TenorGifModel> mListGifs2;
                    // gifMainModel was just replaced, so this normally yields its empty list. A
                    // new list is used only if the model or its list is null.
                    if (translatedText == null || (mListGifs2 = translatedText.getMListGifs()) == null) {
                        mListGifs2 = new ArrayList<>();
                    }

                    int textSelection = stickerPanel.pagerColor;
                    StickerListFunction mDrivingStyleApi = StickerListFunction.ignoreText;
                    Context mApiInterface2 = stickerPanel.appContext;
                    // The results adapter is built from pagerColor, the app context, the list and
                    // ignoreText, and is stored in searchState.
                    GifAdapter2 gifAdapter2 = new GifAdapter2(textSelection, mApiInterface2, mListGifs2, mDrivingStyleApi);
                    stickerPanel.searchState = gifAdapter2;

                    // Results show in two vertical staggered columns. The grid view is the
                    // binding's progressBar field, cast to RecyclerView.
                    StaggeredGridLayoutManager windowWidth = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    windowWidth.invalidateSpanAssignments();
                    RecyclerView resultList2 = (RecyclerView) stickerTabLayoutBinding.progressBar;
                    resultList2.setLayoutManager(windowWidth);
                    RecyclerView.Adapter adapter2 = stickerPanel.searchState;
                    resultList2.setAdapter(adapter2);

                    // The previous opening's scroll listener, when there is one, is removed before
                    // the new one is stored and added, so repeated openings do not stack listeners
                    // on this grid.
                    RecyclerScrollListener onLoadMore2 = new RecyclerScrollListener(2, stickerPanel, windowWidth);
                    if (lastScrollListener != null) {
                        resultList2.removeOnScrollListener(lastScrollListener);
                    }
                    lastScrollListener = onLoadMore2;
                    resultList2.addOnScrollListener(onLoadMore2);

                    BottomBarClickListener clickCallback3 = new BottomBarClickListener(panelHost, 9);
                    AppCompatImageView clearIcon2 = panelHost.searchTabBinding.clearIcon;
                    // setOnClickListener replaces whatever click listener the clear icon had, so
                    // this action is the one left on it.
                    clearIcon2.setOnClickListener(clickCallback3);
                }
                return null;
            }
            default: {
                // Same logging as kinds 0 to 2.
                String eventName = (String) param1;
                String categoryName = (String) param2;
                Bundle params = (Bundle) param3;

                panelHost.getClass();

                StringBuilder sb = new StringBuilder();
                sb.append(eventName);
                sb.append('_');
                sb.append(categoryName);
                AnalyticsTracker.companion.getTracker().logEvent(sb.toString(), params);

                Bundle bundle = new Bundle();
                LatinIME latinIME = panelHost.ime;
                bundle.putString(latinIME.getString(R.string.tag_cat), categoryName);

                AnalyticsTracker.companion.getTracker();
                AnalyticsTracker.logWithCheck(bundle, eventName);

                return null;
            }
        }
    }


}
