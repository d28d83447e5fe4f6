package com.selrabex.fotoaikeyboard.binding5;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.example.basemodule.room.db_entities.DownloadedThemeEntity;
import com.foto.ai.keyboard.R;
import com.selrabex.emoji.emojiview.view.AXSingleEmojiView;
import com.selrabex.fotoaikeyboard.device.DeviceInfo;
import com.selrabex.fotoaikeyboard.binding.StickerGridBinding;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.binding3.ImageGridBinding;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.binding3.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.binding3.ScreenPackagesBinding;
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.state.KeyboardStateListener;
import com.selrabex.fotoaikeyboard.storage.DatabaseAccess;
import com.selrabex.fotoaikeyboard.storage.DownloadedThemeDao;
import com.selrabex.fotoaikeyboard.misc.MemoryUtils;
import com.selrabex.fotoaikeyboard.strings.StringUtils;
import com.selrabex.fotoaikeyboard.colors.ColorUtil;
import com.selrabex.fotoaikeyboard.layout.LayoutListener;
import com.selrabex.fotoaikeyboard.layout.LayoutState;
import com.selrabex.fotoaikeyboard.instafont.InstaFontAdapter;
import com.selrabex.fotoaikeyboard.compat.ContextColors;
import com.selrabex.fotoaikeyboard.format.MessageFormatter;
import com.selrabex.fotoaikeyboard.files.CollectionExt;
import com.selrabex.fotoaikeyboard.config.RemoteConfigClient;
import com.selrabex.fotoaikeyboard.dispatch3.RepeatingTouchListener;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FontPanelController implements LayoutListener, KeyboardStateListener {

  public LatinIME keyboard;
  public ThemeItemBinding itemBinding;
  public ScreenPackagesBinding panelBinding;

  public Dialog dialog;
  public int dialogTheme;

  public ContextThemeWrapper themeContext;
  public KeyboardStyle style;
  public KeyboardCache keyboardCache;

  public View loadingView = null;

  public final ExecutorService executor = Executors.newSingleThreadExecutor();
  public int dialogWidth;
  public int unselectedTintColor;
  public int secondaryUnselectedTint;
  public int keyTintCode;
  public Drawable clipboardIconSelected;
  public Drawable clipboardIconUnselected;

  public ThemeInfoModel themeInfo;
  public DownloadedThemeDao currentTheme = null;
  public DownloadedThemeEntity downloadedTheme = null;

  public int backgroundTint;
  public int defaultTextColor;
  public int accentColor;
  public int backgroundColor;
  public int normalBgColor;
  public int lastState;
  public LayoutState keyboardLayoutState;
  public int fontOffset = 0;
  public final DatabaseAccess fontLoadState = new DatabaseAccess(11);
  public HashMap cache = null;
  public boolean isAnimating = false;
  public boolean isSelected = false;
  public InstaFontAdapter fontAdapter;
  public ImageGridBinding fontPreviewHolder;
  public MultiLayoutBinding loadingLayout;
  public StickerGridBinding fontPanelListener;
  public int fontIndex;
  public View emojiOverlayView;
  public View fontPanelRoot;
  public final void askAi() {
    AnalyticsTracker.Companion.getInstance().logEvent(keyboard.getString(R.string.kb_menu_ask_ai), null);
    // Opens the app through the splash intent marked as an internal redirect, with the ask-AI
    // value as its target.
    Intent panelIntent = createSplashIntent();
    panelIntent.putExtra(themeContext.getString(R.string.key_is_internal_redirect), keyboard.getString(R.string._true));
    panelIntent.putExtra(themeContext.getString(R.string.key_internal_external_value), themeContext.getString(R.string.enum_ask_ai));
    keyboard.startActivity(panelIntent);
  }
  /**
   * Returns true when the theme context was rebuilt, which callers can use to decide whether views
   * need recreating.
   */
  public final boolean applyStyle(LatinIME kIms, KeyboardStyle style, int dialogTheme) {
    int dialogHeight = 0;
    if (MemoryUtils.supportsSystemColors) {
      dialogHeight = ContextColors.getColor(kIms, R.color.key_text_color_lxx_system);
    }
    // Returns false without touching anything when a theme context already exists and the style,
    // dialog theme and system key text color all match the last call; fontOffset holds that system
    // color, or 0 when system colors are not supported.
    if (this.themeContext != null && style.equals(this.style) && this.dialogTheme == dialogTheme && dialogHeight == fontOffset) {
      return false;
    }
    this.style = style;
    this.dialogTheme = dialogTheme;
    this.fontOffset = dialogHeight;
    this.themeContext = new ContextThemeWrapper(kIms, style.themeResId);
    // Any change of style, dialog theme or system color clears the shared KeyboardCache, so cached
    // views are rebuilt against the new ContextThemeWrapper.
    KeyboardCache.reset();
    return true;
  }
  public final void applyTheme() {
    keyboard.panelReady = Boolean.TRUE;
    // The stub is sized from the card and keyboard views before it is inflated, so the inflated
    // toolbar takes those dimensions.
    getToolbarStub().getLayoutParams().height = getCardView().getHeight();
    getToolbarStub().getLayoutParams().width = getKeyboardView().getWidth();
    // A ViewStub leaves its parent once inflated, so this check inflates it only on the first call
    // and keeps the earlier loadingView on later calls.
    if (getToolbarStub().getParent() != null) {
      getToolbarStub().setOnInflateListener(new ViewStubBinder(this, 4));
      loadingView = getToolbarStub().inflate();
    }

    String themeType = themeInfo.getTheme_type();

    // DIY themes draw the preview from an image file under the theme path; all other theme types
    // use a flat background color.
    if (MessageFormatter.matchesResString(keyboard, R.string.diy_theme_type, themeType)) {
      fontPreviewHolder.root.setBackground(ColorUtil.loadDrawable(keyboard,
          themeInfo.getTheme_path() + themeInfo.getKeyboar_background_data().getConvenient_bg()
      ));
    } else {
      fontPreviewHolder.root.setBackgroundColor(ColorUtil.parseColor(themeInfo.getKeyboard_color_data().getBackground_color()));
    }
    fontPreviewHolder.footerLayout.setBackgroundColor(ColorUtil.parseColor(themeInfo.getKeyboard_color_data().getSecondary_color()));
    fontPreviewHolder.backIcon.getDrawable().setTint(ColorUtil.parseColor(themeInfo.getKeyboard_color_data().getUnselected_item_tint()));
    fontPreviewHolder.subtitleView.setTextColor(ColorUtil.parseColor(themeInfo.getKeyboard_color_data().getUnselected_item_tint()));
    fontPreviewHolder.image1.getDrawable().setTint(ColorUtil.parseColor(themeInfo.getKeyboard_color_data().getSecondary_color()));


    fontPreviewHolder.titleView.setBackgroundColor(ColorUtil.parseColor(themeInfo.getKeyboard_color_data().getSecondary_varient()));
    fontPreviewHolder.titleView.setTextColor(ColorUtil.parseColor(themeInfo.getKeyboard_color_data().getUnselected_item_tint()));


    String keyFontColor = themeInfo.getKeyboard_key_data().getKey_font_color(); // key font color, used to tint the panel icons

    AppCompatImageView[] iconViews = {

        fontPreviewHolder.image5, fontPreviewHolder.image2, fontPreviewHolder.image4,
        fontPreviewHolder.image10, fontPreviewHolder.image3, fontPreviewHolder.image9,
        fontPreviewHolder.image6, fontPreviewHolder.image7, fontPreviewHolder.image8
    };
    // Fails before the tint loop when the theme has no key font color, rather than partway through
    // the icons.
    com.selrabex.fotoaikeyboard.checks.ParamChecks.checkNotNullParameter(keyFontColor, "<this>");

    // The bound of 9 matches the length of iconViews; adding an icon to the array means raising
    // this bound too.
    for (int i = 0; i < 9; i++) {
      ColorUtil.tintView(iconViews[i], ColorUtil.parseColor(keyFontColor));
    }


    // Colors from here on are read from the keyboard's activeTheme, not from themeInfo, so the two
    // can differ while a preview is shown.
    this.dialogWidth = ColorUtil.parseColor(keyboard.activeTheme.getKeyboard_color_data().getSelected_item_tint());

    this.unselectedTintColor = ColorUtil.parseColor(keyboard.activeTheme.getKeyboard_color_data().getUnselected_item_tint());

    this.secondaryUnselectedTint = ColorUtil.parseColor(keyboard.activeTheme.getKeyboard_color_data().getUnselected_item_tint());
    // keyTintCode is parsed with parseColorSafe, while the same unselected tint above uses
    // parseColor.
    this.keyTintCode = ColorUtil.parseColorSafe(keyboard.activeTheme.getKeyboard_color_data().getUnselected_item_tint());

    this.clipboardIconSelected = ContextColors.getDrawable(themeContext, R.drawable.ic_clipboard_center_unselected);
    this.clipboardIconUnselected = ContextColors.getDrawable(themeContext, R.drawable.ic_clipboard_center_unselected);

    this.clipboardIconSelected.setTint(ColorUtil.parseColor(keyboard.activeTheme.getKeyboard_color_data().getPrimary_color()));
    this.clipboardIconUnselected.setTint(ColorUtil.parseColor(keyboard.activeTheme.getKeyboard_color_data().getSecondary_varient()));

    if (this.loadingView != null) {
      this.loadingView.setVisibility(View.VISIBLE);
    }
    keyboard.lastInputConnection = keyboard.getInputConnection();
    keyboard.panelVisibility =new KeyboardPanelVisibility(this);
    // Makes the title view square by copying its width into its height.
    this.fontPreviewHolder.titleView.getLayoutParams().height = this.fontPreviewHolder.titleView.getLayoutParams().width;

    DeviceInfo.tintViews(keyTintCode, this.fontPreviewHolder.image9, this.fontPreviewHolder.image6, this.fontPreviewHolder.image7, this.fontPreviewHolder.image8, this.fontPreviewHolder.image10);

    this.fontPreviewHolder.titleView.setBackgroundDrawable(this.clipboardIconUnselected);
    this.fontPreviewHolder.titleView.setTextColor(unselectedTintColor);

    this.fontPreviewHolder.image5.setVisibility(View.VISIBLE);
    this.fontPreviewHolder.image2.setVisibility(View.GONE);

    // Suggestions are turned off while this panel is shown.
    keyboard.suggestionsEnabled = Boolean.FALSE;
    // release any pending shift state in the editor
    keyboard.getInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SHIFT_LEFT));
    // Sending the shift key-up first and then clearing shift and sym meta states leaves the editor
    // with no held modifier before panel actions send text.
    keyboard.getInputConnection().clearMetaKeyStates(KeyEvent.META_SHIFT_ON | KeyEvent.META_SYM_ON);

    this.isAnimating = false;

    // Icon states reflect the editor and clipboard contents at the moment the panel opens; they
    // are not refreshed here afterwards.
    boolean editorHasText = hasEditorText();
    DeviceInfo.applyIcons(editorHasText, secondaryUnselectedTint, keyTintCode, this.fontPreviewHolder.image3, this.fontPreviewHolder.image5);
    DeviceInfo.applyIcons(hasClipboardText(), secondaryUnselectedTint, keyTintCode, this.fontPreviewHolder.image4);
    MessageFormatter.attachListener(this, 28, fontPreviewHolder.backIcon);
    // Every repeating control gets the same timing values, 200 and 100, so held buttons behave
    // alike.
    fontPreviewHolder.container4.setOnTouchListener(new RepeatingTouchListener(200, 100, new TopBarClickListener(this,29)));
    fontPreviewHolder.container1.setOnTouchListener(new RepeatingTouchListener(200, 100, new PanelActionListener(this, 0)));
    fontPreviewHolder.image3.setOnTouchListener(new RepeatingTouchListener(200, 100, new PanelActionListener(this, 1)));
    fontPreviewHolder.container3.setOnTouchListener(new RepeatingTouchListener(200, 100, new PanelActionListener(this, 2)));
    fontPreviewHolder.container2.setOnTouchListener(new RepeatingTouchListener(200, 100, new PanelActionListener(this, 3)));
    fontPreviewHolder.titleView.setOnClickListener(new PanelActionListener(this, 4));
    fontPreviewHolder.image5.setOnClickListener(new PanelActionListener(this, 5));
    MessageFormatter.attachListener(this, 25, fontPreviewHolder.image2);
    MessageFormatter.attachListener(this, 26, fontPreviewHolder.image4);
    MessageFormatter.attachListener(this, 27, fontPreviewHolder.image10);
  }
  public final void hidePanels() {
    ((MainKeyboardBinding) this.itemBinding.extraView).layoutThird.setVisibility(View.VISIBLE);
    // Restores the main keyboard view, then hides every panel that is currently visible; the null
    // checks allow panels that were never created.
    if (this.getKeyboardView() != null) {
      this.getKeyboardView().setVisibility(View.VISIBLE);
    }
    if (this.loadingView != null && this.loadingView.getVisibility() == View.VISIBLE) {
      this.loadingView.setVisibility(View.GONE);
    }
    if (this.fontPanelRoot != null && this.fontPanelRoot.getVisibility() == View.VISIBLE) {
      this.fontPanelRoot.setVisibility(View.GONE);
    }
    if (keyboard.panels.candidatePanel != null && keyboard.panels.candidatePanel.getVisibility() == View.VISIBLE) {
      keyboard.panels.candidatePanel.setVisibility(View.GONE);
    }
    if (keyboard.panels.suggestionPanel != null && keyboard.panels.suggestionPanel.getVisibility() == View.VISIBLE) {
      keyboard.panels.suggestionPanel.setVisibility(View.GONE);
    }
    if (keyboard.panels.emojiPanel != null && keyboard.panels.emojiPanel.getVisibility() == View.VISIBLE) {
      keyboard.panels.emojiPanel.setVisibility(View.GONE);
    }
    if (keyboard.panels.clipboardPanel != null && keyboard.panels.clipboardPanel.getVisibility() == View.VISIBLE) {
      this.getClipboardStub().setVisibility(View.GONE);
    }
    (((MainKeyboardBinding) this.itemBinding.extraView).stubSixth).setVisibility(View.GONE);
    if (this.getToolbarLayout().getVisibility() == View.VISIBLE) {
      this.getToolbarLayout().setVisibility(View.GONE);
    }
    // panelBinding may not exist yet when no packages screen has been opened.
    if (this.panelBinding != null) {
      if (this.panelBinding.rootView != null && (this.panelBinding.rootView.getVisibility() == View.VISIBLE)) {
        this.panelBinding.rootView.setVisibility(View.GONE);
      }
    }
  }
  public final void openThemes() {
    // Same redirect as askAi but targets the themes screen, and is started from the theme context
    // instead of the keyboard service.
    Intent panelIntent = createSplashIntent();
    panelIntent.putExtra(themeContext.getString(R.string.key_is_internal_redirect), keyboard.getString(R.string._true));
    panelIntent.putExtra(themeContext.getString(R.string.key_internal_external_value), themeContext.getString(R.string.enum_themes));
    themeContext.startActivity(panelIntent);
  }
  public final void setThemeModel(ThemeInfoModel info) {
    // Colors are parsed once here and kept in fields so later drawing does not parse theme strings
    // again.
    this.themeInfo = info;
    this.backgroundTint = ColorUtil.parseColor(info.getKeyboard_color_data().getBackground_color());
    this.defaultTextColor = ColorUtil.parseColor(info.getKeyboard_color_data().getSelected_item_tint());
    this.accentColor = ColorUtil.parseColor(info.getKeyboard_color_data().getUnselected_item_tint());
    this.backgroundColor = ColorUtil.parseColor(info.getKeyboard_color_data().getPrimary_color());
    this.normalBgColor = ColorUtil.parseColor(info.getKeyboard_color_data().getSecondary_color());
    ColorUtil.parseColor(info.getKeyboard_color_data().getSecondary_color());
    this.lastState = ColorUtil.parseColor(info.getKeyboard_color_data().getStroke_color());
  }
  public final FrameLayout getContentContainer() {
    return ((MainKeyboardBinding) this.itemBinding.extraView).frameContainer;
  }

  public final ViewStub getStubView() {
    return ((MainKeyboardBinding) this.itemBinding.extraView).stubFourth;
  }
  public final AXSingleEmojiView getSingleEmojiView() {
    return ((MainKeyboardBinding) this.itemBinding.extraView).emojiView;
  }

  /**
   * loadCurrentTheme runs on the calling thread; the reload task runs on the single-thread
   * executor, so reloads run one at a time in submission order.
   */
  public final void reloadAsync(boolean isNightMode) {
      try {
        this.loadCurrentTheme();
        this.executor.execute(new ThemeReloadTask(this, isNightMode,0));
      } catch (Exception e) {
        e.printStackTrace();
      }
  }
  public final ConstraintLayout getToolbarLayout() {
    return ((MainKeyboardBinding) this.itemBinding.extraView).layoutFourteenth;
  }
  public final void deleteDownloadedTheme() {
    // Does nothing when no downloaded theme is held, so a repeated call is harmless.
    if (this.downloadedTheme != null) {
      // Files are removed before the database row, then the field is cleared and the remote config
      // prefs are reset.
      CollectionExt.deleteFileTree(new File(this.downloadedTheme.getThemePath()));
      this.currentTheme.deleteTheme(this.downloadedTheme.getThemeId());
      this.downloadedTheme = null;
      RemoteConfigClient.resetPrefs(keyboard);
    }
  }


  public final boolean isInputEmpty() {
    // Any selected text counts as non-empty input.
    if (this.getSelectedTextLength() > 0) {
      return false;
    } else {
      // If either connection cannot read text before the cursor, lastInputConnection is replaced
      // with the current connection.
      if (keyboard.getInputConnection().getTextBeforeCursor(5, 1) == null ||
          keyboard.lastInputConnection.getTextBeforeCursor(128, 1) == null)

        keyboard.lastInputConnection = keyboard.getInputConnection();
      if (keyboard.getInputConnection() != null) {
        CharSequence text = this.currentExtractedText().text;
        return text == null || !StringUtils.isBlank(text.toString());
      } else {
        return false;
      }
    }
  }
}
