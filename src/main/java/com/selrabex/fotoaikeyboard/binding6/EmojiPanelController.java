/*
 * Handles the emoji and media panel area of the keyboard. It sends synthetic key presses,
 * committed text and editor actions through a RichInputConnection built in the constructor. It
 * themes the bottom tab bar, the emoji view and the kamoji panel from the IME's theme, and
 * switches between the letter keyboard and the panels. refreshTheme computes the tint colors and
 * the selected-tab background, which selectTab and showKamojiContent read later, so refreshTheme
 * should run before those two for themed colors. The panel view fields start null, and visibility
 * changes skip any that are still null.
 */
package com.selrabex.fotoaikeyboard.binding6;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputConnection;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.foto.ai.keyboard.R;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.emoji.advancedkamoji.AdvanceKamojiManager;
import com.selrabex.emoji.advancedkamoji.ItemSource;
import com.selrabex.emoji.advancedkamoji.CategoryListAdapter;
import com.selrabex.emoji.advancedkamoji.AdvanceKamojiStore;
import com.selrabex.emoji.emojiview.view.AXSingleEmojiView;
import com.selrabex.emoji.kamoji.KamojiManager;
import com.selrabex.fotoaikeyboard.input.InputTransaction;
import com.selrabex.fotoaikeyboard.event.KeyboardEvent;
import com.selrabex.fotoaikeyboard.binding.ThemeListHolder;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.binding5.FontPanelController;
import com.selrabex.fotoaikeyboard.dispatch3.RepeatingTouchListener;
import com.selrabex.fotoaikeyboard.imehelper.RichInputConnection;
import com.selrabex.fotoaikeyboard.gifpicker.tabs.GifSearchPanel;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import androidx.lifecycle.LifecycleRegistry;
import com.selrabex.fotoaikeyboard.helpers2.MessageFormatter;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.connection.InputConnectionCache;
import com.selrabex.fotoaikeyboard.emoji.EmojiLayout;
import com.selrabex.fotoaikeyboard.viewutil.ViewUtils;
import com.selrabex.fotoaikeyboard.tasks3.EmojiSearchListener;
import com.selrabex.fotoaikeyboard.builders2.ColorUtil;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.handlers.ThemeDetailsAction;
import com.selrabex.fotoaikeyboard.handlers.KamojiAdCallback;
import com.selrabex.fotoaikeyboard.binding7.SearchBinding;
import com.selrabex.fotoaikeyboard.binding7.TabBinding;
import com.selrabex.fotoaikeyboard.emojigrid.EmojiAdapter;
import com.selrabex.fotoaikeyboard.dialog.DialogHost;
import com.selrabex.fotoaikeyboard.emojisearch.ThemeHolder;
import com.selrabex.fotoaikeyboard.keys.KeyCodeMapper;
import com.selrabex.fotoaikeyboard.sticker.AiStickerPanel;
import com.selrabex.fotoaikeyboard.share.ShareDialog;
import com.selrabex.fotoaikeyboard.latinutil.RecapitalizeStatus;
import com.selrabex.fotoaikeyboard.util.ToastUtils;
import com.selrabex.fotoaikeyboard.emojipager.EmojiTabsView;
import com.selrabex.fotoaikeyboard.emojipager.TabItemView;
import com.selrabex.wordmanipulatelibs.WordManipulation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeSet;

public final class EmojiPanelController {
    public final RecapitalizeStatus emojiStateHolder;
    public final TreeSet sortedCodes;
    public View emojiTabView;
    public AiStickerPanel stickerAdapter;
    public ThemeHolder rapidFireView;
    public ThemeListHolder stickerPanel;
    public View stickerTabView;
    /** Whether the editor last opened the emoji panel from takes GIF images (its content MIME types). */
    public boolean panelShown;
    /**
     * kamojiPanel, gifPanel, textArtPanel, inflatedPanel and rapidFirePanel all start null;
     * refreshTheme, showEmojiPanel and showKamojiContent null-check each one before changing its
     * visibility.
     */
    public View kamojiPanel;
    /**
     * Created once by showKamojiContent when the stub is first inflated; the data step at the end
     * of that method needs it to be non-null.
     */
    public AdvanceKamojiManager kamojiController;
    public com.selrabex.emoji.artemoji.ArtMojiManager textArtView;
    public KamojiManager kamojiView;
    public View gifPanel;
    public GifSearchPanel toolbarController;
    public TabBinding kamojiTabBinding;
    public TabBinding stickerTabBinding;
    public TabBinding emojiTabBinding;
    public SearchBinding searchBinding;
    public SearchBinding searchTabBinding;
    public View textArtPanel;
    /**
     * Holds the view inflated from fontPanel's first stub; showKamojiContent makes it the visible
     * kamoji content.
     */
    public View inflatedPanel;
    public View rapidFirePanel;
    public ThemeListHolder keyboardPanelHolder;
    public ShareDialog shareDialog;
    /**
     * Parsed by refreshTheme from the theme's selected and unselected item tints; both are zero
     * until then.
     */
    public int selectedTintColor;
    public int unselectedTintColor;
    /**
     * The rounded_white drawable, tinted with the primary color by refreshTheme; selectTab sets it
     * as the background of the highlighted icon.
     */
    public Drawable selectedTabBackground;
    /**
     * Bound to the main looper, so deleteRepeater always runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A single reused Runnable, so sendKeyPress can cancel a pending post before scheduling it
     * again.
     */
    public final KeyboardReloadTask deleteRepeater;
    public final LatinIME ime;
    /**
     * Key events, committed text and editor actions sent by this controller go through this
     * wrapper; the emoji and kamoji views get their own connections from the IME.
     */
    public final RichInputConnection inputSender;
    public final InputConnectionCache themeSource;
    /** The emoji style layout shown in the toolbar area, until the input view is finished. */
    public EmojiLayout emojiLayout;

