/*
 * A tabbed emoji picker page. It inflates emoji_category_view and binds its required children into
 * a ThemeDetailsHolder, or throws naming the first child that is missing. It then builds a
 * horizontal strip of category tabs and a 9-column grid whose sections are a recent section
 * followed by every EmojiManager category. A tab choice goes through setPageIndex, which scrolls
 * the grid to that section's header position and then centres the tab in the header scroll view.
 * Clicks inside the grid go to innerEmojiActions. The stores for recent and variant emojis are
 * built from the application context, which is published in ThemeConstants.
 */
package com.selrabex.emoji.emojiview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.broadcast.EmojiClickActions;
import com.selrabex.fotoaikeyboard.tree.ViewFinder;
import com.selrabex.fotoaikeyboard.util.DeviceInfo;
import com.selrabex.fotoaikeyboard.scroll.EmojiScrollListener;
import com.selrabex.fotoaikeyboard.work.VariantEmojiStore;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsHolder;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.aiavatar.AiAvatarSpanLookup;
import com.selrabex.fotoaikeyboard.util.AdSizeHelper;
import com.selrabex.fotoaikeyboard.theme.ThemeColors;
import com.selrabex.fotoaikeyboard.theme.ThemeConstants;
import com.selrabex.fotoaikeyboard.emojicore.CategoryInfo;
import com.selrabex.fotoaikeyboard.emoji.EmojiManager;
import com.selrabex.fotoaikeyboard.helper.EmojiViewRef;
import com.selrabex.fotoaikeyboard.api3.ApiResponse;
import com.selrabex.fotoaikeyboard.api3.ApiError;
import com.selrabex.fotoaikeyboard.store.RecentEmojiStore;
import com.selrabex.fotoaikeyboard.tasks3.EmojiSearchListener;
import com.selrabex.fotoaikeyboard.emojigrid.EmojiAdapter;
import com.selrabex.fotoaikeyboard.emojipager.EmptyClickListener;
import com.selrabex.fotoaikeyboard.emojipager.PageClickListener;
import com.selrabex.fotoaikeyboard.views.PositionLayoutParams;
import com.selrabex.fotoaikeyboard.emojipager.TabItemView;
import com.selrabex.fotoaikeyboard.emojipager.EmojiRecyclerView;
import com.selrabex.fotoaikeyboard.emojipager.EmojiSearchClickListener;
import com.selrabex.fotoaikeyboard.emojipager.EmojiTabsView;
import com.selrabex.fotoaikeyboard.emojipager.RecentCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AXSingleEmojiView extends TabItemView implements ApiResponse {

    /**
     * Created in the constructor before initLayout runs, because initLayout passes it to the grid
     * adapter.
     */
    public final EmojiClickActions innerEmojiActions;
    public VariantEmojiStore variantStore;
    public RecentEmojiStore prefs;
    /**
     * Holds the tab that scrollTabTo last centred. It starts at 0, so a first scrollTabTo(0) does
     * nothing.
     */
    public int selectedTab;
    public ThemeDetailsHolder viewHolder;
    public EmojiTabsView tabsView;
    public EmojiRecyclerView emojiRecycler;
    /** The same grid, under the name the span lookup reads. */
    public EmojiRecyclerView recyclerView;
    /**
     * The grid's sections. Index 0 is always a RecentCategory, even with no recent emojis,
     * followed by the EmojiManager categories in order.
     */
    public ArrayList categories;
    public boolean enabled;
    public EmojiSearchListener searchListener;
    public EmojiViewRef inputHelper;
    public InputConnection inputConnection2;
    public ThemeColors emojiSource;
    public final EmojiScrollListener scrollListener;

    public ApiError onEmojiActionsListener = null;
    public static final int INITIAL_PAGE = 0;


    public AXSingleEmojiView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs, 0);
        // Forces left-to-right layout: the tab offsets (tabLeft) and the scroll maths in
        // scrollTabTo both count from the left edge.
        setLayoutDirection(LAYOUT_DIRECTION_LTR);
        enabled = true;
        innerEmojiActions = new EmojiClickActions(this);
        // Like innerEmojiActions, it must exist before initLayout, which attaches it to the grid.
        scrollListener = new EmojiScrollListener(this, 1);
        initLayout(context);
    }

    @NonNull
    private GridLayoutManager getGridLayoutManager() {
        // A vertical grid with 9 spans that is not reversed. Per-item span sizes come from an
        // AiAvatarSpanLookup bound to this view.
        final GridLayoutManager mGridLayoutManager = new GridLayoutManager(getContext(), 9, RecyclerView.VERTICAL, false);
        mGridLayoutManager.setSpanSizeLookup(new AiAvatarSpanLookup(this, 1));
        return mGridLayoutManager;
    }

    public final void initLayout(final Context context) {
        // Writes the theme and the application context into static ThemeConstants. appContext must
        // be set before the two stores below are built from it.
        emojiSource = ThemeConstants.theme;
        ThemeConstants.appContext = context.getApplicationContext();

        prefs = new RecentEmojiStore(ThemeConstants.appContext);
        variantStore = new VariantEmojiStore(ThemeConstants.appContext);

        // Height of the tab strip in pixels; the same 42dp is used to centre the tab icons
        // vertically.
        int tagHeight = AdSizeHelper.dpToPx(getContext(), 42f);
        // Inflated without a parent; the root is attached to this view only after every child is
        // found.
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.emoji_category_view, null, false);

        // Bind every required child view; the id of the first missing one is reported below
        int missingId = R.id.clAdEmojiStyle;
        // Before each lookup, missingId is set to the id about to be searched for. When a lookup
        // returns null, the throw at the end names that id. Only a complete chain of finds reaches
        // the return inside.
        ConstraintLayout adStyleLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clAdEmojiStyle, view);
        if (adStyleLayout != null) {
            missingId = R.id.clSearch;
            ConstraintLayout searchLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clSearch, view);
            if (searchLayout != null) {
                missingId = R.id.clTabTop;
                ConstraintLayout tabTopLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clTabTop, view);
                if (tabTopLayout != null) {
                    missingId = R.id.emoji_picker_body;
                    FrameLayout pickerBody = (FrameLayout) ViewFinder.findChildViewById(R.id.emoji_picker_body, view);
                    if (pickerBody != null) {
                        missingId = R.id.emoji_picker_header;
                        FrameLayout pickerHeader = (FrameLayout) ViewFinder.findChildViewById(R.id.emoji_picker_header, view);
                        if (pickerHeader != null) {
                            missingId = R.id.horizontal_scroll;
                            HorizontalScrollView horizontalScroll = (HorizontalScrollView) ViewFinder.findChildViewById(R.id.horizontal_scroll,
                                    view);
                            if (horizontalScroll != null) {
                                missingId = R.id.ivArrow;
                                AppCompatImageView arrowView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivArrow,
                                        view);
                                if (arrowView != null) {
                                    missingId = R.id.ivEmojiBack;
                                    AppCompatImageView backView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivEmojiBack,
                                            view);
                                    if (backView != null) {
                                        missingId = R.id.ivSearch;
                                        AppCompatImageView searchIcon = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivSearch,
                                                view);
                                        if (searchIcon != null) {
                                            missingId = R.id.tvAdEmojiStyle;
                                            AppCompatTextView adStyleText = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvAdEmojiStyle,
                                                    view);
                                            if (adStyleText != null) {
                                                missingId = R.id.tvEmoji;
                                                AppCompatTextView emojiText = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvEmoji,
                                                        view);
                                                if (emojiText != null) {
                                                    missingId = R.id.tvSearch;
                                                    AppCompatTextView searchText = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvSearch,
                                                            view);
                                                    if (searchText != null) {
                                                        // The inflated root must be a ConstraintLayout,
                                                        // otherwise this cast throws.
                                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                        viewHolder = new ThemeDetailsHolder(rootLayout, adStyleLayout, searchLayout,
                                                                tabTopLayout, pickerBody, pickerHeader, horizontalScroll, arrowView,
                                                                backView, searchIcon, adStyleText, emojiText, searchText);
                                                        this.addView(this.viewHolder.getConstraintRoot());
                                                        ((AppCompatImageView) viewHolder.optionOne).setOnClickListener(new EmojiSearchClickListener(this, 0));
                                                        ((ConstraintLayout) viewHolder.secondaryLayout).setOnClickListener(new EmojiSearchClickListener(this, 1));

                                                        // Places the strip at (0,0) with a width of -2, the
                                                        // value of WRAP_CONTENT, and the tab-strip height.
                                                        PositionLayoutParams layoutParams = new PositionLayoutParams(0, 0, -2, tagHeight);

                                                        EmojiTabsView tabs = new EmojiTabsView(getContext());
                                                        tabs.pageIndex = 0;
                                                        // The strip's page listener is this view, whose
                                                        // setPageIndex is its page-change hook.
                                                        tabs.pageListener = this;
                                                        tabs.setOnClickListener(new EmptyClickListener());
                                                        tabs.pageViews = new ArrayList<>();
                                                        tabs.pageContents = new ArrayList<>();
                                                        CategoryInfo[] tabCategories = EmojiManager.instance.categories;
                                                        // A null category array yields an empty list rather
                                                        // than an exception.
                                                        List tabList = Arrays.asList(tabCategories == null ? new CategoryInfo[0] : tabCategories);
                                                        ArrayList tabItems = new ArrayList<>(tabList);
                                                        // A recent tab is shown only when there are recent emojis
                                                        if (!RecentEmojiStore.recentEmojis.isEmpty()) {
                                                            // Putting the recent tab first shifts every category
                                                            // tab right by one. With recents, tab 1 is the first
                                                            // category; without them, tab 0 is. setPageIndex
                                                            // makes up for this.
                                                            tabItems.add(0, new RecentCategory(tabs, 0));
                                                        }
                                                        // Tabs are 35dp wide with an 18dp icon, laid side by
                                                        // side at tabLeft.
                                                        int tabWidth = AdSizeHelper.dpToPx(tabs.getContext(), 35.0F);
                                                        int iconSize = AdSizeHelper.dpToPx(tabs.getContext(), 18.0F);
                                                        int tabLeft = 0;
                                                        for (int index = 0; index < tabItems.size(); index++) {
                                                            // Using the same index for pageContents, pageViews
                                                            // and tabItems keeps the three lists aligned.
                                                            tabs.pageContents.add(index, new TabItemView(tabs.getContext()));
                                                            ((TabItemView) tabs.pageContents.get(index))
                                                                    .setBackground(ContextCompat.getDrawable(tabs.getContext(),
                                                                            R.drawable.tab_selector));
                                                            tabs.addView((View) tabs.pageContents.get(index),
                                                                    new PositionLayoutParams(tabLeft, 0, tabWidth, -1));
                                                            tabs.pageViews.add(index, new AppCompatImageView(tabs.getContext()));
                                                            ViewGroup tab = (TabItemView) tabs.pageContents.get(index);
                                                            View icon = (View) tabs.pageViews.get(index);
                                                            int halfIcon = iconSize / 2;
                                                            // Centres the icon in a cell 42dp high. At density
                                                            // 2: the icon is 36px, so iconTop = 84/2 - 18 = 24,
                                                            // and the left offset is 70/2 - 18 = 17.
                                                            int iconTop = AdSizeHelper.dpToPx(tabs.getContext(), 42.0F) / 2 - halfIcon;
                                                            tab.addView(icon, new PositionLayoutParams(tabWidth / 2 - halfIcon, iconTop, iconSize, iconSize));
                                                            ((AppCompatImageView) tabs.pageViews.get(index))
                                                                    .setTag(DeviceInfo.loadIcon(tabs.getContext(),
                                                                            ((CategoryInfo) tabItems.get(index)).getIcon()));
                                                            // Only index 0 is styled as selected, matching
                                                            // pageIndex 0. The icon from DeviceInfo.loadIcon was
                                                            // stored as the image view's tag, not set as its
                                                            // image.
                                                            tabs.applyPageStyle((TabItemView) tabs.pageContents.get(index),
                                                                    (AppCompatImageView) tabs.pageViews.get(index),
                                                                    index == 0);
                                                            ((View) tabs.pageViews.get(index))
                                                                    .setOnClickListener(new PageClickListener(tabs, index));
                                                            ((View) tabs.pageContents.get(index))
                                                                    .setOnClickListener(new PageClickListener(tabs, index));
                                                            // Both the icon and its cell get a PageClickListener
                                                            // with the same index, so tapping either one selects
                                                            // the tab.
                                                            tabLeft += tabWidth;
                                                        }
                                                        // getPageIndex reads its value from this strip.
                                                        tabsView = tabs;
                                                        ((FrameLayout) viewHolder.footerView).addView(tabs, layoutParams);
                                                        emojiRecycler = new EmojiRecyclerView(getContext(), this);
                                                        // Both fields point to the one grid instance.
                                                        recyclerView = emojiRecycler;
                                                        GridLayoutManager gridLayoutManager = getGridLayoutManager();
                                                        emojiRecycler.setLayoutManager(gridLayoutManager);
                                                        // A null item animator turns off add, remove and
                                                        // change animations for the grid.
                                                        emojiRecycler.setItemAnimator(null);
                                                        ((FrameLayout) viewHolder.pageLayout).addView(emojiRecycler);

                                                        //Prepare the emoji sections
                                                        CategoryInfo[] sections = EmojiManager.instance.categories;
                                                        // A null category array again gives an empty list.
                                                        // The RecentCategory added next is always section 0,
                                                        // which is what the +1 in setPageIndex relies on.
                                                        categories = new ArrayList(Arrays.asList(sections != null ?
                                                                sections : new CategoryInfo[0]));
                                                        categories.add(0, new RecentCategory(this, 2));

                                                        // The adapter builds headerPositions, which
                                                        // setPageIndex uses to look up section starts.
                                                        emojiRecycler.setAdapter(new EmojiAdapter(categories, innerEmojiActions, prefs, variantStore, emojiSource));
                                                        emojiRecycler.addOnScrollListener(this.scrollListener);
                                                        return;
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
        }
        // Reached only when a lookup failed. getResourceName turns missingId into a readable name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public ApiError getOnEmojiActionsListener() {
        // Returns innerEmojiActions, the same object that getInnerEmojiActions returns.
        return innerEmojiActions;
    }

    public ApiError getInnerEmojiActions() {
        return innerEmojiActions;
    }

    @Override
    public int getPageIndex() {
        // Returns the strip's page index, which is tracked apart from selectedTab.
        return tabsView.pageIndex;
    }

    @Override
    public void setPageIndex(final int param) {
        // param must have an entry in headerPositions, otherwise the lookup or the unboxing to int
        // throws.
        // Without recents the strip has no recent tab, while the grid still opens with the recent
        // section, so tab i shows section i + 1.
        int x = (Integer) ((EmojiAdapter) emojiRecycler.getAdapter()).headerPositions.get(RecentEmojiStore.recentEmojis.isEmpty() ? param + 1 : param);
        // Example: with no recents, param 2 reads headerPositions entry 3. With recents, param 0
        // reads entry 0, the recent header. The offset of 0 puts that header at the top of the
        // grid.
        GridLayoutManager layoutManager = (GridLayoutManager) emojiRecycler.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(x, 0);

        //Scroll to the selected tab
        scrollTabTo(param);
    }

    public final void scrollTabTo(int tab) {
        // Scrolls only when the tab changes, so repeated calls for the same tab do nothing.
        if (selectedTab != tab) {
            selectedTab = tab;
            if (tab == 0) {
                ((HorizontalScrollView) viewHolder.listLayout).smoothScrollTo(0, 0);
            } else {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) ((AppCompatImageView) viewHolder.optionOne).getLayoutParams();
                // Adds up the width of the header widgets before the tabs: optionOne plus twice
                // its left margin, optionThree, secondaryLayout, and one more left margin.
                int optionWidth = ((AppCompatImageView) viewHolder.optionOne).getWidth() + lp.leftMargin * 2;
                optionWidth += ((AppCompatTextView) viewHolder.optionThree).getWidth();
                optionWidth += ((ConstraintLayout) viewHolder.secondaryLayout).getWidth();
                optionWidth += lp.leftMargin;
                // Each tab step is counted as 33dp.
                int itemWidth = AdSizeHelper.dpToPx(getContext(), 33);
                int scrollDistance = selectedTab * itemWidth;
                scrollDistance += optionWidth;
                int deviceWidth;
                // Falls back to the screen width if reading this view's width throws.
                try {
                    deviceWidth = getWidth();
                } catch (Exception e) {
                    deviceWidth = getContext().getResources().getDisplayMetrics().widthPixels;
                }
                // Subtracts half the visible width minus half an item, which puts the tab's centre
                // in the middle. Example at density 1: a header width of 228, tab 3 (99px) and a
                // width of 360 give 327 - (180 - 16) = 163.
                scrollDistance = scrollDistance - (deviceWidth / 2 - itemWidth / 2);
                ((HorizontalScrollView) viewHolder.listLayout).smoothScrollTo(scrollDistance, 0);
            }
        }
    }

    public RecyclerView getRecyclerView() {
        return emojiRecycler;
    }

    @Override
    public void setEditText(@Nullable final EditText editText) {
        super.setEditText(editText);
    }

    public VariantEmojiStore getVariantEmoji() {
        return variantStore;
    }

    public void setEmojiSearchListener(EmojiSearchListener searchListener) {
        this.searchListener = searchListener;
    }

    @Override
    public void setInputConnection(@Nullable final InputConnection inputConnection) {
        super.setInputConnection(inputConnection);
        // Each call makes a new EmojiViewRef around innerEmojiActions. The connection is kept in
        // inputConnection2 as well as passed to super.
        inputHelper = new EmojiViewRef(innerEmojiActions);
        inputConnection2 = inputConnection;
    }

    public void setOnEmojiActionsListener(ApiError listener) {
        this.onEmojiActionsListener = listener;
    }

    @Override
    public void setScrollListener(final RecyclerView.OnScrollListener scrollListener) {
        super.setScrollListener(scrollListener);
        // The listener is added to the grid alongside the built-in scrollListener. emojiRecycler
        // is always set, because the constructor either completes initLayout or throws.
        emojiRecycler.addOnScrollListener(scrollListener);
    }

}
