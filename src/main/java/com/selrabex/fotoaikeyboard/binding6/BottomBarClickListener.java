/*
 * Routes a bottom-bar click to one of ten actions, chosen by the integer fixed at construction.
 * Every action reads and writes state kept on the shared EmojiPanelController: its inflated panel
 * views, its panel managers, its selected and unselected tint colours, and the LatinIME it points
 * to. The panel actions (3, 4, 5 and 7) follow one pattern: show a toast, select a host tab, size
 * a ViewStub from the keyboard view, inflate it and build its manager on the first click only,
 * then push the current theme colours into the manager and switch visibility so only that panel
 * shows. Because the stubs inflate once, later clicks reuse the stored views and managers, while
 * the theming and data-refresh steps run on every click. Action 8 and the default branch clear a
 * search box and bring back the main content container.
 */
package com.selrabex.fotoaikeyboard.binding6;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputConnection;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.foto.ai.keyboard.R;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.emoji.artemoji.ArtmojiPageAdapter;
import com.selrabex.emoji.artemoji.ArtMojiManager;
import com.selrabex.emoji.kamoji.KamojiCategoryAdapter;
import com.selrabex.emoji.kamoji.KamojiManager;
import com.selrabex.fotoaikeyboard.viewutil.BundleFactory;
import com.selrabex.fotoaikeyboard.event.KeyboardEvent;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import androidx.lifecycle.LifecycleRegistry;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.binding.ThemeListHolder;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.dispatch2.GifPagerSetupTask;
import com.selrabex.fotoaikeyboard.builders2.ColorUtil;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.handlers.ThemeDetailsAction;
import com.selrabex.fotoaikeyboard.artmoji.ArtmojiViewModel;
import com.selrabex.fotoaikeyboard.dispatch.ArtmojiFileReadAction;
import com.selrabex.fotoaikeyboard.binding7.TabBinding;
import com.selrabex.fotoaikeyboard.gifpicker.holder.GifPageAdapter;
import com.selrabex.fotoaikeyboard.gifpicker.tabs.GifSearchPanel;
import com.selrabex.fotoaikeyboard.gifpicker.tabs.GifTabLoader;
import com.selrabex.fotoaikeyboard.callbacks4.GifPageLoader;
import com.selrabex.fotoaikeyboard.binding5.FontPanelController;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;
import com.selrabex.fotoaikeyboard.stickerpage.StickerPackAdapter;
import com.selrabex.fotoaikeyboard.stickerpage.StickerPageAdapter;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;
import com.selrabex.fotoaikeyboard.helpers2.MessageFormatter;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.sticker.AiStickerPanel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

// Click handler for the keyboard's bottom bar; the action index tells which button was pressed.
public final class BottomBarClickListener implements View.OnClickListener {
    /**
     * Chosen once in the constructor and read on every click. The values 0 to 8 each have their
     * own branch, and any other value runs the default branch.
     */
    public final int action;
    /**
     * Every branch reads and overwrites fields on this host. A panel or manager stored by one
     * click is therefore found again on the next click and skips re-creation.
     */
    public final EmojiPanelController panelHost;