    /**
     * Only the input-side collaborators are built here; the views, bindings and colors stay null
     * or zero until other code assigns them.
     */
    public EmojiPanelController(LatinIME input, InputConnectionCache themeSource) {
        this.emojiStateHolder = new RecapitalizeStatus();
        this.sortedCodes = new TreeSet();
        this.emojiTabView = null;
        this.stickerTabView = null;
        this.panelShown = false;
        this.kamojiPanel = null;
        this.gifPanel = null;
        this.textArtPanel = null;
        this.inflatedPanel = null;
        this.rapidFirePanel = null;
        this.deleteRepeater = new KeyboardReloadTask(this);
        this.ime = input;
        this.inputSender = new RichInputConnection(input, themeSource);
        this.themeSource = themeSource;
    }

    public final void sendKeyPress(int keyCode, int metaState) {
        long now = SystemClock.uptimeMillis();
        // Action 0 is ACTION_DOWN. Device id -1 is KeyCharacterMap.VIRTUAL_KEYBOARD, and flags 6
        // combine FLAG_SOFT_KEYBOARD (2) with FLAG_KEEP_TOUCH_MODE (4), which marks the event as
        // coming from an on-screen keyboard.
        KeyEvent downEvent = new KeyEvent(now, now, 0, keyCode, 0, metaState, -1, 0, 6);
        this.inputSender.sendKeyEvent(downEvent);
        // The up event (action 1) keeps the down event's downTime but takes a fresh eventTime, so
        // the two read as one press; metaState is repeated so modifiers apply to both halves.
        KeyEvent upEvent = new KeyEvent(SystemClock.uptimeMillis(), now, 1, keyCode, 0, metaState, -1, 0, 6);
        this.inputSender.sendKeyEvent(upEvent);
        // With suggestions on, the current composing text is removed from the user-saved words
        // after every key press; a null wordManipulation skips this step.
        if (this.ime.suggestionEnabled) {
            WordManipulation wordManipulation = this.ime.wordManipulation;
            if (wordManipulation != null) {
                wordManipulation.removeUserSavedWord(this.ime.currentComposingTextValue);
            }
        }

        // KEYCODE_DEL defers the follow-up work instead of refreshing right away
        if (keyCode == 67) {
            // Removing before posting merges repeats. Example: three deletes 40 ms apart each
            // cancel the pending run, so deleteRepeater runs once, 100 ms after the third press.
            this.mainHandler.removeCallbacks(this.deleteRepeater);
            this.mainHandler.postDelayed(this.deleteRepeater, 100L);
        } else {
            // Any other key code restarts the suggestion timer immediately.
            this.ime.startSuggestionTimer();
        }

    }

    /**
     * Select active tab and update UI
     */
    public final void selectTab(int index) {
        LatinIME input = this.ime;
        // Each call hides the theme panels, then resets all six bottom-bar icons to the unselected
        // background and tint before highlighting at most one of them.
        input.fontPanel.hideThemePanels();
        ((MainKeyboardBinding) input.fontPanel.viewHolder.extraView).imageThird.setBackgroundResource(R.drawable.bg_tab_unselect);
        ((MainKeyboardBinding) input.fontPanel.viewHolder.extraView).imageThird.setColorFilter(unselectedTintColor);
        ((MainKeyboardBinding) input.fontPanel.viewHolder.extraView).imageEighth.setBackgroundResource(R.drawable.bg_tab_unselect);
        ((MainKeyboardBinding) input.fontPanel.viewHolder.extraView).imageEighth.setColorFilter(unselectedTintColor);
        ((MainKeyboardBinding) input.fontPanel.viewHolder.extraView).imageFourth.setBackgroundResource(R.drawable.bg_tab_unselect);
        ((MainKeyboardBinding) input.fontPanel.viewHolder.extraView).imageFourth.setColorFilter(unselectedTintColor);
        ((MainKeyboardBinding) input.fontPanel.viewHolder.extraView).imageFifteenth.setBackgroundResource(R.drawable.bg_tab_unselect);
        ((MainKeyboardBinding) input.fontPanel.viewHolder.extraView).imageFifteenth.setColorFilter(unselectedTintColor);
        ((MainKeyboardBinding) input.fontPanel.viewHolder.extraView).imageNinth.setBackgroundResource(R.drawable.bg_tab_unselect);
        ((MainKeyboardBinding) input.fontPanel.viewHolder.extraView).imageNinth.setColorFilter(unselectedTintColor);
        ((MainKeyboardBinding) input.fontPanel.viewHolder.extraView).imageSeventh.setBackgroundResource(R.drawable.bg_tab_unselect);
        ((MainKeyboardBinding) input.fontPanel.viewHolder.extraView).imageSeventh.setColorFilter(unselectedTintColor);
        // Indices follow the icons set by refreshTheme: 1 emoji, 2 sticker, 3 GIF, 4 kamoji, 5
        // text art, 6 rapid-fire kamoji. Any other index, such as 0, leaves all six unselected.
        // The colors and background come from refreshTheme, so before it runs they are 0 and null.
        if (index == 1) {
            ((MainKeyboardBinding) input.fontPanel.viewHolder.extraView).imageThird.setBackground(selectedTabBackground);
            ((MainKeyboardBinding) input.fontPanel.viewHolder.extraView).imageThird.setColorFilter(selectedTintColor);
        } else if (index == 2) {
            ((MainKeyboardBinding) input.fontPanel.viewHolder.extraView).imageEighth.setBackground(selectedTabBackground);
            ((MainKeyboardBinding) input.fontPanel.viewHolder.extraView).imageEighth.setColorFilter(selectedTintColor);
        } else if (index == 3) {
            ((MainKeyboardBinding) input.fontPanel.viewHolder.extraView).imageFourth.setBackground(selectedTabBackground);
            ((MainKeyboardBinding) input.fontPanel.viewHolder.extraView).imageFourth.setColorFilter(selectedTintColor);
        } else if (index == 4) {
            ((MainKeyboardBinding) input.fontPanel.viewHolder.extraView).imageFifteenth.setBackground(selectedTabBackground);
            ((MainKeyboardBinding) input.fontPanel.viewHolder.extraView).imageFifteenth.setColorFilter(selectedTintColor);
        } else if (index == 5) {
            ((MainKeyboardBinding) input.fontPanel.viewHolder.extraView).imageNinth.setBackground(selectedTabBackground);
            ((MainKeyboardBinding) input.fontPanel.viewHolder.extraView).imageNinth.setColorFilter(selectedTintColor);
        } else if (index == 6) {
            ((MainKeyboardBinding) input.fontPanel.viewHolder.extraView).imageSeventh.setBackground(selectedTabBackground);
            ((MainKeyboardBinding) input.fontPanel.viewHolder.extraView).imageSeventh.setColorFilter(selectedTintColor);
        }

    }

    /**
     * Handle regular character input
     */
    public final void handleCharacter(KeyboardEvent keyInfo, InputTransaction inputState) {
        int charCode = keyInfo.codePoint;
        // Type 28 is Character.OTHER_SYMBOL. Symbols such as emoji therefore count as word
        // characters, along with whatever the sentence settings accept.
        boolean isWordChar = inputState.settingsValues.sentenceSettings.isWordCharacter(charCode) || Character.getType(charCode) == 28;
        // Both branches commit the same way. Only word characters also ask the transaction for a
        // shift-state update (argument 1); other characters request none here.
        if (!isWordChar) {
            this.commitCharacter(keyInfo);
        } else {
            this.commitCharacter(keyInfo);
            inputState.requireShiftUpdate(1);
        }
    }

    /**
     * Commit a character, using its mapped replacement text when mapping is enabled
     */
    public final void commitCharacter(KeyboardEvent keyData) {
        int charCode = keyData.codePoint;
        // Digits '0'..'9' are sent as KEYCODE_0..KEYCODE_9 key presses
        if (charCode >= 48 && charCode <= 57) {
            // Example: '5' is 53, and 53 - 41 = 12, which is KEYCODE_5; '0' gives 7, KEYCODE_0.
            // Digits never reach the font mapping below. Because they go through sendKeyPress,
            // they also trigger its suggestion handling.
            sendKeyPress(charCode - 41, 0);
        } else {
            // When fancy fonts apply, fontPanel.cache maps a code point (boxed as an Integer key)
            // to replacement text. A null map or a missing key falls through to the plain mapping.
            if (this.ime.fancyFontEligible) {
                HashMap map = this.ime.fontPanel.cache;
                if (map != null && map.containsKey(charCode)) {
                    this.inputSender.commitText((String) this.ime.fontPanel.cache.get(charCode));
                    return;
                }
            }
            // As a fallback, KeyCodeMapper converts the code point into the text to commit.
            String text = KeyCodeMapper.getCharacter(charCode);
            this.inputSender.commitText(text);
        }
    }