    /**
     * Both values are stored without checks. A null host is not rejected here; it fails at the
     * first host access inside onClick.
     */
    public BottomBarClickListener(EmojiPanelController panelHost, int i) {
        this.action = i;
        this.panelHost = panelHost;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        // Tab index for the GIF tab-tinting loop in action 7. It is declared outside the switch
        // and starts at 0.
        int i2 = 0;
        EmojiPanelController host = panelHost;
        switch (i) {
            // Action 0 shows the single-emoji view instead of a stub-based panel. It is sized to
            // 1.2 times the keyboard height rather than the 1.5 used by the other panels, and it
            // logs no analytics event.
            case 0: {
                LatinIME ime = host.ime;
                ToastUtils.showToast(ime, R.string.keyboard_bottom_emoji);
                host.selectTab(1);
                ViewGroup.LayoutParams layoutParams = ime.fontPanel.getSingleEmojiView().getLayoutParams();
                FontPanelController fontController = ime.fontPanel;
                // The double product is truncated by the int cast. For example, a keyboard 705 px
                // tall gives 705 * 1.2 = 846.0, so 846; 701 px gives 841.2, so 841.
                layoutParams.height = (int) (fontController.getKeyboardView().getHeight() * 1.2d);
                fontController.getSingleEmojiView().getLayoutParams().width = fontController.getKeyboardView().getWidth();
                // Android's View.VISIBLE is 0 and View.GONE is 8. Every show and hide step in this
                // method uses these two values.
                fontController.getSingleEmojiView().setVisibility(0);
                View view1 = host.textArtPanel;
                // The stub-inflated panels stay null until their button has been used once, so
                // each hide is guarded.
                if (view1 != null) {
                    view1.setVisibility(8);
                }
                View view2 = host.kamojiPanel;
                if (view2 != null) {
                    view2.setVisibility(8);
                }
                View view3 = host.rapidFirePanel;
                if (view3 != null) {
                    view3.setVisibility(8);
                }
                View view4 = host.gifPanel;
                if (view4 != null) {
                    view4.setVisibility(8);
                }
                View view5 = host.rapidFirePanel;
                if (view5 != null) {
                    view5.setVisibility(8);
                }
                return;
            }
            case 1:
                // Action 1 hands the whole job to the host, with no toast, sizing or theming here.
                host.showEmojiPanel();
                return;
            case 2: {
                host.getClass();
                // Action 2 touches no panel. It builds a single KeyboardEvent from fixed
                // constructor values and feeds it to the IME's event handler.
                KeyboardEvent keyInfo = new KeyboardEvent(1, null, -1, -5, -1, -1, 2);
                host.ime.onEvent(keyInfo);
                return;
            }
            case 3: {
                LatinIME ime3 = host.ime;
                // Action 3 opens the text-art panel.
                ToastUtils.showToast(ime3, R.string.keyboard_bottom_text_art);
                AnalyticsTracker.Companion logger = AnalyticsTracker.companion;
                // The event is logged under the kb_emoji_art string with a bundle built from the
                // IME. checkParams then runs on a fresh empty bundle with the same name.
                logger.getLogger().logEvent(ime3.getString(R.string.kb_emoji_art), BundleFactory.createBundle(ime3));
                logger.getLogger();
                String string = ime3.getString(R.string.kb_emoji_art);
                AnalyticsTracker.checkParams(new Bundle(), string);
                host.selectTab(5);
                FontPanelController fontController = ime3.fontPanel;
                ((MainKeyboardBinding) fontController.viewHolder.extraView).stubThird.getLayoutParams().height = (int) (fontController.getKeyboardView().getHeight() * 1.5d);
                ((MainKeyboardBinding) fontController.viewHolder.extraView).stubThird.getLayoutParams().width = fontController.getKeyboardView().getWidth();
                // A ViewStub still has a parent only until it is inflated, because inflate()
                // replaces the stub in its parent. After the first click this block is skipped.
                // Inflating a stub twice throws IllegalStateException. The listener is set first
                // so that it fires for this inflation.
                if (((MainKeyboardBinding) fontController.viewHolder.extraView).stubThird.getParent() != null) {
                    ((MainKeyboardBinding) fontController.viewHolder.extraView).stubThird.setOnInflateListener(new ViewStubInflateListener(host, 4));
                    host.textArtPanel = ((MainKeyboardBinding) fontController.viewHolder.extraView).stubThird.inflate();
                    LatinIME ime1 = host.ime;
                    LifecycleRegistry viewHolder = ime1.lifecycleRegistry;
                    TabBinding tabBinding = host.emojiTabBinding;
                    SearchModeHandler searchModeHandler = new SearchModeHandler(host, 3);
                    StickerSearchDispatcher searchDispatcher = new StickerSearchDispatcher(host, 4);
                    // The manager gets the IME, the IME's lifecycle registry, the host's emoji tab
                    // binding and two host callbacks whose mode numbers are 3 and 4.
                    ArtMojiManager artmojiPanel = new ArtMojiManager(ime1, viewHolder, searchModeHandler, tabBinding, searchDispatcher);
                    host.textArtView = artmojiPanel;
                    ArtmojiShowAction loadAction = new ArtmojiShowAction(artmojiPanel);
                    ArtmojiViewModel viewModel = artmojiPanel.viewModel;
                    viewModel.getClass();
                    // An async read on the new view model starts right away, and its result goes
                    // to the show action with the flag false. The per-click reload further down
                    // passes true instead.
                    CoroutineScopes.runAsync(new ArtmojiFileReadAction(viewModel), new ThemeDetailsAction(loadAction, false, 1));
                }
                // These host tab colours come from the theme on every click, so a theme change
                // shows up the next time the button is pressed.
                host.emojiTabBinding.container.setBackgroundColor(ColorUtil.parseColor(ime3.themeModel.getKeyboard_color_data().getSecondary_color()));
                host.emojiTabBinding.icon.getBackground().setTint(ColorUtil.parseColor(ime3.themeModel.getKeyboard_color_data().getSecondary_varient()));
                host.emojiTabBinding.icon.getDrawable().setTint(host.unselectedTintColor);
                ArtMojiManager textArtView = host.textArtView;
                ColorUtil.parseColor(ime3.themeModel.getKeyboard_color_data().getBackground_color());
                textArtView.getClass();
                // This primary colour is later written into the manager's tab background drawable,
                // when that drawable exists.
                host.textArtView.backgroundColor = ColorUtil.parseColor(ime3.themeModel.getKeyboard_color_data().getPrimary_color());
                ArtMojiManager artPanel = host.textArtView;
                int selected = host.selectedTintColor;
                int unselected = host.unselectedTintColor;
                // Despite their names, these two fields hold colours here: selected, then
                // unselected. They become the two entries of the ColorStateList built below, in
                // that order.
                artPanel.pendingTabIndex = selected;
                artPanel.pendingScrollIndex = unselected;
                // itemHeight and itemWidth also hold colours, the secondary colour and the
                // unselected-item tint. They are copied into the adapter as tintColor and
                // textColor.
                artPanel.itemHeight = ColorUtil.parseColor(ime3.themeModel.getKeyboard_color_data().getSecondary_color());
                host.textArtView.itemWidth = ColorUtil.parseColor(ime3.themeModel.getKeyboard_color_data().getUnselected_item_tint());
                ArtMojiManager themedPanel = host.textArtView;
                ArtmojiPageAdapter artmojiAdapter = themedPanel.artmojiAdapter;
                // The adapter can still be null while the first read is pending, so each write and
                // the notify are guarded. notifyDataSetChanged rebinds the rows so they pick up
                // the new colours.
                if (artmojiAdapter != null) {
                    artmojiAdapter.textColor = themedPanel.itemWidth;
                }
                if (artmojiAdapter != null) {
                    artmojiAdapter.tintColor = themedPanel.itemHeight;
                }
                if (artmojiAdapter != null) {
                    artmojiAdapter.notifyDataSetChanged();
                }
                // A ColorStateList uses the first state set that matches. Views in the selected
                // state get the first colour. The empty set matches any view, so it must come last
                // as the fallback; placed first, it would hide the selected colour.
                int[][] iArr = new int[][]{new int[]{android.R.attr.state_selected}, new int[0]};
                int[] is = new int[]{themedPanel.pendingTabIndex, themedPanel.pendingScrollIndex};
                ColorStateList colorStateList = new ColorStateList(iArr, is);
                GradientDrawable drawable = themedPanel.tabBackground;
                if (drawable != null) {
                    drawable.setColor(themedPanel.backgroundColor);
                }
                TabBinding tabBinding = themedPanel.binding;
                int tabCount = tabBinding.tabLayout.getTabCount();
                // Tint the title and icon of every tab with the selected/unselected colors
                if (tabCount >= 0) {
                    // The loop runs i5 from 0 up to tabCount inclusive. TabLayout.getTabAt returns
                    // null for an index past the end, so that final pass finds no tab and the null
                    // checks skip it. With 4 tabs, indices 0 to 3 are tinted and index 4 does
                    // nothing; with 0 tabs there is a single empty pass.
                    int i5 = 0;
                    while (true) {
                        TabLayout.Tab tab = tabBinding.tabLayout.getTabAt(i5);
                        if (tab != null) {
                            View tabView = tab.view;
                            if (tabView != null) {
                                TextView tvTabName = (AppCompatTextView) tabView.findViewById(R.id.tvTabName);
                                if (tvTabName != null) {
                                    tvTabName.setTextColor(colorStateList);
                                }
                            }
                        }
                        View iconParent;
                        // The icon lookup repeats the tab and tab-view null checks inline before
                        // searching for ivTabIcon.
                        ImageView ivTabIcon = (tab == null || (iconParent = tab.view) == null) ? null : (AppCompatImageView) iconParent.findViewById(R.id.ivTabIcon);
                        if (ivTabIcon != null) {
                            ivTabIcon.setImageTintList(colorStateList);
                        }
                        if (i5 == tabCount) {
                            break;
                        } else {
                            i5++;
                        }
                    }
                }
                // The hides come before the single show, so the text-art panel ends as the only
                // visible panel.
                fontController.getSingleEmojiView().setVisibility(8);
                View gifPanel = host.gifPanel;
                if (gifPanel != null) {
                    gifPanel.setVisibility(8);
                }
                View kaomojiPanel = host.kamojiPanel;
                if (kaomojiPanel != null) {
                    kaomojiPanel.setVisibility(8);
                }
                View textBombPanel = host.rapidFirePanel;
                if (textBombPanel != null) {
                    textBombPanel.setVisibility(8);
                }
                View textArtPanel = host.textArtPanel;
                if (textArtPanel != null) {
                    textArtPanel.setVisibility(0);
                }
                View rapidFirePanel = host.rapidFirePanel;
                if (rapidFirePanel != null) {
                    rapidFirePanel.setVisibility(8);
                }
                ArtMojiManager shownPanel = host.textArtView;
                InputConnection currentInputConnection = ime3.getCurrentInputConnection();
                shownPanel.getClass();
                // The connection is taken fresh on each click, because the IME's current
                // connection follows whichever editor has focus.
                shownPanel.inputConnection = currentInputConnection;
                TabBinding progressBinding = shownPanel.binding;
                ConstraintLayout constraintProgress = progressBinding.constraintProgress;
                // The progress view is shown before the data check. Only the non-empty branch
                // hides it here.
                ViewUtils.showView(constraintProgress);
                // When the view model holds no items yet, the file read runs again with the flag
                // true. Otherwise the progress is hidden and the existing items are bound at once
                // through setDataView.
                if (shownPanel.viewModel.items.isEmpty()) {
                    ArtmojiShowAction loadAction2 = new ArtmojiShowAction(shownPanel);
                    ArtmojiViewModel viewModel2 = shownPanel.viewModel;
                    viewModel2.getClass();
                    CoroutineScopes.runAsync(new ArtmojiFileReadAction(viewModel2), new ThemeDetailsAction(loadAction2, true, 1));
                } else {
                    ConstraintLayout constraintProgress2 = progressBinding.constraintProgress;
                    ViewUtils.hideView(constraintProgress2);
                    shownPanel.setDataView();
                }
                return;
            }
            case 4: {
                LatinIME ime4 = host.ime;
                // Action 4 opens the kaomoji panel, following the same steps as action 3 but with
                // the sticker tab binding and the ninth stub.
                ToastUtils.showToast(ime4, R.string.keyboard_bottom_kaomoji);
                AnalyticsTracker.Companion logger2 = AnalyticsTracker.companion;
                logger2.getLogger().logEvent(ime4.getString(R.string.kb_emoji_kamoji), BundleFactory.createBundle(ime4));
                logger2.getLogger();
                String string4 = ime4.getString(R.string.kb_emoji_kamoji);
                AnalyticsTracker.checkParams(new Bundle(), string4);
                host.selectTab(4);
                FontPanelController fontController2 = ime4.fontPanel;
                ((MainKeyboardBinding) fontController2.viewHolder.extraView).stubNinth.getLayoutParams().height = (int) (fontController2.getKeyboardView().getHeight() * 1.5d);
                ((MainKeyboardBinding) fontController2.viewHolder.extraView).stubNinth.getLayoutParams().width = fontController2.getKeyboardView().getWidth();
                // The kaomoji stub is inflated on the first click only; after that
                // host.kamojiPanel and host.kamojiView are reused.
                if (((MainKeyboardBinding) fontController2.viewHolder.extraView).stubNinth.getParent() != null) {
                    ((MainKeyboardBinding) fontController2.viewHolder.extraView).stubNinth.setOnInflateListener(new ViewStubInflateListener(host, 1));
                    host.kamojiPanel = ((MainKeyboardBinding) fontController2.viewHolder.extraView).stubNinth.inflate();
                    TabBinding kaomojiTabBinding = host.stickerTabBinding;
                    LatinIME ime22 = host.ime;
                    LifecycleRegistry viewHolder2 = ime22.lifecycleRegistry;
                    SearchModeHandler searchModeHandler = new SearchModeHandler(host, 1);
                    StickerSearchDispatcher searchDispatcher = new StickerSearchDispatcher(host, 1);
                    // The kaomoji manager gets the host's sticker tab binding and two host
                    // callbacks, both with mode 1.
                    host.kamojiView = new KamojiManager(ime22, viewHolder2, searchModeHandler, kaomojiTabBinding, searchDispatcher);
                }
                host.stickerTabBinding.container.setBackgroundColor(ColorUtil.parseColor(ime4.themeModel.getKeyboard_color_data().getSecondary_color()));
                host.stickerTabBinding.icon.getBackground().setTint(ColorUtil.parseColor(ime4.themeModel.getKeyboard_color_data().getSecondary_varient()));
                host.stickerTabBinding.icon.getDrawable().setTint(host.unselectedTintColor);
                KamojiManager kaomojiView = host.kamojiView;
                ColorUtil.parseColor(ime4.themeModel.getKeyboard_color_data().getSecondary_color());
                kaomojiView.getClass();
                // The primary colour lands in textColor, which later fills the tab background
                // drawable rather than any text.
                host.kamojiView.textColor = ColorUtil.parseColor(ime4.themeModel.getKeyboard_color_data().getPrimary_color());
                KamojiManager colorPanel = host.kamojiView;
                int selected2 = host.selectedTintColor;
                int unselected2 = host.unselectedTintColor;
                // This manager's fields are filled the other way round from the text-art ones:
                // pendingScrollIndex gets the selected colour and pendingTabIndex the unselected
                // one. The ColorStateList below reads them in that same order, so selected tabs
                // still get the selected colour.
                colorPanel.pendingScrollIndex = selected2;
                colorPanel.pendingTabIndex = unselected2;
                // tabTextColor, the secondary colour, and selectedTabColor, the unselected tint,
                // end up in the adapter as its textColor and backgroundColor.
                colorPanel.tabTextColor = ColorUtil.parseColor(ime4.themeModel.getKeyboard_color_data().getSecondary_color());
                KamojiManager themedKaomojiPanel = host.kamojiView;
                themedKaomojiPanel.selectedTabColor = host.unselectedTintColor;
                ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{android.R.attr.state_selected}, new int[0]}, new int[]{themedKaomojiPanel.pendingScrollIndex, themedKaomojiPanel.pendingTabIndex});
                GradientDrawable tabBackground = themedKaomojiPanel.tabBackground;
                if (tabBackground != null) {
                    tabBackground.setColor(themedKaomojiPanel.textColor);
                }
                TabBinding kaomojiBinding = themedKaomojiPanel.binding;
                int tabCount2 = kaomojiBinding.tabLayout.getTabCount();
                // Same inclusive loop as for text art: the pass at index tabCount2 gets a null tab
                // and tints nothing.
                if (tabCount2 >= 0) {
                    int i5 = 0;
                    while (true) {
                        TabLayout.Tab tab = kaomojiBinding.tabLayout.getTabAt(i5);
                        if (tab != null) {
                            View tabView = tab.view;
                            if (tabView != null) {
                                TextView tvTabName = (AppCompatTextView) tabView.findViewById(R.id.tvTabName);
                                if (tvTabName != null) {
                                    tvTabName.setTextColor(colorStateList);
                                }
                            }
                        }
                        View iconParent;
                        ImageView ivTabIcon = (tab == null || (iconParent = tab.view) == null) ? null : (AppCompatImageView) iconParent.findViewById(R.id.ivTabIcon);
                        if (ivTabIcon != null) {
                            ivTabIcon.setImageTintList(colorStateList);
                        }
                        if (i5 == tabCount2) {
                            break;
                        }
                        i5++;
                    }
                }
                // The adapter can be null before the kaomoji data is ready, so each step is
                // guarded.
                KamojiCategoryAdapter kaomojiAdapter = themedKaomojiPanel.kaomojiAdapter;
                if (kaomojiAdapter != null) {
                    kaomojiAdapter.textColor = themedKaomojiPanel.tabTextColor;
                }
                if (kaomojiAdapter != null) {
                    kaomojiAdapter.backgroundColor = themedKaomojiPanel.selectedTabColor;
                }
                if (kaomojiAdapter != null) {
                    kaomojiAdapter.notifyDataSetChanged();
                }
                fontController2.getSingleEmojiView().setVisibility(8);
                View gifPanel = host.gifPanel;
                if (gifPanel != null) {
                    gifPanel.setVisibility(8);
                }
                View textArtPanel = host.textArtPanel;
                if (textArtPanel != null) {
                    textArtPanel.setVisibility(8);
                }
                View textBombPanel = host.rapidFirePanel;
                if (textBombPanel != null) {
                    textBombPanel.setVisibility(8);
                }
                View kaomojiPanel = host.kamojiPanel;
                if (kaomojiPanel != null) {
                    kaomojiPanel.setVisibility(0);
                }
                View rapidFirePanel = host.rapidFirePanel;
                if (rapidFirePanel != null) {
                    rapidFirePanel.setVisibility(8);
                }
                KamojiManager shownKaomojiPanel = host.kamojiView;
                InputConnection currentInputConnection2 = ime4.getCurrentInputConnection();
                shownKaomojiPanel.getClass();
                // The connection is refreshed on every click, just as for the text-art panel.
                shownKaomojiPanel.inputConnection = currentInputConnection2;
                TabBinding progressBinding = shownKaomojiPanel.binding;
                ConstraintLayout constraintProgress3 = progressBinding.constraintProgress;
                ViewUtils.showView(constraintProgress3);
                // When data is not loaded yet, this method leaves the progress view showing.
                if (!shownKaomojiPanel.getDataLoaded()) {
                    // The panel reads its kaomoji itself and shows them when done.
                } else {
                    ConstraintLayout constraintProgress4 = progressBinding.constraintProgress;
                    ViewUtils.hideView(constraintProgress4);
                    shownKaomojiPanel.setDataView();
                }
                return;
            }
            case 5: {
                LatinIME ime5 = host.ime;
                // Action 5 opens the AI sticker panel. The view inflated from the second stub is
                // stored in the host's rapidFirePanel field, and this action logs no analytics
                // event.
                ToastUtils.showToast(ime5, R.string.keyboard_bottom_face_sticker);
                host.selectTab(2);
                ((MainKeyboardBinding) ime5.fontPanel.viewHolder.extraView).stubSecond.getLayoutParams().height = (int) (ime5.fontPanel.getKeyboardView().getHeight() * 1.5d);
                FontPanelController fontController5 = ime5.fontPanel;
                ((MainKeyboardBinding) fontController5.viewHolder.extraView).stubSecond.getLayoutParams().width = fontController5.getKeyboardView().getWidth();
                if (((MainKeyboardBinding) fontController5.viewHolder.extraView).stubSecond.getParent() != null) {
                    ((MainKeyboardBinding) fontController5.viewHolder.extraView).stubSecond.setOnInflateListener(new ViewStubInflateListener(host, 3));
                    // The panel and its manager are created together, only on the first click,
                    // while the stub still has a parent.
                    host.rapidFirePanel = ((MainKeyboardBinding) fontController5.viewHolder.extraView).stubSecond.inflate();
                    ThemeListHolder stickerBinding = host.stickerPanel;
                    ImageCommitCallback imageCommitCallback = new ImageCommitCallback(host, view);
                    StickerSearchDispatcher searchDispatcher = new StickerSearchDispatcher(host, 3);
                    LatinIME ime2 = host.ime;
                    LifecycleRegistry viewHolder3 = ime2.lifecycleRegistry;
                    Object stickerPolicy = null;
                    // The sticker panel receives the host's sticker binding, a commit callback
                    // holding the clicked view, a mode-3 search callback, the IME's lifecycle
                    // registry and a null last argument.
                    host.stickerAdapter = new AiStickerPanel(ime2, stickerBinding, imageCommitCallback, searchDispatcher, viewHolder3, stickerPolicy);
                }
                AiStickerPanel stickerPanelView = host.stickerAdapter;
                stickerPanelView.getClass();
                AppLogger.debug("AiSticker", "initializeOnEveryTime: ".toString());
                ArrayList list = stickerPanelView.stickerPacks;
                // With no packs yet, or a null list, the pager adapter is cleared and the one-time
                // data load runs. Otherwise the pager is rebuilt from the packs already held, with
                // false passed to setupViewPager.
                if (list == null || list.isEmpty()) {
                    stickerPanelView.stickerPagerAdapter = null;
                    stickerPanelView.initDataOnce();
                } else {
                    stickerPanelView.setupViewPager(false);
                }
                // Only a DIY theme, whose type equals the diy_theme_type resource, gets a drawable
                // background. Its path is the theme path joined directly to the convenient_bg
                // name, with no separator added, so the theme path must carry its own trailing
                // one. Any other theme sets the background to null, which drops an image left from
                // an earlier DIY theme.
                if (MessageFormatter.equalsResourceString(ime5, R.string.diy_theme_type, ime5.themeModel.getTheme_type())) {
                    host.stickerAdapter.background = ColorUtil.loadDrawable(ime5, ime5.themeModel.getTheme_path() + ime5.themeModel.getKeyboar_background_data().getConvenient_bg());
                } else {
                    host.stickerAdapter.background = null;
                }
                // parseColorOrBlack is used here, unlike the parseColor calls around it.
                host.stickerAdapter.pageIndex = ColorUtil.parseColorOrBlack(ime5.themeModel.getKeyboard_color_data().getUnselected_item_tint());
                host.stickerPanel.headerView.setBackgroundColor(ColorUtil.parseColor(ime5.themeModel.getKeyboard_color_data().getBackground_color()));
                host.stickerPanel.bodyLayout.setBackgroundColor(ColorUtil.parseColor(ime5.themeModel.getKeyboard_color_data().getSecondary_color()));
                ((AppCompatImageView) host.stickerPanel.iconOne).getBackground().setTint(ColorUtil.parseColor(ime5.themeModel.getKeyboard_color_data().getSecondary_varient()));
                ((AppCompatImageView) host.stickerPanel.iconOne).getDrawable().setTint(host.unselectedTintColor);
                // These fields are colours taken from the theme: tabIndicatorColor and pagerColor
                // are the secondary colour, tabBackgroundColor the primary, backgroundColor the
                // background colour, textColor the unselected tint and tabWidth the secondary
                // variant.
                host.stickerAdapter.tabIndicatorColor = ColorUtil.parseColor(ime5.themeModel.getKeyboard_color_data().getSecondary_color());
                host.stickerAdapter.tabBackgroundColor = ColorUtil.parseColor(ime5.themeModel.getKeyboard_color_data().getPrimary_color());
                host.stickerAdapter.backgroundColor = ColorUtil.parseColor(ime5.themeModel.getKeyboard_color_data().getBackground_color());
                AiStickerPanel tintedPanel = host.stickerAdapter;
                int i32 = host.selectedTintColor;
                int unselected3 = host.unselectedTintColor;
                tintedPanel.tabTextColor = i32;
                tintedPanel.selectedTabColor = unselected3;
                tintedPanel.pagerColor = ColorUtil.parseColor(ime5.themeModel.getKeyboard_color_data().getSecondary_color());
                AiStickerPanel textPanel = host.stickerAdapter;
                textPanel.textColor = host.unselectedTintColor;
                textPanel.tabWidth = ColorUtil.parseColor(ime5.themeModel.getKeyboard_color_data().getSecondary_varient());
                AiStickerPanel themedStickerPanel = host.stickerAdapter;
                themedStickerPanel.getClass();
                AppLogger.debug("AiSticker", "applyThemeColors:".toString());
                // The pager adapter was cleared above whenever the pack list was empty, so it can
                // be null here; each write is guarded.
                StickerPageAdapter pageAdapter = themedStickerPanel.stickerPagerAdapter;
                if (pageAdapter != null) {
                    pageAdapter.tintColor = themedStickerPanel.textColor;
                }
                if (pageAdapter != null) {
                    pageAdapter.accentColor = themedStickerPanel.tabBackgroundColor;
                }
                if (pageAdapter != null) {
                    pageAdapter.titleColor = themedStickerPanel.tabTextColor;
                }
                if (pageAdapter != null) {
                    pageAdapter.notifyDataSetChanged();
                }
                // The top tab adapter takes the selected and default colours when it exists. It is
                // only notified when it actually holds stickers.
                StickerPackAdapter packAdapter = themedStickerPanel.topTabAdapter;
                if (packAdapter != null) {
                    int i42 = themedStickerPanel.tabTextColor;
                    int i52 = themedStickerPanel.selectedTabColor;
                    packAdapter.selectedColor = i42;
                    packAdapter.defaultColor = i52;
                }
                if (packAdapter != null && !((Collection) packAdapter.stickers).isEmpty()) {
                    packAdapter.notifyDataSetChanged();
                }
                AppLogger.debug("AiSticker", "applyThemeColors: Tab Adapter was notified for color change".toString());
                GradientDrawable stickerTabBackground = themedStickerPanel.tabBackground;
                if (stickerTabBackground != null) {
                    stickerTabBackground.setColor(themedStickerPanel.tabBackgroundColor);
                }
                // The panel's binding views are recoloured directly. Icons and some labels use
                // textColor, other labels use selectedTabColor, the body uses tabIndicatorColor,
                // and tinted backgrounds use the secondary variant held in tabWidth.
                ThemeListHolder panelBinding = themedStickerPanel.binding;
                ((AppCompatImageView) panelBinding.iconThree).setColorFilter(themedStickerPanel.textColor);
                panelBinding.iconFour.setColorFilter(themedStickerPanel.textColor);
                ((AppCompatTextView) panelBinding.labelFive).setTextColor(themedStickerPanel.textColor);
                ((AppCompatTextView) panelBinding.labelFour).setTextColor(themedStickerPanel.selectedTabColor);
                panelBinding.labelSix.setTextColor(themedStickerPanel.selectedTabColor);
                ((AppCompatTextView) panelBinding.labelTwo).setTextColor(themedStickerPanel.selectedTabColor);
                panelBinding.bodyLayout.setBackgroundColor(themedStickerPanel.tabIndicatorColor);
                AppCompatImageView iconOne = (AppCompatImageView) panelBinding.iconOne;
                iconOne.getBackground().setTint(themedStickerPanel.tabWidth);
                iconOne.setColorFilter(themedStickerPanel.selectedTabColor);
                panelBinding.tintView.getBackground().setTint(themedStickerPanel.tabWidth);
                panelBinding.iconTwo.setColorFilter(themedStickerPanel.textColor);
                ((AppCompatTextView) panelBinding.labelThree).setTextColor(themedStickerPanel.textColor);
                AppLogger.debug("AiSticker", "onRefreshDatabaseData".toString());
                LinkedHashMap linkedHashMap = PreferenceStore2.cache;
                Context context = themedStickerPanel.appContext;
                String string5 = context.getString(R.string.pref_key_profile_sticker_updated);
                Boolean bool = Boolean.FALSE;
                // The profile-sticker-updated preference defaults to false. When it is true, it is
                // written back to false before the reload, so each update triggers only one
                // loadStickers call. Otherwise the panel just moves to its redirection tab.
                if (((Boolean) PreferenceStore2.getOrLoad(bool, string5)).booleanValue()) {
                    String string6 = context.getString(R.string.pref_key_profile_sticker_updated);
                    PreferenceStore2.write(bool, string6);
                    AppLogger.debug("AiSticker", "onRefreshDatabaseData: sticker updated in profile section".toString());
                    themedStickerPanel.viewModel.loadStickers();
                } else {
                    AppLogger.debug("AiSticker", "onRefreshDatabaseData: changeTabAccordingToRedirectionId".toString());
                    themedStickerPanel.changeTabToRedirection();
                }
                fontController5.getSingleEmojiView().setVisibility(8);
                View gifPanel = host.gifPanel;
                if (gifPanel != null) {
                    gifPanel.setVisibility(8);
                }
                View textArtPanel = host.textArtPanel;
                if (textArtPanel != null) {
                    textArtPanel.setVisibility(8);
                }
                View textBombPanel = host.rapidFirePanel;
                if (textBombPanel != null) {
                    textBombPanel.setVisibility(8);
                }
                View kaomojiPanel = host.kamojiPanel;
                if (kaomojiPanel != null) {
                    kaomojiPanel.setVisibility(8);
                }
                // textBombPanel and rapidFirePanel are the same host field. It is hidden a few
                // steps earlier and shown here, and the last call wins, so the sticker panel ends
                // visible.
                View rapidFirePanel = host.rapidFirePanel;
                if (rapidFirePanel != null) {
                    rapidFirePanel.setVisibility(0);
                }
                return;
            }
            case 6: {
                // Action 6 needs only a Context for the toast and the analytics call. It does no
                // tab selection or sizing of its own and hands the display to the host.
                Context textBombContext = host.ime;
                ToastUtils.showToast(textBombContext, R.string.keyboard_bottom_text_bomb);
                AnalyticsTracker.Companion logger3 = AnalyticsTracker.companion;
                logger3.getLogger().logEvent(textBombContext.getString(R.string.kb_emoji_tb), BundleFactory.createBundle(textBombContext));
                logger3.getLogger();
                String string8 = textBombContext.getString(R.string.kb_emoji_tb);
                AnalyticsTracker.checkParams(new Bundle(), string8);
                host.showKamojiContent();
                return;
            }
            case 7: {
                // Action 7 opens the GIF panel. Unlike the other panel actions, it switches
                // visibility before theming.
                LatinIME ime6 = host.ime;
                ToastUtils.showToast(ime6, R.string.keyboard_bottom_gif);
                AnalyticsTracker.Companion logger4 = AnalyticsTracker.companion;
                logger4.getLogger().logEvent(ime6.getString(R.string.kb_emoji_gif), BundleFactory.createBundle(ime6));
                logger4.getLogger();
                String string10 = ime6.getString(R.string.kb_emoji_gif);
                AnalyticsTracker.checkParams(new Bundle(), string10);
                host.selectTab(3);
                FontPanelController gifFontController = ime6.fontPanel;
                // The GIF panel comes from the font panel's theme stub, sized the same way: 1.5
                // times the keyboard height and the full keyboard width.
                gifFontController.getThemeStub().getLayoutParams().height = (int) (gifFontController.getKeyboardView().getHeight() * 1.5d);
                gifFontController.getThemeStub().getLayoutParams().width = gifFontController.getKeyboardView().getWidth();
                if (gifFontController.getThemeStub().getParent() != null) {
                    gifFontController.getThemeStub().setOnInflateListener(new ViewStubInflateListener(host, 2));
                    host.gifPanel = gifFontController.getThemeStub().inflate();
                    // Clearing the controller on inflation makes the null check below build a new
                    // GifSearchPanel bound to the freshly inflated views. On later clicks the
                    // existing controller is reused.
                    host.toolbarController = null;
                }
                gifFontController.getSingleEmojiView().setVisibility(8);
                View textArtPanel = host.textArtPanel;
                if (textArtPanel != null) {
                    textArtPanel.setVisibility(8);
                }
                View kaomojiPanel = host.kamojiPanel;
                if (kaomojiPanel != null) {
                    kaomojiPanel.setVisibility(8);
                }
                View textBombPanel = host.rapidFirePanel;
                if (textBombPanel != null) {
                    textBombPanel.setVisibility(8);
                }
                View gifPanel = host.gifPanel;
                if (gifPanel != null) {
                    gifPanel.setVisibility(0);
                }
                View rapidFirePanel = host.rapidFirePanel;
                if (rapidFirePanel != null) {
                    rapidFirePanel.setVisibility(8);
                }
                if (host.toolbarController == null) {
                    ThemeListHolder gifBinding = host.keyboardPanelHolder;
                    LatinIME gifIme = host.ime;
                    LifecycleRegistry viewHolder4 = gifIme.lifecycleRegistry;
                    SearchTextHandler searchTextHandler = new SearchTextHandler(host, 0);
                    StickerSearchDispatcher searchDispatcher = new StickerSearchDispatcher(host, 2);
                    // The GIF API key is read from the remote-config common details, using the
                    // base-data key resource. This happens only when a new panel is built.
                    String gif_api_key = RemoteConfigManager.Companion.getInstance().getCommonDetailsModel(ContextCompat.getString(ime6, R.string.const_rc_configuration_base_data)).getGif_api_key();
                    host.toolbarController = new GifSearchPanel(gifIme, gifBinding, viewHolder4, searchTextHandler, searchDispatcher, gif_api_key);
                }
                // The search field's hint takes the text colour, as the sticker search's does.
                host.toolbarController.textColor = host.toolbarController.hintColor = ColorUtil.parseColorOrBlack(ime6.themeModel.getKeyboard_color_data().getUnselected_item_tint());
                // The DIY rule matches the sticker panel's. A non-DIY theme also sets a fallback
                // background colour and clears any drawable left from before.
                if (MessageFormatter.equalsResourceString(ime6, R.string.diy_theme_type, ime6.themeModel.getTheme_type())) {
                    host.toolbarController.bgDrawable = ColorUtil.loadDrawable(ime6, ime6.themeModel.getTheme_path() + ime6.themeModel.getKeyboar_background_data().getConvenient_bg());
                } else {
                    host.toolbarController.fallbackBgColor = ColorUtil.parseColor(ime6.themeModel.getKeyboard_color_data().getBackground_color());
                    host.toolbarController.bgDrawable = null;
                }
                // itemBackgroundColor and tabBackgroundColor both take the secondary variant,
                // while tabBgColor, the tint view and inputTint take the secondary colour.
                host.toolbarController.itemBackgroundColor = ColorUtil.parseColor(ime6.themeModel.getKeyboard_color_data().getSecondary_varient());
                host.toolbarController.tabBgColor = ColorUtil.parseColor(ime6.themeModel.getKeyboard_color_data().getSecondary_color());
                host.toolbarController.tabBackgroundColor = ColorUtil.parseColor(ime6.themeModel.getKeyboard_color_data().getSecondary_varient());
                host.keyboardPanelHolder.tintView.setBackgroundColor(ColorUtil.parseColor(ime6.themeModel.getKeyboard_color_data().getSecondary_color()));
                GifSearchPanel currentGifPanel = host.toolbarController;
                currentGifPanel.inputTint = ColorUtil.parseColor(ime6.themeModel.getKeyboard_color_data().getSecondary_color());
                currentGifPanel.getClass();
                host.toolbarController.primaryColor = ColorUtil.parseColor(ime6.themeModel.getKeyboard_color_data().getPrimary_color());
                GifSearchPanel gifSearchPanel = host.toolbarController;
                int selectedColor = host.selectedTintColor;
                int unselectedColor = host.unselectedTintColor;
                gifSearchPanel.selectedTintColor = selectedColor;
                gifSearchPanel.unselectedTintColor = unselectedColor;
                // The icon colour always equals the unselected tint in this branch.
                gifSearchPanel.iconColor = unselectedColor;
                RecyclerView.Adapter gifAdapter = gifSearchPanel.adapter;
                // This notifies the adapter left from the previous click; a new adapter replaces
                // it further down.
                if (gifAdapter != null) {
                    gifAdapter.notifyDataSetChanged();
                }
                GifSearchPanel themedGifPanel = host.toolbarController;
                themedGifPanel.getClass();
                // Same ordering rule as for the other panels: the selected entry first, the empty
                // fallback set last.
                ColorStateList colorStateList2 = new ColorStateList(new int[][]{new int[]{android.R.attr.state_selected}, new int[0]}, new int[]{themedGifPanel.selectedTintColor, themedGifPanel.unselectedTintColor});
                ThemeListHolder gifPanelBinding = themedGifPanel.binding;
                int tabCount3 = ((TabLayout) gifPanelBinding.tabsView).getTabCount();
                if (tabCount3 >= 0) {
                    while (true) {
                        // i2 starts at 0 from its declaration at the top of the method and runs up
                        // to tabCount3 inclusive. The extra last index returns a null tab.
                        TabLayout.Tab gifTab = ((TabLayout) gifPanelBinding.tabsView).getTabAt(i2);
                        if (gifTab != null) {
                            View tabView = gifTab.view;
                            if (tabView != null) {
                                TextView tvTabName = (AppCompatTextView) tabView.findViewById(R.id.tvTabName);
                                if (tvTabName != null) {
                                    tvTabName.setTextColor(colorStateList2);
                                }
                            }
                        }
                        View iconParent;
                        ImageView ivTabIcon = (gifTab == null || (iconParent = gifTab.view) == null) ? null : (AppCompatImageView) iconParent.findViewById(R.id.ivTabIcon);
                        if (ivTabIcon != null) {
                            ivTabIcon.setImageTintList(colorStateList2);
                        }
                        if (i2 == tabCount3) {
                            break;
                        } else {
                            i2++;
                        }
                    }
                }
                ((ConstraintLayout) gifPanelBinding.containerLayout).getBackground().setTint(themedGifPanel.tabBackgroundColor);
                ((AppCompatImageView) gifPanelBinding.iconFive).setColorFilter(themedGifPanel.iconColor);
                gifPanelBinding.iconFour.setColorFilter(themedGifPanel.iconColor);
                gifPanelBinding.labelSix.setTextColor(themedGifPanel.iconColor);
                ((AppCompatTextView) gifPanelBinding.labelThree).setTextColor(themedGifPanel.unselectedTintColor);
                ((AppCompatTextView) gifPanelBinding.labelFour).setTextColor(themedGifPanel.unselectedTintColor);
                ((AppCompatTextView) gifPanelBinding.labelTwo).setTextColor(themedGifPanel.unselectedTintColor);
                gifPanelBinding.tintView.setBackgroundColor(themedGifPanel.tabBgColor);
                AppCompatImageView iconTwo = gifPanelBinding.iconTwo;
                iconTwo.getBackground().setTint(themedGifPanel.tabBackgroundColor);
                iconTwo.setColorFilter(themedGifPanel.unselectedTintColor);
                // The tinted backgrounds use the secondary variant, while the icons and labels use
                // either iconColor or the unselected tint.
                gifPanelBinding.bodyLayout.getBackground().setTint(themedGifPanel.tabBackgroundColor);
                ((AppCompatImageView) gifPanelBinding.iconOne).setColorFilter(themedGifPanel.iconColor);
                ((AppCompatTextView) gifPanelBinding.labelFive).setTextColor(themedGifPanel.iconColor);
                // The gradient background exists only after the panel has created it, hence the
                // guard before applying the primary colour.
                GradientDrawable gifTabBackground = themedGifPanel.gradientBackground;
                if (gifTabBackground != null) {
                    gifTabBackground.setColor(themedGifPanel.primaryColor);
                }
                GifSearchPanel pagedGifPanel = host.toolbarController;
                SearchModeHandler pageCallback = new SearchModeHandler(host, 2);
                ThemeListHolder pagerBinding = pagedGifPanel.binding;
                // The search callback is stored before the tabs are torn down and rebuilt.
                pagedGifPanel.gifSearchCallback = pageCallback;
                // Any exception from removing the tabs is printed and swallowed, so the adapter
                // rebuild and pager setup still run.
                try {
                    ((TabLayout) pagerBinding.tabsView).removeAllTabs();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Context gifContext = pagedGifPanel.context;
                int i7 = pagedGifPanel.iconColor;
                int itemBackgroundColor = pagedGifPanel.itemBackgroundColor;
                ArrayList arrayList = pagedGifPanel.sections;
                GifTabLoader tabLoader = new GifTabLoader(pagedGifPanel, 4);
                GifPageLoader panelAction = new GifPageLoader(pagedGifPanel);
                // A new page adapter is built on every click from the panel's sections, the icon
                // and item colours, a mode-4 tab loader and a page loader.
                pagedGifPanel.adapter = new GifPageAdapter(gifContext, i7, itemBackgroundColor, arrayList, tabLoader, panelAction);
                ((ViewPager2) pagerBinding.pager).post(new GifPagerSetupTask(pagedGifPanel));
                return;
            }
            case 8: {
                // Action 8 empties searchBinding's input and hides the keyboard view.
                host.searchBinding.searchInput.getEditableText().clear();
                LatinIME ime7 = host.ime;
                ime7.fontPanel.getKeyboardView().setVisibility(8);
                View gifSearchView = host.emojiTabView;
                FontPanelController fontController2 = ime7.fontPanel;
                // The input-connection reset, keyboard reload and pager/recycler swap happen only
                // when the host holds an emoji tab view. The content container is shown either
                // way.
                if (gifSearchView != null) {
                    ime7.setInputConnectionOverridden(false);
                    ime7.reloadKeyboard();
                    fontController2.getBackgroundStub().setVisibility(8);
                    ((ViewPager2) host.keyboardPanelHolder.pager).setVisibility(0);
                    ((RecyclerView) host.keyboardPanelHolder.recyclerView).setVisibility(8);
                }
                fontController2.getContentContainer().setVisibility(0);
                return;
            }
            default: {
                // Any action other than 0 to 8 lands here. It mirrors action 8, but uses the
                // search tab binding, the sticker tab view, the overlay stub and the sticker
                // panel's pager and secondary recycler.
                host.searchTabBinding.searchInput.getEditableText().clear();
                LatinIME ime8 = host.ime;
                ime8.fontPanel.getKeyboardView().setVisibility(8);
                View stickerSearchView = host.stickerTabView;
                FontPanelController fontController3 = ime8.fontPanel;
                // With no sticker tab view on the host, only the keyboard view is hidden and the
                // content container shown.
                if (stickerSearchView != null) {
                    ime8.setInputConnectionOverridden(false);
                    ime8.reloadKeyboard();
                    fontController3.getOverlayStub().setVisibility(8);
                    ((ViewPager2) host.stickerPanel.pager).setVisibility(0);
                    ((RecyclerView) host.stickerPanel.secondaryRecyclerView).setVisibility(8);
                }
                fontController3.getContentContainer().setVisibility(0);
                return;
            }
        }
    }
}