    /**
     * Refresh keyboard theme and apply colors.
     */
    public final void refreshTheme(boolean showKamoji) {
        // primaryColor is a scratch variable that is reused below for many parsed colors, not only
        // the primary one.
        int primaryColor;
        LatinIME ime = this.ime;
        // A pending emoji style change is handled once here: the flag is cleared and the single
        // emoji view is rebuilt before it is restyled.
        if (ime.emojiStyleApplied) {
            ime.emojiStyleApplied = false;
            ime.fontPanel.getSingleEmojiView().removeAllViews();
            ime.fontPanel.getSingleEmojiView().initLayout(ime);
        }

        // The five content panels are hidden so the emoji view is the panel shown when this method
        // ends; panels that were never created stay null and are skipped.
        View gif = this.gifPanel;
        if (gif != null) {
            gif.setVisibility(View.GONE);
        }

        View textArt = this.textArtPanel;
        if (textArt != null) {
            textArt.setVisibility(View.GONE);
        }

        View view = this.inflatedPanel;
        if (view != null) {
            view.setVisibility(View.GONE);
        }

        View kamoji = this.kamojiPanel;
        if (kamoji != null) {
            kamoji.setVisibility(View.GONE);
        }

        View rapidFire = this.rapidFirePanel;
        if (rapidFire != null) {
            rapidFire.setVisibility(View.GONE);
        }

        // Both tints are stored in fields because selectTab and showKamojiContent read them later.
        // selectTab(1) below therefore has to run after these assignments.
        this.selectedTintColor = ColorUtil.parseColor(ime.themeModel.getKeyboard_color_data().getSelected_item_tint());
        this.unselectedTintColor = ColorUtil.parseColor(ime.themeModel.getKeyboard_color_data().getUnselected_item_tint());
        // The emoji category bar tints its tabs with the same colours.
        com.selrabex.fotoaikeyboard.theme.ThemeConstants.Palette.selected = selectedTintColor;
        com.selrabex.fotoaikeyboard.theme.ThemeConstants.Palette.unselected = unselectedTintColor;
        // SRC_IN keeps the drawable's shape and alpha but replaces its color with the primary
        // color. If the resource yields null, selectedTabBackground stays null and the tint is
        // skipped.
        Drawable background = ContextCompat.getDrawable(ime, R.drawable.rounded_white);
        this.selectedTabBackground = background;
        if (background != null) {
            primaryColor = ColorUtil.parseColor(ime.themeModel.getKeyboard_color_data().getPrimary_color());
            background.setColorFilter(primaryColor, PorterDuff.Mode.SRC_IN);
        }

        // The bar gets the secondary color, and imageSixteenth and imageFourteenth get the
        // unselected tint. The six tab icons get their images here, which fixes the index mapping
        // that selectTab relies on.
        FontPanelController fontPanel = ime.fontPanel;
        ((MainKeyboardBinding) fontPanel.viewHolder.extraView).layoutThirteenth.setBackgroundColor(ColorUtil.parseColor(ime.themeModel.getKeyboard_color_data().getSecondary_color()));
        ((MainKeyboardBinding) fontPanel.viewHolder.extraView).imageSixteenth.getDrawable().setColorFilter(this.unselectedTintColor, PorterDuff.Mode.SRC_IN);
        ((MainKeyboardBinding) fontPanel.viewHolder.extraView).imageFourteenth.getDrawable().setColorFilter(this.unselectedTintColor, PorterDuff.Mode.SRC_IN);
        ((MainKeyboardBinding) fontPanel.viewHolder.extraView).imageThird.setImageResource(R.drawable.ic_emoji);
        ((MainKeyboardBinding) fontPanel.viewHolder.extraView).imageEighth.setImageResource(R.drawable.ic_sticker);
        ((MainKeyboardBinding) fontPanel.viewHolder.extraView).imageFourth.setImageResource(R.drawable.ic_gif);
        ((MainKeyboardBinding) fontPanel.viewHolder.extraView).imageFifteenth.setImageResource(R.drawable.ic_kamoji);
        ((MainKeyboardBinding) fontPanel.viewHolder.extraView).imageNinth.setImageResource(R.drawable.ic_text_art);
        ((MainKeyboardBinding) fontPanel.viewHolder.extraView).imageSeventh.setImageResource(R.drawable.ic_kamoji_rapid_fire);
        // This method shows the emoji tab, so its icon (index 1) is highlighted.
        this.selectTab(1);
        FontPanelController panel = ime.fontPanel;
        String theme_type = panel.themeInfo.getTheme_type();
        // For the DIY theme type, the toolbar gets an image loaded from the theme path plus the
        // convenient_bg name, and the dialog colors keep that image too. Any other type gets a
        // solid color and clears the dialog image. Toolbar values come from panel.themeInfo;
        // dialog values come from latinIme.themeModel.
        if (MessageFormatter.matchesResource(panel.latinIme, R.string.diy_theme_type, theme_type)) {
            panel.getToolbarLayout().setBackground(ColorUtil.loadDrawable(panel.latinIme, panel.themeInfo.getTheme_path() + panel.themeInfo.getKeyboar_background_data().getConvenient_bg()));
            DialogHost.colors.backgroundImage = ColorUtil.loadDrawable(panel.latinIme, panel.latinIme.themeModel.getTheme_path() + panel.latinIme.themeModel.getKeyboar_background_data().getConvenient_bg());
            int backgroundColor = ColorUtil.parseColor(panel.latinIme.themeModel.getKeyboard_color_data().getBackground_color());
            DialogHost.colors.backgroundColor = backgroundColor;
        } else {
            panel.getToolbarLayout().setBackgroundColor(ColorUtil.parseColor(panel.themeInfo.getKeyboard_color_data().getBackground_color()));
            primaryColor = ColorUtil.parseColor(panel.latinIme.themeModel.getKeyboard_color_data().getBackground_color());
            DialogHost.colors.backgroundColor = primaryColor;
            DialogHost.colors.backgroundImage = null;
        }

        // The shared DialogHost colors are filled from themeInfo, and several slots share a
        // source. secondaryAccent repeats the secondary color. tabTint, iconTint and textColor all
        // take the unselected item tint.
        primaryColor = ColorUtil.parseColor(panel.themeInfo.getKeyboard_color_data().getPrimary_color());
        DialogHost.colors.primaryColor = primaryColor;
        primaryColor = ColorUtil.parseColor(panel.themeInfo.getKeyboard_color_data().getSelected_item_tint());
        DialogHost.colors.selectedTint = primaryColor;
        primaryColor = ColorUtil.parseColor(panel.themeInfo.getKeyboard_color_data().getUnselected_item_tint());
        DialogHost.colors.unselectedTint = primaryColor;
        primaryColor = ColorUtil.parseColor(panel.themeInfo.getKeyboard_color_data().getSecondary_color());
        DialogHost.colors.secondaryColor = primaryColor;
        primaryColor = ColorUtil.parseColor(panel.themeInfo.getKeyboard_color_data().getSecondary_varient());
        DialogHost.colors.secondaryVariant = primaryColor;
        ColorUtil.parseColor(panel.themeInfo.getKeyboard_color_data().getBackground_color());
        primaryColor = ColorUtil.parseColor(panel.themeInfo.getKeyboard_color_data().getSecondary_color());
        DialogHost.colors.secondaryAccent = primaryColor;
        primaryColor = ColorUtil.parseColor(panel.themeInfo.getKeyboard_color_data().getUnselected_item_tint());
        DialogHost.colors.tabTint = primaryColor;
        ColorUtil.parseColor(panel.themeInfo.getKeyboard_color_data().getUnselected_item_tint());
        primaryColor = ColorUtil.parseColor(panel.themeInfo.getKeyboard_color_data().getUnselected_item_tint());
        DialogHost.colors.iconTint = primaryColor;
        primaryColor = ColorUtil.parseColor(panel.themeInfo.getKeyboard_color_data().getUnselected_item_tint());
        DialogHost.colors.textColor = primaryColor;
        // currentTheme receives the last parsed value, which is the unselected item tint.
        com.selrabex.fotoaikeyboard.theme.ThemeConstants.currentTheme = primaryColor;
        AXSingleEmojiView emojiView = ime.fontPanel.getSingleEmojiView();
        EmojiTabsView tabsView = emojiView.tabsView;
        // A fresh tab_background is fetched and its tabBg layer is colored with the primary color;
        // the cast requires that layer to be a GradientDrawable.
        LayerDrawable tabBackground = (LayerDrawable) ContextCompat.getDrawable(tabsView.getContext(), R.drawable.tab_background);
        tabsView.selectedBackground = tabBackground;
        if (tabBackground != null) {
            GradientDrawable tabBg = (GradientDrawable) tabBackground.findDrawableByLayerId(R.id.tabBg);
            tabBg.setColor(DialogHost.colors.primaryColor);
        }

        // Each emoji category tab is restyled in place, and only the tab at pageIndex is styled as
        // selected. The loop is bounded by pageViews, so pageContents must hold at least as many
        // entries.
        for (int i = 0; i < tabsView.pageViews.size(); ++i) {
            TabItemView tabItem = (TabItemView) tabsView.pageContents.get(i);
            AppCompatImageView iconView = (AppCompatImageView) tabsView.pageViews.get(i);
            boolean isSelected = i == tabsView.pageIndex;
            tabsView.applyPageStyle(tabItem, iconView, isSelected);
        }

        ((ConstraintLayout) emojiView.viewHolder.searchBox).getBackground().setTint(DialogHost.colors.secondaryVariant);
        ((AppCompatTextView) emojiView.viewHolder.searchText).setTextColor(DialogHost.colors.textColor);
        ((AppCompatTextView) emojiView.viewHolder.hintText).setTextColor(DialogHost.colors.textColor);
        ((AppCompatImageView) emojiView.viewHolder.searchIcon).setColorFilter(DialogHost.colors.textColor);
        ((AppCompatImageView) emojiView.viewHolder.closeButton).getBackground().setTint(DialogHost.colors.secondaryVariant);
        ((AppCompatImageView) emojiView.viewHolder.closeButton).getDrawable().setTint(DialogHost.colors.textColor);
        // The root and the recycler are made transparent (color 0) so the container's secondary
        // color shows through.
        emojiView.viewHolder.getRoot().setBackgroundColor(0);
        ((ConstraintLayout) emojiView.viewHolder.container).setBackgroundColor(DialogHost.colors.secondaryColor);
        emojiView.emojiRecycler.setBackgroundColor(0);
        ((EmojiAdapter) emojiView.emojiRecycler.getAdapter()).notifyDataSetChanged();
        // The keyboard view is hidden here, yet its size is read below. getHeight and getWidth
        // return the last laid-out size, which holds until the next layout pass.
        ime.fontPanel.getKeyboardView().setVisibility(View.GONE);
        ime.fontPanel.getToolbarLayout().setVisibility(View.VISIBLE);
        ime.fontPanel.getSingleEmojiView().setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = ime.fontPanel.getSingleEmojiView().getLayoutParams();
        // Example: floating with a 900 px card and a 100 px layoutFifteenth gives an 800 px emoji
        // view. Docked, the emoji view copies the keyboard view's height.
        if (FontPanelController.isFloating) {
            layoutParams.height = ime.fontPanel.getCardView().getHeight() - ((MainKeyboardBinding) ime.fontPanel.viewHolder.extraView).layoutFifteenth.getHeight();
        } else {
            layoutParams.height = ime.fontPanel.getKeyboardView().getHeight();
        }

        layoutParams.width = ime.fontPanel.getKeyboardView().getWidth();
        ime.fontPanel.getSingleEmojiView().setLayoutParams(layoutParams);
        ime.fontPanel.getSingleEmojiView().setInputConnection(ime.getActiveInputConnection());
        // The emoji view takes the active input connection as of this call. New click listeners
        // then replace the previous ones on the bar icons. Their action numbers differ from
        // selectTab's indices: emoji 0, imageSixteenth 1, imageFourteenth 2 (wrapped in a
        // RepeatingTouchListener), text art 3, kamoji 4, sticker 5, rapid fire 6, GIF 7.
        ime.fontPanel.getSingleEmojiView().setEmojiSearchListener(new EmojiSearchListener(this));
        ((MainKeyboardBinding) ime.fontPanel.viewHolder.extraView).imageEighth.setOnClickListener(new BottomBarClickListener(this, 5));
        ((MainKeyboardBinding) ime.fontPanel.viewHolder.extraView).imageFourth.setOnClickListener(new BottomBarClickListener(this, 7));
        ((MainKeyboardBinding) ime.fontPanel.viewHolder.extraView).imageFifteenth.setOnClickListener(new BottomBarClickListener(this, 4));
        ((MainKeyboardBinding) ime.fontPanel.viewHolder.extraView).imageNinth.setOnClickListener(new BottomBarClickListener(this, 3));
        ((MainKeyboardBinding) ime.fontPanel.viewHolder.extraView).imageSeventh.setOnClickListener(new BottomBarClickListener(this, 6));
        ((MainKeyboardBinding) ime.fontPanel.viewHolder.extraView).imageThird.setOnClickListener(new BottomBarClickListener(this, 0));
        ((MainKeyboardBinding) ime.fontPanel.viewHolder.extraView).imageSixteenth.setOnClickListener(new BottomBarClickListener(this, 1));
        ((MainKeyboardBinding) ime.fontPanel.viewHolder.extraView).imageFourteenth.setOnTouchListener(new RepeatingTouchListener(500, 50, new BottomBarClickListener(this, 2)));
        // With showKamoji set, the controller moves straight on to kamoji content, which hides the
        // emoji view that was just shown.
        if (showKamoji) {
            this.showKamojiContent();
        }

    }

    /**
     * Returns to the letter keyboard by showing the keyboard views and hiding every panel (the
     * sticker panel, rapidFirePanel, too) and the toolbar.
     */
    public final void showEmojiPanel() {
        LatinIME input = this.ime;
        // A toast with the keyboard_on_startup string is shown on every call.
        ToastUtils.showToast(input, R.string.keyboard_on_startup);
        ((MainKeyboardBinding) input.fontPanel.viewHolder.extraView).layoutThird.setVisibility(View.VISIBLE);
        input.fontPanel.getKeyboardView().setVisibility(View.VISIBLE);
        ((MainKeyboardBinding) input.fontPanel.viewHolder.extraView).imageTenth.setVisibility(View.VISIBLE);
        View kamoji = this.kamojiPanel;
        if (kamoji != null) {
            kamoji.setVisibility(View.GONE);
        }

        View gif = this.gifPanel;
        if (gif != null) {
            gif.setVisibility(View.GONE);
        }

        View textArt = this.textArtPanel;
        if (textArt != null) {
            textArt.setVisibility(View.GONE);
        }

        View inflated = this.inflatedPanel;
        if (inflated != null) {
            inflated.setVisibility(View.GONE);
        }

        View stickers = this.rapidFirePanel;
        if (stickers != null) {
            stickers.setVisibility(View.GONE);
        }

        // The toolbar is hidden, and so is the font overlay if it exists; the single emoji view's
        // visibility is not changed here.
        input.fontPanel.getToolbarLayout().setVisibility(View.GONE);
        View overlay = input.fontPanel.fontOverlayView;
        if (overlay != null) {
            overlay.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the kamoji content, inflating and building it on first use. A ViewStub removes itself
     * from its parent when inflate() runs, so the parent check lets creation happen only once;
     * later calls reuse inflatedPanel and kamojiController.
     */
    public final void showKamojiContent() {
        this.selectTab(6);
        LatinIME input = this.ime;
        // The size is set on the stub before inflating because ViewStub passes its layout params
        // to the inflated view. Example: a 600 px keyboard gives (int)(600 × 1.5) = 900 px.
        input.fontPanel.getStubFirst().getLayoutParams().height = (int) (input.fontPanel.getKeyboardView().getHeight() * 1.5);
        input.fontPanel.getStubFirst().getLayoutParams().width = input.fontPanel.getKeyboardView().getWidth();
        if (input.fontPanel.getStubFirst().getParent() != null) {
            // The listener is set before inflate() because ViewStub invokes it from inside
            // inflate().
            input.fontPanel.getStubFirst().setOnInflateListener(new ViewStubInflateListener(this, 0));
            View inflated = input.fontPanel.getStubFirst().inflate();
            this.inflatedPanel = inflated;
            TabBinding tabBinding = this.kamojiTabBinding;
            LifecycleRegistry holderProvider = input.lifecycleRegistry;
            // The manager is built once, from the IME's lifecycle registry, the kamoji tab binding
            // and two handlers that hold this controller. kamojiTabBinding is read only after
            // inflate() has returned.
            AdvanceKamojiManager controller = new AdvanceKamojiManager(input, holderProvider, new SearchModeHandler(this, 0), tabBinding, new StickerSearchDispatcher(this, 0));
            this.kamojiController = controller;
            KamojiAdCallback callback = new KamojiAdCallback(controller, 0);
            AdvanceKamojiStore viewModel = controller.viewModel;
            // A first load is launched on the view model through CoroutineScopes with the false
            // flag; the empty-list check further down launches another with true.
            CoroutineScopes.launchInScope(new ItemSource(viewModel), new ThemeDetailsAction(callback, false, 0));
        }

        // Theming runs on every call, not only after inflation, so a theme change takes effect the
        // next time kamoji is shown.
        if (this.kamojiController != null) {
            // The kamoji tab icon's background gets the secondary variant tint, and its image gets
            // the unselected tint.
            this.kamojiTabBinding.icon.getBackground().setTint(ColorUtil.parseColor(input.themeModel.getKeyboard_color_data().getSecondary_varient()));
            this.kamojiTabBinding.icon.getDrawable().setTint(this.unselectedTintColor);
            // These AdvanceKamojiManager fields are used as color slots: pendingPosition holds the
            // content background, rowCount/scrollOffset hold the selected/unselected tab colors,
            // and itemHeight/itemWidth hold the item background/text colors, all read back below.
            this.kamojiController.pendingPosition = ColorUtil.parseColor(input.themeModel.getKeyboard_color_data().getSecondary_color());
            // tabColor holds the primary color and later fills tabGradient when that drawable
            // exists.
            this.kamojiController.tabColor = ColorUtil.parseColor(input.themeModel.getKeyboard_color_data().getPrimary_color());
            AdvanceKamojiManager controller = this.kamojiController;
            int selectedTint = this.selectedTintColor;
            int unselectedTint = this.unselectedTintColor;
            controller.rowCount = selectedTint;
            controller.scrollOffset = unselectedTint;
            controller.itemHeight = ColorUtil.parseColor(input.themeModel.getKeyboard_color_data().getSecondary_color());
            AdvanceKamojiManager themedController = this.kamojiController;
            themedController.itemWidth = this.unselectedTintColor;
            TabBinding binding = themedController.binding;
            binding.rootLayout.setBackgroundColor(themedController.pendingPosition);
            GradientDrawable tabGradient = themedController.tabGradient;
            if (tabGradient != null) {
                tabGradient.setColor(themedController.tabColor);
            }

            // adapter.textColor gets itemWidth (the unselected tint) and adapter.itemSize gets
            // itemHeight (the secondary color); each step is skipped when the adapter is null.
            CategoryListAdapter adapter = themedController.adapter;
            if (adapter != null) {
                adapter.textColor = themedController.itemWidth;
            }

            if (adapter != null) {
                adapter.itemSize = themedController.itemHeight;
            }

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            // Order matters here. ColorStateList uses the first state set that matches, and the
            // empty array matches every state, so it must come last. Selected tabs get rowCount
            // (the selected tint); all others get scrollOffset (the unselected tint).
            int[][] states = {{android.R.attr.state_selected}, new int[0]};
            int[] stateColors = {themedController.rowCount, themedController.scrollOffset};
            ColorStateList tabColors = new ColorStateList(states, stateColors);
            TabLayout tabLayout = binding.tabLayout;
            int tabCount = tabLayout.getTabCount();
            // The loop runs index 0 through tabCount inclusive. getTabAt returns null at tabCount,
            // so that final pass does nothing. Example: with 3 tabs, indices 0 to 2 are styled and
            // 3 is skipped. Tabs with no custom view, or with no tvTabName or ivTabIcon, keep
            // their colors.
            if (tabCount >= 0) {
                int index = 0;
                while (true) {
                    TabLayout.Tab tab = tabLayout.getTabAt(index);
                    if (tab != null) {
                        View customView = tab.getCustomView();
                        if (customView != null) {
                            TextView textView = (AppCompatTextView) customView.findViewById(R.id.tvTabName);
                            if (textView != null) {
                                textView.setTextColor(tabColors);
                            }
                        }
                    }

                    View iconParent;
                    ImageView icon;
                    if (tab != null && (iconParent = tab.getCustomView()) != null) {
                        icon = (AppCompatImageView) iconParent.findViewById(R.id.ivTabIcon);
                    } else {
                        icon = null;
                    }

                    if (icon != null) {
                        icon.setImageTintList(tabColors);
                    }

                    if (index == tabCount) {
                        break;
                    }
                    index++;
                }
            }
        }

        // The emoji view and the kamoji, GIF, text-art and rapid-fire panels are hidden, and
        // inflatedPanel, the kamoji content, is made visible.
        input.fontPanel.getSingleEmojiView().setVisibility(View.GONE);
        View panelView = this.kamojiPanel;
        if (panelView != null) {
            panelView.setVisibility(View.GONE);
        }

        panelView = this.gifPanel;
        if (panelView != null) {
            panelView.setVisibility(View.GONE);
        }

        panelView = this.textArtPanel;
        if (panelView != null) {
            panelView.setVisibility(View.GONE);
        }

        panelView = this.inflatedPanel;
        if (panelView != null) {
            panelView.setVisibility(View.VISIBLE);
        }

        panelView = this.rapidFirePanel;
        if (panelView != null) {
            panelView.setVisibility(View.GONE);
        }

        // kamojiController must be non-null here; it is assigned only in the inflation branch
        // above. The manager gets the current input connection on each show, so it commits into
        // whichever editor is active now.
        AdvanceKamojiManager vm = this.kamojiController;
        InputConnection ic = input.getCurrentInputConnection();
        vm.inputConnection = ic;
        TabBinding kamojiBinding = vm.binding;
        ConstraintLayout progress = kamojiBinding.constraintProgress;
        // Progress is shown and the pager hidden before the data check; a null list counts as
        // empty.
        ViewUtils.showView(progress);
        ViewPager2 pager = kamojiBinding.viewPager;
        ViewUtils.hideView(pager);
        ArrayList items = vm.viewModel.kamojiList;
        int itemCount;
        if (items != null) {
            itemCount = items.size();
        } else {
            itemCount = 0;
        }

        // With no items, a load is launched and the progress view stays up on this path. With
        // items, the pager replaces the progress view and setDataView fills it.
        if (itemCount == 0) {
            KamojiAdCallback callback = new KamojiAdCallback(vm, 0);
            AdvanceKamojiStore viewModel = vm.viewModel;
            CoroutineScopes.launchInScope(new ItemSource(viewModel), new ThemeDetailsAction(callback, true, 0));
        } else {
            ConstraintLayout progressLayout = kamojiBinding.constraintProgress;
            ViewUtils.hideView(progressLayout);
            ViewUtils.showView(pager);
            vm.setDataView();
        }

    }

    public final void performEditorAction(int actionId) {
        RichInputConnection sender = this.inputSender;
        // The connection is read again from the service on every call, so an editor change since
        // the last call is picked up. When isConnected() fails, the action is dropped without
        // notice. Otherwise actionId passes straight to InputConnection.performEditorAction, for
        // example an EditorInfo.IME_ACTION_* value.
        sender.connection = sender.service.getCurrentInputConnection();
        if (sender.isConnected()) {
            InputConnection input = sender.connection;
            input.performEditorAction(actionId);
        }
    }
}
