/*
 * Drives the keyboard's main input view for the input method service held in latinIme:
 * createInputView inflates and binds the whole layout, and the other methods switch its panels,
 * modes and colours. Theme data flows from preferences through loadCurrentTheme into
 * setThemeModel, whose colour fields then feed the font panel, the toolbar panel and the
 * backgrounds. Keyboard layouts are built by loadKeyboardLayout, then picked and cached per
 * position by updateKeyboardView, while refreshKeyboard re-runs the build with the current editor
 * and mode flags. Floating and one-handed modes are static flags kept with their preferences, and
 * switching either one on clears the other. Most methods reach views through viewHolder, so
 * createInputView must have run first.
 */
package com.selrabex.fotoaikeyboard.binding5;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.example.basemodule.firebase.rc_model.RCAppUpdateModel;
import com.example.basemodule.room.RoomAppSingleton;
import com.example.basemodule.room.db_entities.DownloadedThemeEntity;
import com.example.basemodule.room.db_entities.ItemInstaFont;
import com.foto.ai.keyboard.R;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.fotoaikeyboard.activity.SplashActivity;
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.MainKeyboardView;
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.work2.TimeUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.selrabex.fotoaikeyboard.binding.StickerGridBinding;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;
import com.selrabex.fotoaikeyboard.markers.KeyboardStateListener;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import com.selrabex.fotoaikeyboard.paywall.CallbackAdapter;
import com.selrabex.fotoaikeyboard.storage.DownloadedThemeDao;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.binding3.ImageGridBinding;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.binding3.ScreenPackagesBinding;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardPanel;
import com.selrabex.fotoaikeyboard.gifapi.FontDownloader;
import com.selrabex.fotoaikeyboard.layout.LayoutListener;
import com.selrabex.fotoaikeyboard.instafont.FontListManager;
import com.selrabex.fotoaikeyboard.instafont.InstaFontAdapter;
import com.selrabex.fotoaikeyboard.banner.HourlyBannerHelper;
import com.selrabex.fotoaikeyboard.broadcast.CopiedTextPasteAction;
import com.selrabex.fotoaikeyboard.feedback4.SubtypeManager;
import com.selrabex.fotoaikeyboard.navigation.AppNavigator;
import com.selrabex.fotoaikeyboard.startup2.ViewLifecycleState;
import com.selrabex.fotoaikeyboard.configclient.RemoteConfigClient;
import com.selrabex.fotoaikeyboard.askai.AskAiKeyboardView;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.common.CommonUtils;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.storage.CursorUtil;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.helpers2.MessageFormatter;
import com.selrabex.fotoaikeyboard.builders2.ColorUtil;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.InputView;
import com.selrabex.fotoaikeyboard.dispatch2.SpacerHeightTask;
import com.selrabex.fotoaikeyboard.guide.FloatingDragTouchListener;
import com.selrabex.fotoaikeyboard.metrics.KeyboardMetrics;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.inputmethod.EditorInfo;
import com.example.basemodule.firebase.rc_model.RCAppRedirectorModel;
import com.selrabex.fotoaikeyboard.event.KeyboardEvent;
import com.selrabex.fotoaikeyboard.locale.LocaleUtils;
import com.selrabex.fotoaikeyboard.navigation.NavigationUtils;
import com.selrabex.fotoaikeyboard.keyboardstate.KeyboardState;
import com.selrabex.fotoaikeyboard.feedback4.KeyboardSubtype;
import com.selrabex.fotoaikeyboard.callbacks.UpdateDialogTask;
import java.io.IOException;
import java.util.Locale;
import org.xmlpull.v1.XmlPullParserException;
import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.selrabex.emoji.emojiview.view.AXSingleEmojiView;
import com.selrabex.fotoaikeyboard.MyApp;
import com.selrabex.fotoaikeyboard.provider.AppContextProvider;
import com.selrabex.fotoaikeyboard.assetsync.AppInstanceHolder;
import com.selrabex.fotoaikeyboard.binding.ExtraPanel;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardChangeListener;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardCheckListener;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardViewModel;
import com.selrabex.fotoaikeyboard.clipboard.MenuClickAction;
import com.selrabex.fotoaikeyboard.data.ClickCallback;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import com.selrabex.fotoaikeyboard.editor.KeyboardEditor;
import com.selrabex.fotoaikeyboard.clipboard2.ClipboardViewModelFactory;
import com.selrabex.fotoaikeyboard.layout.ScreenLayoutBinding;
import com.selrabex.fotoaikeyboard.prefs.ClipboardPrefs2;
import com.selrabex.fotoaikeyboard.startup.AppStartupTask;
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper;
import com.selrabex.fotoaikeyboard.tree.ViewLookup;
import com.selrabex.fotoaikeyboard.extensions.ViewUtils;
import android.animation.ObjectAnimator;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.Log;
import android.util.SparseArray;
import com.example.basemodule.payWall.activity.PaywallActivity;
import com.selrabex.fotoaikeyboard.misc.RecyclerScrollListener;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlinx.coroutines.GlobalScope;
import com.selrabex.fotoaikeyboard.keyboardlayout.KeyboardBuildConfig;
import com.selrabex.fotoaikeyboard.keyboardlayout.KeyboardCache;
import com.selrabex.fotoaikeyboard.keyboardlayout.KeyboardCacheKey;
import com.selrabex.fotoaikeyboard.keyboardlayout.KeyboardParams;
import com.selrabex.fotoaikeyboard.keyboardlayout.KeyboardStyle;
import com.selrabex.fotoaikeyboard.keyboardlayout.KeyboardVariant;
import com.selrabex.fotoaikeyboard.keyboardlayout.LayoutSetBuilder;
import com.selrabex.fotoaikeyboard.keyboardlayout.KeyboardBuilder;
import com.selrabex.fotoaikeyboard.keyboardlayout.KeyboardOptions;
import com.selrabex.fotoaikeyboard.keyboardlayout.KeyboardPool;
import com.selrabex.fotoaikeyboard.instafont.FontRepository;
import com.selrabex.fotoaikeyboard.instafont.FontLoadContinuation;
import com.selrabex.fotoaikeyboard.instafont.FontListCallback;
import com.selrabex.fotoaikeyboard.feedback4.CallbackDispatcher;
import com.selrabex.fotoaikeyboard.settings.KeyboardSettings;
import com.selrabex.fotoaikeyboard.settings.SettingsLoader;
import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.tasks.ProgressTicker;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import java.lang.ref.SoftReference;
import java.util.Iterator;
import android.view.KeyEvent;
import com.selrabex.fotoaikeyboard.device.DeviceInfo;
import com.selrabex.fotoaikeyboard.misc.MemoryUtils;
import kotlin.io.FilesKt;
import com.selrabex.fotoaikeyboard.dispatch3.RepeatingTouchListener;
import java.io.File;

public final class FontPanelController implements LayoutListener, KeyboardStateListener {
    /**
     * Whether the keyboard card floats. It is static and shared, loaded from the floating
     * preference in createInputView, rewritten together with that preference by applyFloating and
     * applyOneHanded, and passed by refreshKeyboard as the compact flag of loadKeyboardLayout.
     */
    public static boolean isFloating;
    /**
     * Whether one-handed mode is on. It is static, loaded in createInputView and stored with its
     * preference by applyOneHanded. applyFloating clears it, and its preference, before floating.
     * loadKeyboardLayout narrows the keys to 82% of the width only while this is set, in portrait,
     * outside compact mode.
     */
    public static boolean isOneHanded;
    /**
     * Single eagerly created controller. No constructor is declared, so every field starts at its
     * default or initialiser and is filled in later by createInputView and the other set-up calls.
     */
    public static final FontPanelController instance = new FontPanelController();
    /**
     * The input method service that every method reads its context, input connection, editor info
     * and theme model from; it must be set before any method here is called.
     */
    public LatinIME latinIme;
    /**
     * Clipboard panel built anew by each createInputView. refreshVisibility and updateLayout call
     * isDialogShowing on it, so it must exist before they run.
     */
    public ClipboardPanel floatingState;
    /**
     * Bindings of the insta-font panel. applyThemeColors, setupPanel and highlightFont cast its
     * contentLayout, dataView, extraView, secondaryView and headerView to their view types, so it
     * must be bound before any of them runs.
     */
    public MultiLayoutBinding panelLayout;
    public KeyboardStyle currentStyle;
    /**
     * Themed context made by applyStyle. The input view and its stubs are inflated with it, and it
     * is only recreated when the style, the theme resource or the system key colour changes.
     */
    public ContextThemeWrapper themeContext;
    /**
     * Binding of the inflated input view. Nearly every method casts its extraView to
     * MainKeyboardBinding, and rootGroup is the InputView that createInputView returns.
     */
    public ThemeItemBinding viewHolder;
    /**
     * Used by loadKeyboardLayout as the keyboard height; in compact portrait mode it is taken at
     * 80%, e.g. 700 becomes 560.
     */
    public int fontIndex;
    public StickerGridBinding fontPanelListener;
    public EmptyStateBinding headerBinding;
    /**
     * Overlay panel that showFontPanel, hideThemePanels and hidePanels hide when it is showing;
     * null while never created.
     */
    public ScreenPackagesBinding panelBinding;
    /**
     * Its visibility is what isAiEnabled reports, and canAnimateAskAiStrip refuses to animate
     * while it shows.
     */
    public View emojiOverlayView;
    public View fontPanelRoot;
    /**
     * Font panel view inflated from the eighth stub by applyThemeColors; null until the font panel
     * is first opened, and showFontPanel acts only once it exists.
     */
    public View fontInflatedView;
    public View fontOverlayView;
    /**
     * Created the first time floating mode is switched on and reused afterwards.
     */
    public OneHandedHelper fontListSource;
    public ThemeInfoModel themeInfo;
    /**
     * Selected-item tint from setThemeModel; the header tab's text colour while the default font
     * is chosen, and passed to the font adapter.
     */
    public int defaultTextColor;
    /**
     * Theme background colour from setThemeModel; the font panel and its list area use it when the
     * theme is not DIY or has no type.
     */
    public int backgroundTint;
    /**
     * Unselected-item tint from setThemeModel; the header text colour for non-default fonts and
     * the colour filter on the font panel icon.
     */
    public int accentColor;
    /**
     * Remote-config update data read by createInputView; showAppUpdateBanner parses its version
     * code, so createInputView must have run first.
     */
    public RCAppUpdateModel appUpdateModel;
    /**
     * Secondary theme colour from setThemeModel; the header tab background while a non-default
     * font is chosen, and the filter on the panel icon's background.
     */
    public int normalBgColor;
    /**
     * Primary theme colour from setThemeModel; the header tab background while the default font is
     * chosen.
     */
    public int backgroundColor;
    /**
     * Stroke colour from setThemeModel, drawn as the 2-pixel stroke of the header tab and passed
     * to the font adapter.
     */
    public int lastState;
    public View updateBanner;
    /**
     * Game-zone address from remote config, or the resource address that openGameZone stores here
     * when this is empty.
     */
    public String gamezoneUrl;
    /**
     * Holds the background that applyThemeBackground chooses, a drawable or a colour, and whose
     * binding root receives it.
     */
    public AskAiKeyboardView backgroundStyler;
    /**
     * Font list manager that showFontPanel creates each time the panel opens; setupPanel and
     * highlightFont use it without a null check.
     */
    public FontListManager fontInstaManager;
    public InstaFontAdapter fontAdapter;
    public ViewLifecycleState fontPresenter;
    public com.selrabex.fotoaikeyboard.binding3.MultiLayoutBinding fontDownloader;
    public Drawable clipboardIconSelected;
    /**
     * Binding of the toolbar panel that applyTheme colours and wires; it must be bound by the time
     * applyTheme reads it.
     */
    public ImageGridBinding fontPreviewHolder;
    public Drawable clipboardIconUnselected;
    public int unselectedTintColor;
    public int secondaryUnselectedTint;
    public int keyTintCode;
    public float dragBaseHeight;
    public SubtypeManager keyboardLayout;
    /**
     * Rebuilt by every loadKeyboardLayout; updateKeyboardView reads its params and context to pick
     * and build the keyboard for a position.
     */
    public KeyboardCache keyboardCache;
    public Dialog dialog;
    /**
     * Shift and symbol state machine, fed by loadKeyboardLayout, updateKeyboardState and
     * updateKeyboardLayout.
     */
    public KeyboardState keyboardLayoutState;
    /**
     * Theme resource id from the last applyStyle call, compared there so an unchanged restyle can
     * be skipped.
     */
    public int dialogTheme;
    /**
     * Holds the parsed selected-item tint colour that applyTheme sets.
     */
    public int dialogWidth;
    /**
     * System key text colour from the last applyStyle, or 0 when system colours are not supported;
     * when it changes, applyStyle builds a new themed context.
     */
    public int fontOffset = 0;
    /**
     * Keyboard texts set whose locale loadKeyboardLayout sets from the current subtype after every
     * rebuild.
     */
    public final KeyboardTextsSet fontLoadState = new KeyboardTextsSet();
    public ArrayList pendingItems = new ArrayList<>();
    public View emptyStateView = null;
    public HashMap cache = null;
    /**
     * Single worker thread, so the ThemeApplyTask runs queued by reloadAsync execute one at a time
     * in submission order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public RoomAppSingleton appDatabase = null;
    /**
     * The DAO and the theme record that deleteDownloadedTheme uses; the DAO must be set whenever a
     * record is held.
     */
    public DownloadedThemeDao currentTheme = null;
    public DownloadedThemeEntity downloadedTheme = null;
    public int dragStartY = 0;
    public boolean isFirstLaunch = true;
    public HourlyBannerHelper pendingAction = null;
    /**
     * True while the copied-text strip takes the place of the suggestion bar; updateExpandedView
     * and updateViewVisibility choose between the two with it.
     */
    public boolean isLoading = false;
    /**
     * Remote config manager that createInputView fetches and then reads the update model and the
     * game-zone address from.
     */
    public final RemoteConfigManager animator = new RemoteConfigManager();
    /**
     * Cleared by applyTheme when the toolbar panel opens.
     */
    public boolean isAnimating = false;
    public boolean isSelected = false;
    /**
     * View inflated from the toolbar stub by applyTheme; applyTheme shows it, and showFontPanel
     * and hidePanels hide it.
     */
    public View loadingView = null;
    public int previewIndex = 0;
    public Drawable drawable;
    public EmptyStateBinding emptyStateBinding;
    public int iconColor;
    public com.selrabex.fotoaikeyboard.binding3.MultiLayoutBinding loadingLayout;
    /** The on-boarding insta-font strap (vsOnBoardingInstaFont) once inflated; LatinIME shows it for fields that take fancy fonts. */
    public View fancyFontBar;
    /** Fetches and shows the 24-hour banner (hourlybanner); created with the keyboard in LatinIME.onCreate. */
    public com.selrabex.fotoaikeyboard.hourlybanner.BannerController bannerLoader;
    /**
     * The clipboard manager and listener registered last, kept so that the next wiring can
     * unregister the old listener before adding a new one.
     */
    private ClipboardManager clipListenerManager;
    private ClipboardChangeListener clipChangeListener;

    /**
     * Reads an integer preference through its text form: the stored Integer is turned into a
     * string, parsed as a float and truncated, so a stored 12 comes back as 12. A stored value
     * that is not an Integer fails the cast with ClassCastException.
     */
    public static int getIntSetting(int defaultValue, String key) {
        LinkedHashMap map = PreferenceStore2.cache;
        return (int) Float.parseFloat(((Integer) PreferenceStore2.getOrLoad(defaultValue, key)).toString());
    }

    /**
     * Logs the hour_base_functionality analytics event under the given name. The action is
     * attached only when it holds at least one non-whitespace code point, so for "  " the bundle
     * carries only the name. The loop steps by code point, so a surrogate pair counts as one
     * character.
     */
    public static void logFontAction(String name, String action) {
        Bundle bundle = TimeUtils.bundleOf("name", name);
        int length = action.length();
        int codePointAt;
        for (int i = 0; i < length; i += Character.charCount(codePointAt)) {
            codePointAt = action.codePointAt(i);
            if (!Character.isWhitespace(codePointAt)) {
                bundle.putString("action", action);
                break;
            }
        }
        AnalyticsTracker.companion.getLogger().logEvent("hour_base_functionality", bundle);
    }

    public final ViewStub getStubFirst() {
        return ((MainKeyboardBinding) viewHolder.extraView).stubFirst;
    }

    /**
     * Starts downloading the chosen insta font after a premium check. With no network only an
     * error toast shows. A premium font, for a non-subscriber, in another app's field either opens
     * the paywall, when the remote flag named by remove_keyboard_paywall_dialog is true, or shows
     * the premium banner layoutSecond; the download below still runs afterwards. Non-premium fonts
     * get a downloading toast. The destination is built from the font file's name, and
     * InstaFontDownloadCallback receives the outcome through CallbackAdapter.
     */
    public final void applyInstaFont(ItemInstaFont font) {
        if (AppUtilsKt.isNetworkConnected(latinIme)) {
            // The package check keeps the premium gate off in this app's own fields, where the
            // editor info carries this app's package name.
            if (!AppUtilsKt.isSubscribed(themeContext) && font.getItemType().equalsIgnoreCase("premium")
                    && !latinIme.getCurrentInputEditorInfo().packageName
                    .equalsIgnoreCase(latinIme.getPackageName())) {
                RemoteConfigManager configManager = RemoteConfigManager.Companion.getInstance();
                String s = ResourceUtils.getString(latinIme,
                        R.string.remove_keyboard_paywall_dialog);
                FirebaseRemoteConfig client = configManager.remoteConfig;
                // A missing remote config client counts as the flag being off, so the banner shows
                // instead of the paywall.
                if (client != null && client.getBoolean(s)) {
                    showPaywall(latinIme.getString(R.string.kb_drc_insta_font));
                } else {
                    ((MainKeyboardBinding) viewHolder.extraView).layoutSecond.setVisibility(0);
                }
            }
            if (!font.getItemType().equalsIgnoreCase("premium")) {
                LatinIME ime = latinIme;
                Toast.makeText(ime, ContextCompat.getString(ime, R.string.downloading), 0)
                        .show();
            }
            LatinIME ime = latinIme;
            InstaFontDownloadCallback callback = new InstaFontDownloadCallback(this, font);
            OkHttpClient client = FontDownloader.client;
            String fontFile = font.getFontFile();
            // A font without a file fails here with NullPointerException before any download
            // starts.
            Objects.requireNonNull(fontFile);
            String fontFile1 = font.getFontFile();
            Objects.requireNonNull(fontFile1);
            FontDownloader.download(fontFile,
                    CursorUtil.getFontDestination(ime,
                    CursorUtil.toFile(fontFile1)), new CallbackAdapter(8, callback));
        } else {
            LatinIME ime = latinIme;
            ToastUtils.showToast(ime,
                    ResourceUtils.getString(ime, R.string.error_network_connection));
        }
    }

    /**
     * Loads the theme named in the default-theme preference from the themes directory. Its
     * data.json gives the model, whose portrait and landscape drawable paths are then pointed at
     * key/drawable/ and key/drawable-land/ under that theme folder. The model is saved as JSON
     * under the theme-model preference and handed to setThemeModel, which refreshes the colour
     * fields. Any failure is printed and dropped, so callers carry on with the theme fields as the
     * failure left them.
     */
    public final void loadCurrentTheme() {
        try {
            LinkedHashMap map = PreferenceStore2.cache;
            String s = (String) PreferenceStore2.getOrLoad("",
                    latinIme.getString(R.string.default_theme_name));
            (themeInfo = AppNavigator.loadThemeInfo(CursorUtil.getThemesDirectory(latinIme) + "/" + s
                    + "/data.json"))
                    .setTheme_path(CursorUtil.getThemesDirectory(latinIme) + "/" + s
                    + "/key/drawable/");
            themeInfo.setLand_theme_path(CursorUtil.getThemesDirectory(latinIme) + "/" + s
                    + "/key/drawable-land/");
            String s1 = ResourceUtils.getString(latinIme, R.string.pref_key_theme_model);
            PreferenceStore2.write(new Gson()
                    .toJson(themeInfo), s1);
            setThemeModel(themeInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final ConstraintLayout getThemeRoot() {
        return (ConstraintLayout) ((MainKeyboardBinding) viewHolder.extraView).extraPanel.contentRoot;
    }

    /**
     * Returns the editor's extracted text and never null: an empty ExtractedText stands in when
     * there is no input connection or the editor gives none. A non-null answer is requested twice,
     * once for the test and once for the result.
     */
    public final ExtractedText currentExtractedText() {
        if (latinIme.getCurrentInputConnection() == null) {
            return new ExtractedText();
        }
        return latinIme.getCurrentInputConnection().getExtractedText(new ExtractedTextRequest(), 0) == null ? new ExtractedText()
                : latinIme.getCurrentInputConnection().getExtractedText(new ExtractedTextRequest(), 0);
    }

    public final ViewStub getThemeStub() {
        return ((MainKeyboardBinding) viewHolder.extraView).stubSeventh;
    }

    /**
     * Returns null instead of throwing when no input view has been bound yet.
     */
    public final KeyTargetsGroup getKeyboard2() {
        if (getKeyboardView() == null) {
            return null;
        }
        return getKeyboardView().getKeyboard();
    }

    /**
     * Null until createInputView has bound the view holder; getKeyboard2 relies on this to return
     * null.
     */
    public final MainKeyboardView getKeyboardView() {
        ThemeItemBinding holder = viewHolder;
        if (holder == null) {
            return null;
        }
        return ((MainKeyboardBinding) holder.extraView).keyboardView;
    }

    /**
     * Builds the intent that opens SplashActivity from the keyboard. It first calls
     * setControlOnPreventOpenAdForSystemDialogAndShare(true) on the ad module, then marks the
     * intent with key_from_keyboard. openGameZone, openExternalLink, openStickerScreen, askAi and
     * openThemes add their redirect extras to it.
     */
    public final Intent createSplashIntent() {
        AdModuleController.Companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(true);
        Intent intent = new Intent(latinIme, SplashActivity.class);
        intent.setFlags(268468224);
        intent.putExtra(latinIme.getString(R.string.key_from_keyboard), true);
        return intent;
    }

    /**
     * The eleventh and twelfth stubs are the two that refreshVisibility hides once they have been
     * inflated.
     */
    public final ViewStub getBackgroundStub() {
        return ((MainKeyboardBinding) viewHolder.extraView).stubEleventh;
    }

    public final ViewStub getOverlayStub() {
        return ((MainKeyboardBinding) viewHolder.extraView).stubTwelfth;
    }

    public final ViewStub getToolbarStub() {
        return ((MainKeyboardBinding) viewHolder.extraView).stubThirteenth;
    }

    /**
     * Length of the field's text after StringUtils.normalize with an empty replacement; 0 when
     * there is no input connection or no text.
     */
    public final int getTextLength() {
        InputConnection connection = latinIme.getCurrentInputConnection();
        int length = 0;
        if (connection != null) {
            CharSequence text = currentExtractedText().text;
            if (text != null) {
                length = StringUtils.normalize(text.toString(), "").length();
            }
        }
        return length;
    }

    public final CardView getCardView() {
        return ((MainKeyboardBinding) viewHolder.extraView).cardRoot;
    }

    /**
     * Returns to the plain keyboard, but only while the input view shows and the clipboard dialog
     * is closed. The content container is hidden when rapidFireView is set, the input connection
     * override is cleared, and the keyboard is rebuilt for the current editor.
     */
    public final void refreshVisibility() {
        if (latinIme.isInputViewShown() && !floatingState.isDialogShowing()) {
            if (latinIme.emojiKeyboardHelper.rapidFireView != null) {
                getContentContainer().setVisibility(8);
            }
            // A stub with no parent has already been inflated, and ViewStub.setVisibility then
            // hides the inflated panel; a stub not yet inflated is left alone, so it is not
            // inflated just to be hidden.
            if (getBackgroundStub().getParent() == null) {
                getBackgroundStub().setVisibility(8);
            }
            if (getOverlayStub().getParent() == null) {
                getOverlayStub().setVisibility(8);
            }
            latinIme.setInputConnectionOverridden(false);
            refreshKeyboard();
        }
    }

    /**
     * Hides the theme root and, when they are showing, the header and panel bindings; a null
     * binding is a panel that was never created.
     */
    public final void hideThemePanels() {
        getThemeRoot().setVisibility(8);
        EmptyStateBinding emptyState = headerBinding;
        if (emptyState != null && emptyState.getRootLayout().getVisibility() == 0) {
            headerBinding.getRootLayout().setVisibility(8);
        }
        ScreenPackagesBinding screenBinding = panelBinding;
        if (screenBinding != null && screenBinding.rootView.getVisibility() == 0) {
            panelBinding.rootView.setVisibility(8);
        }
    }

    /**
     * Themes the font panel. Its stub is inflated the first time, and the on-inflate listener runs
     * inside inflate(). A DIY theme gives the panel its convenient background image and the list
     * area the average colour of the decoded main background bitmap; any other theme, or one
     * without a type, uses the flat background colour for both. The icon's background is then
     * filtered to the secondary colour and its image to the unselected tint, both with SRC_IN.
     */
    public final void applyThemeColors() {
        LinkedHashMap map = PreferenceStore2.cache;
        String s = ResourceUtils.getString(latinIme, R.string.pref_key_fancy_font_id);
        String s1 = (String) PreferenceStore2.getOrLoad(ContextCompat.getString(latinIme,
                R.string.default_instafont_id), s);
        // A stub that still has a parent has not been inflated; inflate() detaches it, so this
        // runs only once per input view.
        if (((MainKeyboardBinding) latinIme.fontPanel.viewHolder.extraView).stubEighth.getParent()
                != null) {
            ((MainKeyboardBinding) latinIme.fontPanel.viewHolder.extraView).stubEighth
                    .setOnInflateListener(new ViewStubBinder(this, 0));
            fontInflatedView = ((MainKeyboardBinding) latinIme.fontPanel.viewHolder.extraView).stubEighth
                    .inflate();
        }
        ThemeInfoModel model = themeInfo;
        if (model != null && model.getTheme_type() != null) {
            String theme_type = themeInfo.getTheme_type();
            if (MessageFormatter.isDiyTheme(latinIme, R.string.diy_theme_type, theme_type)) {
                ((AppCompatImageView) panelLayout.contentLayout)
                        .setBackground(ColorUtil.loadDrawable(latinIme,
                        themeInfo.getTheme_path() + themeInfo.getKeyboar_background_data().getConvenient_bg()));
                ((RelativeLayout) panelLayout.dataView)
                        .setBackgroundColor(com.facebook.appevents.AdIdUtils.getAverageColor(BitmapFactory.decodeFile(themeInfo.getTheme_path()
                        + themeInfo.getKeyboar_background_data().getMain_background())));
            } else {
                ((AppCompatImageView) panelLayout.contentLayout).setBackgroundColor(backgroundTint);
                ((RelativeLayout) panelLayout.dataView).setBackgroundColor(backgroundTint);
            }
        } else {
            ((AppCompatImageView) panelLayout.contentLayout).setBackgroundColor(backgroundTint);
            ((RelativeLayout) panelLayout.dataView).setBackgroundColor(backgroundTint);
        }
        Drawable background = ((AppCompatImageView) panelLayout.extraView).getBackground();
        int color = normalBgColor;
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
        background.setColorFilter(color, mode);
        ((AppCompatImageView) panelLayout.extraView).getDrawable().setColorFilter(accentColor, mode);
    }


    /**
     * Turns floating mode on or off and stores it in its preference; toggle decides whether the
     * keyboard is rebuilt at once. One-handed mode is switched off first, stored, and applied
     * through a nested applyFloating(false, false). Floating shrinks the card to wrap its content
     * at the bottom, rounds its corners, shows and colours the drag handle and posts
     * FloatingPositionTask to run after layout. Docking removes the drag listener, pins the card
     * back to the bottom-left with square corners and hides the handle.
     */
    public final void applyFloating(boolean toggle, boolean newState) {
        if (newState && fontListSource == null) {
            // Created lazily on the first switch into floating mode and reused afterwards.
            fontListSource = new OneHandedHelper(latinIme);
        }
        ((MainKeyboardBinding) viewHolder.extraView).layoutFifteenth.setBackgroundColor(ColorUtil.parseColor(latinIme.themeModel.getKeyboard_color_data().getBackground_color()));
        ((MainKeyboardBinding) viewHolder.extraView).viewDivider.setBackgroundColor(ColorUtil.parseColor(latinIme.themeModel.getKeyboard_color_data().getPrimary_color()));
        if (isOneHanded) {
            String keyHanded = ResourceUtils.getString(latinIme, R.string.pref_key_keyboard_one_handed);
            isOneHanded = false;
            PreferenceStore2.write(isOneHanded, keyHanded);
            // In the nested call isOneHanded is already false, so that call does not recurse
            // again.
            applyFloating(false, isOneHanded);
        }

        String key = ResourceUtils.getString(latinIme, R.string.pref_key_keyboard_floating);
        PreferenceStore2.write(newState, key);

        isFloating = newState;

        // refreshKeyboard reads isFloating, so it has to come after the flag is set for the
        // keyboard to get its compact size.
        if (toggle) {
            refreshKeyboard();
        }

        if (isFloating) {
            ((MainKeyboardBinding) viewHolder.extraView).cardRoot.setLayoutParams(new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            ((MainKeyboardBinding) viewHolder.extraView).layoutFifteenth.setVisibility(View.VISIBLE);
            ((MainKeyboardBinding) viewHolder.extraView).cardRoot.setRadius(latinIme.getResources().getDimensionPixelSize(R.dimen.card_corner_riduce));
            ((MainKeyboardBinding) viewHolder.extraView).cardRoot.post(new FloatingPositionTask(this, 0));
            ((MainKeyboardBinding) viewHolder.extraView).layoutFifteenth.setOnTouchListener(new FloatingDragTouchListener(this));
        } else {
            ((MainKeyboardBinding) viewHolder.extraView).layoutFifteenth.setOnTouchListener(null);
            // Puts the card's top at the input view height minus the card height, e.g. 900 - 700 =
            // 200, so it sits flush with the bottom.
            getCardView().setY(((InputView) viewHolder.rootGroup).getHeight() - getCardView().getHeight());
            getCardView().setX(0);
            ((MainKeyboardBinding) viewHolder.extraView).cardRoot.setRadius(0);
            ((MainKeyboardBinding) viewHolder.extraView).layoutFifteenth.setVisibility(View.GONE);
            if (isOneHanded) {
                applyOneHanded(true);
            }
            // An update dialog that is showing is resized to cover the top bar plus the keyboard,
            // e.g. 120 + 600 = 720 pixels high, at full width.
            if (((MainKeyboardBinding) viewHolder.extraView).layoutEighteenth.getVisibility() == View.VISIBLE) {
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(((MainKeyboardBinding) viewHolder.extraView).layoutEighteenth.getLayoutParams());
                int height = ((MainKeyboardBinding) viewHolder.extraView).layoutTwelfth.getHeight() + getKeyboard2().height;
                params.height = height;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                ((MainKeyboardBinding) viewHolder.extraView).layoutEighteenth.setLayoutParams(params);
                ((MainKeyboardBinding) viewHolder.extraView).layoutEighteenth.requestLayout();
            }
        }
    }

    /**
     * Switches one-handed mode on or off. It themes the six side buttons with the unselected tint
     * as the icon filter and the secondary variant on their backgrounds, returns to the plain
     * keyboard, and turns floating off through applyFloating(false, false) when it was on. The new
     * flag is then stored in its preference and the static field. The card goes back to full width
     * at the bottom, the side panel for the stored direction shows, listener codes 6 to 11 are
     * set, and the keyboard is rebuilt last so the 82% width applies.
     */
    public final void applyOneHanded(boolean isOneHanded) {
        int mask = ColorUtil.parseColor(themeInfo.getKeyboard_color_data().getUnselected_item_tint());
        int tintColor = ColorUtil.parseColor(themeInfo.getKeyboard_color_data().getSecondary_varient());

        ((MainKeyboardBinding) viewHolder.extraView).layoutNineteenth.setBackgroundColor(ColorUtil.parseColor(themeInfo.getKeyboard_color_data().getBackground_color()));
        ((MainKeyboardBinding) viewHolder.extraView).imageNineteenth.setColorFilter(mask);
        ((MainKeyboardBinding) viewHolder.extraView).imageNineteenth.getBackground().setTint(tintColor);

        ((MainKeyboardBinding) viewHolder.extraView).imageEighteenth.setColorFilter(mask);
        ((MainKeyboardBinding) viewHolder.extraView).imageEighteenth.getBackground().setTint(tintColor);

        ((MainKeyboardBinding) viewHolder.extraView).imageTwentieth.setColorFilter(mask);
        ((MainKeyboardBinding) viewHolder.extraView).imageTwentieth.getBackground().setTint(tintColor);

        ((MainKeyboardBinding) viewHolder.extraView).imageTwentyEighth.setColorFilter(mask);
        ((MainKeyboardBinding) viewHolder.extraView).imageTwentyEighth.getBackground().setTint(tintColor);

        ((MainKeyboardBinding) viewHolder.extraView).imageTwentySeventh.setColorFilter(mask);
        ((MainKeyboardBinding) viewHolder.extraView).imageTwentySeventh.getBackground().setTint(tintColor);

        ((MainKeyboardBinding) viewHolder.extraView).imageTwentyNinth.setColorFilter(mask);
        ((MainKeyboardBinding) viewHolder.extraView).imageTwentyNinth.getBackground().setTint(tintColor);
        refreshVisibility();
        if (isFloating) {
            isFloating = false;
            String key = ResourceUtils.getString(latinIme, R.string.pref_key_keyboard_floating);
            PreferenceStore2.write(isFloating, key);
            applyFloating(false, isFloating);
        }
        String key = ResourceUtils.getString(latinIme, R.string.pref_key_keyboard_one_handed);
        PreferenceStore2.write(isOneHanded, key);
        // The parameter shadows the static field, so this.isOneHanded is needed to set the shared
        // flag.
        this.isOneHanded = isOneHanded;
        getCardView().setLayoutParams(new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (isOneHanded) {
            String pref_one_handed_dir_key = ResourceUtils.getString(latinIme, R.string.pref_key_one_handed_direction);
            String direction = (String) PreferenceStore2.getOrLoad(ResourceUtils.getString(latinIme, R.string.pref_key_one_handed_left), pref_one_handed_dir_key);
            // Only the left value is tested, with left as the default; any other stored direction
            // shows the right-hand panel.
            if (direction.equals(ResourceUtils.getString(latinIme, R.string.pref_key_one_handed_left))) {
                ((MainKeyboardBinding) viewHolder.extraView).layoutFourth.setVisibility(View.VISIBLE);
            } else {
                ((MainKeyboardBinding) viewHolder.extraView).layoutFifth.setVisibility(View.VISIBLE);
            }
        } else {
            ((MainKeyboardBinding) viewHolder.extraView).layoutFourth.setVisibility(View.GONE);
        }
        MessageFormatter.setTopBarClickListener(this, 6, ((MainKeyboardBinding) viewHolder.extraView).imageNineteenth);
        MessageFormatter.setTopBarClickListener(this, 7, ((MainKeyboardBinding) viewHolder.extraView).imageEighteenth);
        MessageFormatter.setTopBarClickListener(this, 8, ((MainKeyboardBinding) viewHolder.extraView).imageTwentieth);
        MessageFormatter.setTopBarClickListener(this, 9, ((MainKeyboardBinding) viewHolder.extraView).imageTwentyEighth);
        MessageFormatter.setTopBarClickListener(this, 10, ((MainKeyboardBinding) viewHolder.extraView).imageTwentySeventh);
        ((MainKeyboardBinding) viewHolder.extraView).imageTwentyNinth.setOnClickListener(new TopBarClickListener(this, 11));
        refreshKeyboard();
    }

    public final void ensureKeyboardView() {
        // The input view on the window is kept; one is built and put on the window only when
        // there is none.
        if (latinIme.inputViewRoot == null) {
            latinIme.setInputView(latinIme.onCreateInputView());
        }
    }

    /**
     * Enters keyboard resize mode. The resize buttons are tinted with the primary and selected
     * colours. While the clipboard dialog shows, only the keyboard height is restored. Otherwise
     * the premium banner is hidden, the one-handed side panel is made INVISIBLE so its space is
     * kept, the top bar and the resize frame are shown, and height bounds worked out from the
     * screen height go to the drag and reset listeners.
     */
    public final void updateLayout() {
        int[] location = new int[2];

        float screenHeight = AppUtilsKt.getDisplayMetrics2(latinIme).heightPixels;

        int cardHeight = ((MainKeyboardBinding) viewHolder.extraView).layoutTwelfth.getHeight();

        ((MainKeyboardBinding) viewHolder.extraView).imageTwentySixth.getBackground().setTint(ColorUtil.parseColor(themeInfo.getKeyboard_color_data().getPrimary_color()));
        ((MainKeyboardBinding) viewHolder.extraView).imageTwentyFourth.getBackground().setTint(ColorUtil.parseColor(themeInfo.getKeyboard_color_data().getPrimary_color()));
        ((MainKeyboardBinding) viewHolder.extraView).imageTwentySixth.getDrawable().setTint(ColorUtil.parseColor(themeInfo.getKeyboard_color_data().getSelected_item_tint()));
        ((MainKeyboardBinding) viewHolder.extraView).imageTwentyFourth.getDrawable().setTint(ColorUtil.parseColor(themeInfo.getKeyboard_color_data().getSelected_item_tint()));
        ((MainKeyboardBinding) viewHolder.extraView).imageTwentyFifth.setColorFilter(latinIme.getColor(R.color.floating_mask));
        // Returns before any resize listener is wired.
        if (floatingState.isDialogShowing()) {
            floatingState.restoreKeyboardHeight();

            return;
        }
        ((MainKeyboardBinding) viewHolder.extraView).layoutSecond.setVisibility(View.GONE);
        if (isOneHanded) {
            LinkedHashMap map = PreferenceStore2.cache;

            String pref_one_handed_dir_key = ResourceUtils.getString(latinIme, R.string.pref_key_one_handed_direction);

            String direction = (String) PreferenceStore2.getOrLoad(ResourceUtils.getString(latinIme, R.string.pref_key_one_handed_left), pref_one_handed_dir_key);

            if (direction.equals(ResourceUtils.getString(latinIme, R.string.pref_key_one_handed_left))) {
                ((MainKeyboardBinding) viewHolder.extraView).layoutFourth.setVisibility(View.INVISIBLE);
            } else if (isOneHanded) {

                pref_one_handed_dir_key = ResourceUtils.getString(latinIme, R.string.pref_key_one_handed_direction);

                // The same preference is read again here, this time with the right value as its
                // default.
                direction = (String) PreferenceStore2.getOrLoad(ResourceUtils.getString(latinIme, R.string.pref_key_one_handed_right), pref_one_handed_dir_key);
                if (direction.equals(ResourceUtils.getString(latinIme, R.string.pref_key_one_handed_right))) {
                    ((MainKeyboardBinding) viewHolder.extraView).layoutFifth.setVisibility(View.INVISIBLE);
                }
            }
        }

        ((MainKeyboardBinding) viewHolder.extraView).layoutThird.setVisibility(View.VISIBLE);
        ((MainKeyboardBinding) viewHolder.extraView).layoutNinth.setVisibility(View.VISIBLE);

        // Top bar height, less the drag handle while floating: e.g. 120 - 20 = 100 when floating,
        // 120 when docked. It is added to each height bound below.
        int statusChanged = isFloating ?
                cardHeight - ((MainKeyboardBinding) viewHolder.extraView).layoutFifteenth.getHeight() : cardHeight;

        // location[1] starts at the keyboard's top padding, or 0 with no keyboard. The same array
        // goes to both listeners below, so they share its contents.
        if (getKeyboard2() != null) {
            location[1] = getKeyboard2().topPadding;
        }
        float minKeyboardHeight;
        float minPanelHeight;
        int roundedHeight;

        // Portrait example with a 2000-pixel screen and statusChanged 100: minPanelHeight = 680 +
        // 100 = 780 and maxPanelHeight = 440 + 100 = 540, while the reset listener gets the
        // metrics keyboard height.
        if (AppUtilsKt.isPortrait(latinIme)) {
            minKeyboardHeight = KeyboardMetrics.getKeyboardHeight(latinIme);
            minPanelHeight = Math.round(34.0F * screenHeight / 100.0F) + statusChanged;
            roundedHeight = Math.round(screenHeight * 22.0F / 100.0F);
        } else {
            HashMap map = KeyboardMetrics.valueCache;
            // Integer arithmetic: 1080 pixels tall gives 1080 * 42 / 100 = 453, truncated before
            // it widens to float.
            minKeyboardHeight = AppUtilsKt.getDisplayMetrics2(latinIme).heightPixels * 42 / 100;
            minPanelHeight = Math.round(52.0F * screenHeight / 100.0F) + statusChanged;
            roundedHeight = Math.round(screenHeight * 35.0F / 100.0F);
        }
        float maxPanelHeight = roundedHeight + statusChanged;

        // The same params object goes to SpacerHeightTask, the drag listener and the reset
        // listener, so a change made through one is seen by the others.
        ViewGroup.LayoutParams params = ((MainKeyboardBinding) viewHolder.extraView).layoutNinth.getLayoutParams();

        // Drag handle resizes the panel between the computed bounds; the reset button restores the default height.
        ((MainKeyboardBinding) viewHolder.extraView).layoutThird.post(new SpacerHeightTask((MainKeyboardBinding) viewHolder.extraView, params));
        ((MainKeyboardBinding) viewHolder.extraView).layoutSeventh.setPressed(false);
        ((MainKeyboardBinding) viewHolder.extraView).layoutNinth.setOnTouchListener(new ResizeDragTouchListener(this, location, maxPanelHeight, statusChanged, minPanelHeight, params));
        ((MainKeyboardBinding) viewHolder.extraView).layoutEighth.setOnClickListener(new TopBarClickListener(this, 16));

        ((MainKeyboardBinding) viewHolder.extraView).layoutTenth.setOnClickListener(new ResizeResetClickListener(this, params, minKeyboardHeight, statusChanged, location));
    }

    /**
     * Rebuilds the keyboard with the current editor, settings, auto-caps and recapitalize states.
     * isFloating is passed as the compact flag, so a change to it only takes effect through a call
     * here.
     */
    public final void refreshKeyboard() {
        KeyboardSettings currentKeyboard = SettingsLoader.instance.current;
        loadKeyboardLayout(latinIme.getCurrentInputEditorInfo(), currentKeyboard, latinIme.getCurrentAutoCapsState(), latinIme.getCurrentRecapitalizeState(), isFloating);
    }

    /**
     * Decides whether an app update prompt shows and returns that as a Boolean. An app that remote
     * config marks as not live gets UpdateDialogTask posted after layout, and TRUE. A non-store
     * install with updates disabled hides the dialog and returns FALSE. Otherwise the value from
     * ToastUtils.getAndroidVersion is compared with the stored model's version code: 40 against
     * "42" shows the prompt with cancel and update listeners, codes 17 and 18, while 42 or more
     * hides it. A version code that is not an integer throws NumberFormatException.
     */
    public final Boolean showAppUpdateBanner(LatinIME latinIME) {
        RCAppRedirectorModel appRedirectorModel = RemoteConfigManager.Companion.get().getAppRedirectorModel(latinIME);
        if (!appRedirectorModel.isApplicationLive()) {
            ((MainKeyboardBinding) this.viewHolder.extraView).layoutThird.post(new UpdateDialogTask(this, appRedirectorModel, latinIME));
            return Boolean.TRUE;
        }
        Boolean shown;
        // A store install always reaches the version comparison, even when updates are disabled.
        if (!NavigationUtils.isInstalledFromStore(this.latinIme) && !RemoteConfigManager.Companion.get().getAppUpdateModel(ResourceUtils.getString(AppContextProvider.getContext(), R.string.const_rc_app_update)).getUpdate_enable()) {
            ((MainKeyboardBinding) this.viewHolder.extraView).layoutEighteenth.setVisibility(8);
            shown = Boolean.FALSE;
        } else if (ToastUtils.getAndroidVersion(this.latinIme) < Integer.valueOf(this.appUpdateModel.getVersion_code()).intValue()) {
            ((MainKeyboardBinding) this.viewHolder.extraView).layoutThird.post(new FloatingPositionTask(this, 3));
            ((MainKeyboardBinding) this.viewHolder.extraView).textEighth.setOnClickListener(new TopBarClickListener(this, 17));
            ((MainKeyboardBinding) this.viewHolder.extraView).textNinth.setOnClickListener(new TopBarClickListener(this, 18));
            shown = Boolean.TRUE;
        } else {
            ((MainKeyboardBinding) this.viewHolder.extraView).layoutEighteenth.setVisibility(8);
            shown = Boolean.FALSE;
        }
        return shown;
    }

    /**
     * Gives the Ask AI view its background: a DIY theme's convenient image, or else no image. In
     * both cases the parsed theme background colour is taken when the service's theme model has
     * one; otherwise the earlier colour stays. Nothing happens before a theme is loaded. The view
     * shows the image when there is one, or else the colour.
     */
    public final void applyThemeBackground() {
        if (themeInfo == null) {
            return;
        }
        if (MessageFormatter.equalsResourceString(latinIme, R.string.diy_theme_type, themeInfo.getTheme_type())) {
            backgroundStyler.background = ColorUtil.loadDrawable(latinIme, themeInfo.getTheme_path() + themeInfo.getKeyboar_background_data().getConvenient_bg());
            if (latinIme.themeModel != null && latinIme.themeModel.getKeyboard_color_data() != null && latinIme.themeModel.getKeyboard_color_data().getBackground_color() != null) {
                backgroundStyler.chatLimitCount = ColorUtil.parseColor(latinIme.themeModel.getKeyboard_color_data().getBackground_color());
            }
        } else {
            backgroundStyler.background = null;
            if (latinIme.themeModel != null && latinIme.themeModel.getKeyboard_color_data() != null && latinIme.themeModel.getKeyboard_color_data().getBackground_color() != null) {
                backgroundStyler.chatLimitCount = ColorUtil.parseColor(latinIme.themeModel.getKeyboard_color_data().getBackground_color());
            }
        }
        AskAiKeyboardView styler = backgroundStyler;
        try {
            EmptyStateBinding binding = styler.binding;
            Drawable drawable = styler.background;
            if (drawable != null) {
                binding.rootLayout.setBackground(drawable);
            } else {
                binding.rootLayout.setBackground(null);
                View view = binding.rootLayout;
                Integer backgroundColor = styler.chatLimitCount;
                Integer nonZeroColor = null;
                // A colour that was never set makes this unboxing throw; the catch only prints it,
                // so the root is left with its background cleared.
                if (backgroundColor.intValue() != 0) {
                    nonZeroColor = backgroundColor;
                }
                // a zero color falls back to the default keyboard background
                view.setBackgroundColor(nonZeroColor != null ? nonZeroColor.intValue() : Color.parseColor("#E5E7EF"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only for non-empty text in the first item of the primary clip; a clip whose first item
     * has no text counts as empty.
     */
    public final boolean hasClipboardText() {
        ClipboardManager clipboardManager = (ClipboardManager) latinIme.getSystemService("clipboard");
        boolean hasText = false;
        ClipData primaryClip = clipboardManager.getPrimaryClip();
        if (primaryClip != null && primaryClip.getItemCount() > 0) {
            ClipData.Item itemAt = primaryClip.getItemAt(0);
            if (itemAt.getText() != null) {
                if (!itemAt.getText().toString().isEmpty()) {
                    hasText = true;
                }
            }
        }
        return hasText;
    }

    /**
     * True when the field's extracted text holds a non-blank character; false with no input
     * connection or no text.
     */
    public final boolean hasEditorText() {
        if (latinIme.getCurrentInputConnection() != null) {
            ExtractedText currentExtractedText = currentExtractedText();
            if (currentExtractedText != null) {
                CharSequence charSequence = currentExtractedText.text;
                if (charSequence != null) {
                    return StringUtils.isNotBlank(charSequence.toString());
                }
            }
        }
        return false;
    }

    /**
     * isLoading chooses what fills the strip: false shows the suggestion bar and hides the
     * copied-text strip, true does the reverse.
     */
    public final void updateExpandedView() {
        if (!isLoading) {
            ((MainKeyboardBinding) viewHolder.extraView).linearContainer.setVisibility(View.VISIBLE);
            ((MainKeyboardBinding) viewHolder.extraView).textFourth.setVisibility(View.GONE);
            return;
        }

        ((MainKeyboardBinding) viewHolder.extraView).linearContainer.setVisibility(View.GONE);
        ((MainKeyboardBinding) viewHolder.extraView).textFourth.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the keyboard layout set for the current editor. One-handed portrait outside compact
     * mode uses 82% of the width (1080 gives 885); compact uses 45% of the width in landscape
     * (486) or 80% of width and height in portrait (864, and 700 gives 560); otherwise the full
     * width. The height comes from fontIndex and the padding from the metrics. The XML named
     * keyboard_layout_set_ plus the subtype mode is parsed, a new KeyboardCache is made, the state
     * machine reloaded, the texts locale updated and the view laid out again.
     */
    public final void loadKeyboardLayout(EditorInfo editorInfo, KeyboardSettings keyboardSubtype, int width, int maxHeight, boolean isCompact) {
        LayoutSetBuilder keyboardLayoutSetBuilder = new LayoutSetBuilder(this.themeContext, editorInfo);
        int maxWidth = this.latinIme.getMaxWidth();
        int height = this.fontIndex;
        int metric = KeyboardMetrics.getMetric(this.latinIme);
        if (isOneHanded && AppUtilsKt.isPortrait(this.latinIme) && !isCompact) {
            keyboardLayoutSetBuilder.params.width = (maxWidth * 82) / 100;
            keyboardLayoutSetBuilder.params.height = height;
            keyboardLayoutSetBuilder.params.padding = metric;
        } else if (isCompact) {
            KeyboardParams transitionParams = keyboardLayoutSetBuilder.params;
            if (!AppUtilsKt.isPortrait(latinIme)) {
                maxWidth = maxWidth * 45 / 100;
            } else if (AppUtilsKt.isPortrait(latinIme)) {
                maxWidth = 80 * maxWidth / 100;
                height = 80 * height / 100;
            }
            transitionParams.width = maxWidth;
            keyboardLayoutSetBuilder.params.height = height;
            keyboardLayoutSetBuilder.params.padding = metric;
        } else {
            keyboardLayoutSetBuilder.params.width = maxWidth;
            keyboardLayoutSetBuilder.params.height = height;
            keyboardLayoutSetBuilder.params.padding = metric;
        }
        keyboardLayoutSetBuilder.params.styleCache = this.currentStyle.cache;
        // The subtype is stored in params inside the expression that builds the name, so a mode of
        // qwerty gives keyboard_layout_set_qwerty.
        keyboardLayoutSetBuilder.params.layoutName =
                "keyboard_layout_set_" + (keyboardLayoutSetBuilder.params.currentSubtype = keyboardLayout.store.getCurrent()).mode;
        keyboardLayoutSetBuilder.params.floating = isFloating;
        LinkedHashMap preferenceValues = PreferenceStore2.cache;
        String numberRowKey = ResourceUtils.getString(latinIme, R.string.pref_key_show_number_row);
        // The number row is shown by default when the preference was never written.
        keyboardLayoutSetBuilder.params.showNumberRow = (Boolean) PreferenceStore2.getOrLoad(Boolean.TRUE, numberRowKey);
        if (keyboardLayoutSetBuilder.params.currentSubtype == null) {
            throw new RuntimeException("KeyboardLayoutSet subtype is not specified");
        }
        Resources resources = keyboardLayoutSetBuilder.resources;
        // The layout is looked up by name in the package that owns keyboard_layout_set_qwerty, so
        // every subtype mode needs its own XML there.
        int identifier = resources.getIdentifier(keyboardLayoutSetBuilder.params.layoutName, "xml", resources.getResourcePackageName(R.xml.keyboard_layout_set_qwerty));
        try {
            keyboardLayoutSetBuilder.parse(resources, identifier);
        } catch (IOException | XmlPullParserException e) {
            // Parse errors are rethrown unchecked with the layout name appended, so a broken
            // layout stops the rebuild.
            throw new RuntimeException(e.getMessage() + " in " + keyboardLayoutSetBuilder.params.layoutName, e);
        }
        keyboardCache = new KeyboardCache(keyboardLayoutSetBuilder.context, keyboardLayoutSetBuilder.params);
        // The third and fourth parameters are not sizes: refreshKeyboard passes the auto-caps and
        // recapitalize states, and they are used only here.
        keyboardLayoutState.onLoadKeyboard(width, maxHeight);
        Locale locale = LocaleUtils.constructLocale(keyboardLayout.store.getCurrent().localeTag);
        // The texts set follows the current subtype's locale after every rebuild.
        fontLoadState.setLocale(locale, this.themeContext);
        getKeyboardView().requestLayout();
    }

    /**
     * Shows the suggestion bar when the argument is true, as setSuggestionBarVisible and
     * onDoubleSpace use it, and hides the top bar and the copied-text strip. When false the
     * suggestion bar hides; while loading the copied-text strip shows instead, and otherwise the
     * top bar comes back unless the strip is already showing.
     */
    public final void updateViewVisibility(boolean isLandscape) {
        if (isLandscape) {
            ((MainKeyboardBinding) viewHolder.extraView).linearContainer.setVisibility(View.VISIBLE);
            ((MainKeyboardBinding) viewHolder.extraView).layoutTwelfth.setVisibility(View.GONE);
            ((MainKeyboardBinding) viewHolder.extraView).textFourth.setVisibility(View.GONE);
        } else {
            ((MainKeyboardBinding) viewHolder.extraView).linearContainer.setVisibility(View.GONE);
            if (isLoading) {
                ((MainKeyboardBinding) viewHolder.extraView).textFourth.setVisibility(View.VISIBLE);
                return;
            }
            if (((MainKeyboardBinding) viewHolder.extraView).textFourth.getVisibility() != View.VISIBLE) {
                ((MainKeyboardBinding) viewHolder.extraView).layoutTwelfth.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Advances the symbol-switch state from a typed key, then updates shift for any code of 32 or
     * above. In state 1 a code other than space (32) or line feed (10) that is 32 or above, or is
     * -4, moves to state 2. In state 2, space or line feed toggles alphabet and symbols and clears
     * prevSymbolsShifted. State 3 leaves on -3, to 1 outside alphabet mode or 0 inside it, and
     * state 4 moves to 1 on -1.
     */
    public final void updateKeyboardState(KeyboardEvent keyInfo, int x, int y) {
        KeyboardState keyboardViewState = keyboardLayoutState;
        int code = keyInfo.codePoint;
        // -1 means no code point, so the key code is used instead
        code = -1 == code ? keyInfo.keyCode : code;
        switch (keyboardViewState.switchState) {
            case 1:
                if (code != 32 && code != 10 && (code >= 32 || code == -4)) {
                    keyboardViewState.switchState = 2;
                    break;
                }
                break;
            case 2:
                if (code == 32 || code == 10) {
                    keyboardViewState.toggleAlphabetAndSymbols(x, y);
                    keyboardViewState.prevSymbolsShifted = false;
                    break;
                }
                break;
            case 3:
                if (code == -3) {
                    if (!keyboardViewState.isAlphabetMode) {
                        keyboardViewState.switchState = 1;
                        break;
                    } else {
                        keyboardViewState.switchState = 0;
                        break;
                    }
                }
                break;
            case 4:
                if (code == -1) {
                    keyboardViewState.switchState = 1;
                    break;
                }
                break;
        }
        // Example: in state 2 a space toggles the keyboard and, being 32, also updates shift here;
        // a line feed (10) toggles but skips this update.
        if (code >= 32) {
            keyboardViewState.onUpdateShiftState(x, y);
        }
    }

    /**
     * Builds the whole input view and returns its root. It refreshes remote config values,
     * restyles the themed context, inflates input_view and binds every required child, throwing
     * NullPointerException with the resource name when one is missing. Floating or one-handed mode
     * is restored from preferences, floating first. The clipboard panel is inflated from its stub,
     * bound, given a fresh view model and listeners, and registered for clipboard changes. Top-bar
     * and copied-text listeners are then set, and the font list manager's loaded flag is reset.
     */
    public final InputView createInputView(int themeStyleResId) {
        this.latinIme.setInputConnectionOverridden(false);

        RemoteConfigManager manager = animator;
        manager.fetchRemoteConfig();

        // Stored for showAppUpdateBanner, which parses its version code.
        this.appUpdateModel = manager.getAppUpdateModel(ResourceUtils.getString(latinIme, R.string.const_rc_app_update));

        String gamezoneUrl = "";
        // Any failure while reading the game-zone address leaves it empty, and openGameZone then
        // falls back to the resource address.
        try {
            gamezoneUrl = manager.getCommonDetailsModel(
                    ResourceUtils.getString(RemoteConfigManager.Companion.getAppContext(),
                            R.string.const_rc_configuration_base_data)
            ).getGamezone_url();
        } catch (Exception ignored) {
        }
        this.gamezoneUrl = gamezoneUrl;

        MyApp instance = MyApp.instance;
        // AppStartupTask code 2 is posted to the main thread instead of running inline.
        ThemeDownloadHelper.postToMainThread(new AppStartupTask(AppContextProvider.getAppInstance(), 2));

        KeyboardStyle keyboardStyle = KeyboardStyle.defaultStyle();
        // applyStyle only replaces themeContext when the style, theme resource or system colour
        // changed; the inflation below uses whichever context is current.
        this.applyStyle(latinIme, keyboardStyle, themeStyleResId);

        // Inflated with the themed context and no parent, so the theme's attributes apply to every
        // child.
        View view = LayoutInflater.from(themeContext).inflate(R.layout.input_view, null, false);
        InputView inputView = (InputView) view;


        // Lookups start from the card; every child below except the floating indicator is searched
        // inside it.
        View findView = ViewLookup.findView(R.id.main_keyboard_frame, view);
        if (findView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.main_keyboard_frame)));
        }
        CardView cardView = (CardView) findView;
        int i = R.id.appCompatImageView;
        // Views such as this one are only checked for presence and are not kept; the binding does
        // not receive them.
        if (((AppCompatImageView) ViewLookup.findView(R.id.appCompatImageView, cardView)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i)));
        }
        int i2 = R.id.appCompatImageViewExpire;
        if (((AppCompatTextView) ViewLookup.findView(R.id.appCompatImageViewExpire, cardView)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i2)));
        }
        int i3 = R.id.appCompatTextView;
        if (((AppCompatTextView) ViewLookup.findView(R.id.appCompatTextView, cardView)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i3)));
        }
        int i4 = R.id.appCompatTextView2;
        if (((AppCompatTextView) ViewLookup.findView(R.id.appCompatTextView2, cardView)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i4)));
        }
        int i5 = R.id.appCompatTextView3;
        if (((AppCompatTextView) ViewLookup.findView(R.id.appCompatTextView3, cardView)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i5)));
        }
        int i6 = R.id.appCompatTextViewExpire;
        if (((AppCompatTextView) ViewLookup.findView(R.id.appCompatTextViewExpire, cardView)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i6)));
        }
        int i7 = R.id.btn_lay;
        if (((ConstraintLayout) ViewLookup.findView(R.id.btn_lay, cardView)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i7)));
        }
        int i8 = R.id.cl24HourContainer;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewLookup.findView(R.id.cl24HourContainer, cardView);
        if (constraintLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i8)));
        }
        int i9 = R.id.clInstaFontPremiumBanner;
        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewLookup.findView(R.id.clInstaFontPremiumBanner, cardView);
        if (constraintLayout2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i9)));
        }
        int i10 = R.id.clLayKeyboard;
        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewLookup.findView(R.id.clLayKeyboard, cardView);
        if (constraintLayout3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i10)));
        }
        int i11 = R.id.clOneHandedLeft;
        ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewLookup.findView(R.id.clOneHandedLeft, cardView);
        if (constraintLayout4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i11)));
        }
        int i12 = R.id.clOneHandedOption;
        if (((ConstraintLayout) ViewLookup.findView(R.id.clOneHandedOption, cardView)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i12)));
        }
        int i13 = R.id.clOneHandedRight;
        ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewLookup.findView(R.id.clOneHandedRight, cardView);
        if (constraintLayout5 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i13)));
        }
        int i14 = R.id.clRenewTheme;
        ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewLookup.findView(R.id.clRenewTheme, cardView);
        if (constraintLayout6 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i14)));
        }
        int i15 = R.id.clResizeBorder;
        ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewLookup.findView(R.id.clResizeBorder, cardView);
        if (constraintLayout7 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i15)));
        }
        int i16 = R.id.clResizeDone;
        ConstraintLayout constraintLayout8 = (ConstraintLayout) ViewLookup.findView(R.id.clResizeDone, cardView);
        if (constraintLayout8 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i16)));
        }
        int i17 = R.id.clResizeMask;
        ConstraintLayout constraintLayout9 = (ConstraintLayout) ViewLookup.findView(R.id.clResizeMask, cardView);
        if (constraintLayout9 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i17)));
        }
        int i18 = R.id.clResizeReset;
        ConstraintLayout constraintLayout10 = (ConstraintLayout) ViewLookup.findView(R.id.clResizeReset, cardView);
        if (constraintLayout10 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i18)));
        }
        int i19 = R.id.clResizeTop;
        if (((ConstraintLayout) ViewLookup.findView(R.id.clResizeTop, cardView)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i19)));
        }
        int i20 = R.id.clThemeExpire;
        ConstraintLayout constraintLayout11 = (ConstraintLayout) ViewLookup.findView(R.id.clThemeExpire, cardView);
        if (constraintLayout11 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i20)));
        }
        int i21 = R.id.clTopMenu;
        ConstraintLayout constraintLayout12 = (ConstraintLayout) ViewLookup.findView(R.id.clTopMenu, cardView);
        if (constraintLayout12 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i21)));
        }
        int i22 = R.id.clTopTab;
        ConstraintLayout constraintLayout13 = (ConstraintLayout) ViewLookup.findView(R.id.clTopTab, cardView);
        if (constraintLayout13 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i22)));
        }
        int i23 = R.id.clpremiumbtn;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewLookup.findView(R.id.clpremiumbtn, cardView);
        if (appCompatTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i23)));
        }
        int i24 = R.id.constraint_btn_set_default;
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewLookup.findView(R.id.constraint_btn_set_default, cardView);
        if (appCompatTextView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i24)));
        }
        int i25 = R.id.constraintLayout;
        if (((ConstraintLayout) ViewLookup.findView(R.id.constraintLayout, cardView)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i25)));
        }
        int i26 = R.id.convenientBackground;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewLookup.findView(R.id.convenientBackground, cardView);
        if (appCompatImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i26)));
        }
        int i30 = R.id.emoji_container;
        ConstraintLayout constraintLayout15 = (ConstraintLayout) ViewLookup.findView(R.id.emoji_container, cardView);
        if (constraintLayout15 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i30)));
        }
        int i31 = R.id.emoji_picker;
        AXSingleEmojiView aXSingleEmojiView = (AXSingleEmojiView) ViewLookup.findView(R.id.emoji_picker, cardView);
        if (aXSingleEmojiView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i31)));
        }
        int i33 = R.id.flSearchEmoji;
        FrameLayout frameLayout = (FrameLayout) ViewLookup.findView(R.id.flSearchEmoji, cardView);
        if (frameLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i33)));
        }
        int i34 = R.id.floatingHandle;
        View findView2 = ViewLookup.findView(R.id.floatingHandle, cardView);
        if (findView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i34)));
        }
        int i35 = R.id.floatingView;
        ConstraintLayout constraintLayout16 = (ConstraintLayout) ViewLookup.findView(R.id.floatingView, cardView);
        if (constraintLayout16 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i35)));
        }
        int i36 = R.id.imageDot;
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewLookup.findView(R.id.imageDot, cardView);
        if (appCompatImageView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i36)));
        }
        int i37 = R.id.imageViewEmoji;
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewLookup.findView(R.id.imageViewEmoji, cardView);
        if (appCompatImageView3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i37)));
        }
        int i38 = R.id.imageViewGIF;
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewLookup.findView(R.id.imageViewGIF, cardView);
        if (appCompatImageView4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i38)));
        }
        int i39 = R.id.img24Hour;
        AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewLookup.findView(R.id.img24Hour, cardView);
        if (appCompatImageView5 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i39)));
        }
        int i40 = R.id.img24HourClose;
        AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewLookup.findView(R.id.img24HourClose, cardView);
        if (appCompatImageView6 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i40)));
        }
        int i41 = R.id.infoStripContainer;
        ConstraintLayout constraintLayout17 = (ConstraintLayout) ViewLookup.findView(R.id.infoStripContainer, cardView);
        if (constraintLayout17 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i41)));
        }
        int i42 = R.id.informationText;
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewLookup.findView(R.id.informationText, cardView);
        if (appCompatTextView3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i42)));
        }
        int i43 = R.id.iv;
        if (((AppCompatImageView) ViewLookup.findView(R.id.iv, cardView)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i43)));
        }
        int i44 = R.id.iv2;
        if (((AppCompatImageView) ViewLookup.findView(R.id.iv2, cardView)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i44)));
        }
        int i45 = R.id.ivAdKamoji;
        AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewLookup.findView(R.id.ivAdKamoji, cardView);
        if (appCompatImageView7 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i45)));
        }
        int i48 = R.id.ivAiSticker;
        AppCompatImageView appCompatImageView8 = (AppCompatImageView) ViewLookup.findView(R.id.ivAiSticker, cardView);
        if (appCompatImageView8 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i48)));
        }
        int i49 = R.id.ivArtMoji;
        AppCompatImageView appCompatImageView9 = (AppCompatImageView) ViewLookup.findView(R.id.ivArtMoji, cardView);
        if (appCompatImageView9 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i49)));
        }
        int i50 = R.id.ivAskAi;
        AppCompatImageView appCompatImageView10 = (AppCompatImageView) ViewLookup.findView(R.id.ivAskAi, cardView);
        if (appCompatImageView10 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i50)));
        }
        int i51 = R.id.ivCloseExpireTheme;
        AppCompatImageView appCompatImageView11 = (AppCompatImageView) ViewLookup.findView(R.id.ivCloseExpireTheme, cardView);
        if (appCompatImageView11 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i51)));
        }
        int i52 = R.id.ivCloseInstaFont;
        AppCompatImageView appCompatImageView12 = (AppCompatImageView) ViewLookup.findView(R.id.ivCloseInstaFont, cardView);
        if (appCompatImageView12 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i52)));
        }
        int i53 = R.id.ivCloseRenewTheme;
        AppCompatImageView appCompatImageView13 = (AppCompatImageView) ViewLookup.findView(R.id.ivCloseRenewTheme, cardView);
        if (appCompatImageView13 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i53)));
        }
        int i54 = R.id.ivDelete;
        AppCompatImageView appCompatImageView14 = (AppCompatImageView) ViewLookup.findView(R.id.ivDelete, cardView);
        if (appCompatImageView14 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i54)));
        }
        int i55 = R.id.ivInstaFontBanner;
        if (((LinearLayout) ViewLookup.findView(R.id.ivInstaFontBanner, cardView)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i55)));
        }
        int i56 = R.id.ivKamoji;
        AppCompatImageView appCompatImageView15 = (AppCompatImageView) ViewLookup.findView(R.id.ivKamoji, cardView);
        if (appCompatImageView15 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i56)));
        }
        int i57 = R.id.ivKeyboard;
        AppCompatImageView appCompatImageView16 = (AppCompatImageView) ViewLookup.findView(R.id.ivKeyboard, cardView);
        if (appCompatImageView16 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i57)));
        }
        int i58 = R.id.ivKeyboardBg;
        AppCompatImageView appCompatImageView17 = (AppCompatImageView) ViewLookup.findView(R.id.ivKeyboardBg, cardView);
        if (appCompatImageView17 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i58)));
        }
        int i60 = R.id.ivLeft;
        AppCompatImageView appCompatImageView18 = (AppCompatImageView) ViewLookup.findView(R.id.ivLeft, cardView);
        if (appCompatImageView18 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i60)));
        }
        int i61 = R.id.ivLeftExpand;
        AppCompatImageView appCompatImageView19 = (AppCompatImageView) ViewLookup.findView(R.id.ivLeftExpand, cardView);
        if (appCompatImageView19 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i61)));
        }
        int i62 = R.id.ivLeftResize;
        AppCompatImageView appCompatImageView20 = (AppCompatImageView) ViewLookup.findView(R.id.ivLeftResize, cardView);
        if (appCompatImageView20 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i62)));
        }
        int i63 = R.id.ivMenu;
        AppCompatImageView appCompatImageView21 = (AppCompatImageView) ViewLookup.findView(R.id.ivMenu, cardView);
        if (appCompatImageView21 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i63)));
        }
        int i64 = R.id.ivMenuInstaFont;
        AppCompatImageView appCompatImageView22 = (AppCompatImageView) ViewLookup.findView(R.id.ivMenuInstaFont, cardView);
        if (appCompatImageView22 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i64)));
        }
        int i65 = R.id.ivMenuSticker;
        AppCompatImageView appCompatImageView23 = (AppCompatImageView) ViewLookup.findView(R.id.ivMenuSticker, cardView);
        if (appCompatImageView23 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i65)));
        }
        int i67 = R.id.ivResizeDone;
        AppCompatImageView appCompatImageView24 = (AppCompatImageView) ViewLookup.findView(R.id.ivResizeDone, cardView);
        if (appCompatImageView24 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i67)));
        }
        int i68 = R.id.ivResizeHandle;
        AppCompatImageView appCompatImageView25 = (AppCompatImageView) ViewLookup.findView(R.id.ivResizeHandle, cardView);
        if (appCompatImageView25 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i68)));
        }
        int i69 = R.id.ivResizeReset;
        AppCompatImageView appCompatImageView26 = (AppCompatImageView) ViewLookup.findView(R.id.ivResizeReset, cardView);
        if (appCompatImageView26 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i69)));
        }
        int i70 = R.id.ivRight;
        AppCompatImageView appCompatImageView27 = (AppCompatImageView) ViewLookup.findView(R.id.ivRight, cardView);
        if (appCompatImageView27 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i70)));
        }
        int i71 = R.id.ivRightExpand;
        AppCompatImageView appCompatImageView28 = (AppCompatImageView) ViewLookup.findView(R.id.ivRightExpand, cardView);
        if (appCompatImageView28 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i71)));
        }
        int i72 = R.id.ivRightResize;
        AppCompatImageView appCompatImageView29 = (AppCompatImageView) ViewLookup.findView(R.id.ivRightResize, cardView);
        if (appCompatImageView29 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i72)));
        }
        int i73 = R.id.ivTheme;
        AppCompatImageView appCompatImageView30 = (AppCompatImageView) ViewLookup.findView(R.id.ivTheme, cardView);
        if (appCompatImageView30 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i73)));
        }
        int i74 = R.id.ivThemeExpireBanner;
        if (((ConstraintLayout) ViewLookup.findView(R.id.ivThemeExpireBanner, cardView)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i74)));
        }
        int i75 = R.id.ivVoice;
        AppCompatImageView appCompatImageView31 = (AppCompatImageView) ViewLookup.findView(R.id.ivVoice, cardView);
        if (appCompatImageView31 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i75)));
        }
        int i76 = R.id.keyboard_view;
        MainKeyboardView mainKeyboardView = (MainKeyboardView) ViewLookup.findView(R.id.keyboard_view, cardView);
        if (mainKeyboardView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i76)));
        }
        int i77 = R.id.layContainer;
        if (((ConstraintLayout) ViewLookup.findView(R.id.layContainer, cardView)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i77)));
        }
        int i78 = R.id.layoutFaceStickers;
        View findView3 = ViewLookup.findView(R.id.layoutFaceStickers, cardView);
        if (findView3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i78)));
        }
        // The face-sticker layout gets its own binding, whose children are looked up inside that
        // layout instead of the card.
        ConstraintLayout constraintLayout41 = (ConstraintLayout) findView3;
        int i79 = R.id.ivBack;
        AppCompatImageView appCompatImageView32 = (AppCompatImageView) ViewLookup.findView(R.id.ivBack, findView3);
        if (appCompatImageView32 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(findView3.getResources().getResourceName(i79)));
        }
        int i80 = R.id.ivCreateSticker;
        AppCompatImageView appCompatImageView33 = (AppCompatImageView) ViewLookup.findView(R.id.ivCreateSticker, findView3);
        if (appCompatImageView33 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(findView3.getResources().getResourceName(i80)));
        }
        int i81 = R.id.stickerList;
        AppCompatImageView appCompatImageView34 = (AppCompatImageView) ViewLookup.findView(R.id.stickerList, findView3);
        if (appCompatImageView34 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(findView3.getResources().getResourceName(i81)));
        }
        ExtraPanel faceStickersBinding = new ExtraPanel(constraintLayout41, constraintLayout41, appCompatImageView32, appCompatImageView33, appCompatImageView34, 8);
        int i82 = R.id.linearLayoutSuggestion;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewLookup.findView(R.id.linearLayoutSuggestion, cardView);
        if (linearLayoutCompat == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i82)));
        }
        int i90 = R.id.recyclerViewSuggestion;
        RecyclerView recyclerView2 = (RecyclerView) ViewLookup.findView(R.id.recyclerViewSuggestion, cardView);
        if (recyclerView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i90)));
        }
        int i91 = R.id.rlMenu;
        ConstraintLayout constraintLayout42 = (ConstraintLayout) ViewLookup.findView(R.id.rlMenu, cardView);
        if (constraintLayout42 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i91)));
        }
        int i92 = R.id.stickerStripIconArrow;
        AppCompatImageView appCompatImageView35 = (AppCompatImageView) ViewLookup.findView(R.id.stickerStripIconArrow, cardView);
        if (appCompatImageView35 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i92)));
        }
        int i93 = R.id.stickerStripIconProgress;
        AppCompatImageView appCompatImageView36 = (AppCompatImageView) ViewLookup.findView(R.id.stickerStripIconProgress, cardView);
        if (appCompatImageView36 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i93)));
        }
        int i94 = R.id.tvCopiedText;
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewLookup.findView(R.id.tvCopiedText, cardView);
        if (appCompatTextView4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i94)));
        }
        int i95 = R.id.tvRenewTheme;
        AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewLookup.findView(R.id.tvRenewTheme, cardView);
        if (appCompatTextView5 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i95)));
        }
        int i102 = R.id.tvSubtitle;
        if (((AppCompatTextView) ViewLookup.findView(R.id.tvSubtitle, cardView)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i102)));
        }
        int i103 = R.id.tvSuggestionEmoji;
        AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewLookup.findView(R.id.tvSuggestionEmoji, cardView);
        if (appCompatTextView6 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i103)));
        }
        int i104 = R.id.tvSuggestionEmojiSecond;
        AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewLookup.findView(R.id.tvSuggestionEmojiSecond, cardView);
        if (appCompatTextView7 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i104)));
        }
        int i106 = R.id.tvTopSubTitle;
        if (((AppCompatTextView) ViewLookup.findView(R.id.tvTopSubTitle, cardView)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i106)));
        }
        int i128 = R.id.tvYpdateDialogCancel;
        AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewLookup.findView(R.id.tvYpdateDialogCancel, cardView);
        if (appCompatTextView8 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i128)));
        }
        int i129 = R.id.tvYpdateDialogUpdate;
        AppCompatTextView appCompatTextView9 = (AppCompatTextView) ViewLookup.findView(R.id.tvYpdateDialogUpdate, cardView);
        if (appCompatTextView9 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i129)));
        }
        int i130 = R.id.updateDialog;
        ConstraintLayout constraintLayout49 = (ConstraintLayout) ViewLookup.findView(R.id.updateDialog, cardView);
        if (constraintLayout49 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i130)));
        }
        int i131 = R.id.viewContainer;
        ConstraintLayout constraintLayout50 = (ConstraintLayout) ViewLookup.findView(R.id.viewContainer, cardView);
        if (constraintLayout50 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i131)));
        }
        int i132 = R.id.viewItemEmoji;
        View findView4 = ViewLookup.findView(R.id.viewItemEmoji, cardView);
        if (findView4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i132)));
        }
        int i133 = R.id.viewItemEmojiSecond;
        View findView5 = ViewLookup.findView(R.id.viewItemEmojiSecond, cardView);
        if (findView5 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i133)));
        }
        int i134 = R.id.vsLayAdvanceKamoji;
        ViewStub viewStub = (ViewStub) ViewLookup.findView(R.id.vsLayAdvanceKamoji, cardView);
        if (viewStub == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i134)));
        }
        int i135 = R.id.vsLayAiSticker;
        ViewStub viewStub2 = (ViewStub) ViewLookup.findView(R.id.vsLayAiSticker, cardView);
        if (viewStub2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i135)));
        }
        int i136 = R.id.vsLayArtEmoji;
        ViewStub viewStub3 = (ViewStub) ViewLookup.findView(R.id.vsLayArtEmoji, cardView);
        if (viewStub3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i136)));
        }
        int i137 = R.id.vsLayAskAi;
        ViewStub viewStub4 = (ViewStub) ViewLookup.findView(R.id.vsLayAskAi, cardView);
        if (viewStub4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i137)));
        }
        int i138 = R.id.vsLayAskAiTop;
        ViewStub viewStub5 = (ViewStub) ViewLookup.findView(R.id.vsLayAskAiTop, cardView);
        if (viewStub5 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i138)));
        }
        int i139 = R.id.vsLayClipboard;
        ViewStub viewStub6 = (ViewStub) ViewLookup.findView(R.id.vsLayClipboard, cardView);
        if (viewStub6 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i139)));
        }
        int i140 = R.id.vsLayGif;
        ViewStub viewStub7 = (ViewStub) ViewLookup.findView(R.id.vsLayGif, cardView);
        if (viewStub7 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i140)));
        }
        int i141 = R.id.vsLayInstaFont;
        ViewStub viewStub8 = (ViewStub) ViewLookup.findView(R.id.vsLayInstaFont, cardView);
        if (viewStub8 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i141)));
        }
        int i142 = R.id.vsLayKamoji;
        ViewStub viewStub9 = (ViewStub) ViewLookup.findView(R.id.vsLayKamoji, cardView);
        if (viewStub9 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i142)));
        }
        int i143 = R.id.vsLayMenu;
        ViewStub viewStub10 = (ViewStub) ViewLookup.findView(R.id.vsLayMenu, cardView);
        if (viewStub10 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i143)));
        }
        int i144 = R.id.vsLaySearchEmoji;
        if (((ViewStub) ViewLookup.findView(R.id.vsLaySearchEmoji, cardView)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i144)));
        }
        int i145 = R.id.vsLaySearchGif;
        ViewStub viewStub11 = (ViewStub) ViewLookup.findView(R.id.vsLaySearchGif, cardView);
        if (viewStub11 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i145)));
        }
        int i146 = R.id.vsLaySearchSticker;
        ViewStub viewStub12 = (ViewStub) ViewLookup.findView(R.id.vsLaySearchSticker, cardView);
        if (viewStub12 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i146)));
        }
        int i147 = R.id.vsLayTextEditor;
        ViewStub viewStub13 = (ViewStub) ViewLookup.findView(R.id.vsLayTextEditor, cardView);
        if (viewStub13 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i147)));
        }
        int i148 = R.id.vsLaykeyboardLanguage;
        ViewStub viewStub14 = (ViewStub) ViewLookup.findView(R.id.vsLaykeyboardLanguage, cardView);
        if (viewStub14 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i148)));
        }
        int i149 = R.id.vsOnBoardingInstaFont;
        if (((ViewStub) ViewLookup.findView(R.id.vsOnBoardingInstaFont, cardView)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i149)));
        }
        // Arguments are positional and must follow the constructor's order exactly; a swap between
        // two views of the same type still compiles but binds the wrong view.
        MainKeyboardBinding mainKeyboardBinding = new MainKeyboardBinding(cardView, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6, constraintLayout7, constraintLayout8, constraintLayout9, constraintLayout10, constraintLayout11, constraintLayout12, constraintLayout13, appCompatTextView, appCompatTextView2, appCompatImageView, constraintLayout15, aXSingleEmojiView, frameLayout, findView2, constraintLayout16, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatImageView6, constraintLayout17, appCompatTextView3, appCompatImageView7, appCompatImageView8, appCompatImageView9, appCompatImageView10, appCompatImageView11, appCompatImageView12, appCompatImageView13, appCompatImageView14, appCompatImageView15, appCompatImageView16, appCompatImageView17, appCompatImageView18, appCompatImageView19, appCompatImageView20, appCompatImageView21, appCompatImageView22, appCompatImageView23, appCompatImageView24, appCompatImageView25, appCompatImageView26, appCompatImageView27, appCompatImageView28, appCompatImageView29, appCompatImageView30, appCompatImageView31, mainKeyboardView, faceStickersBinding, linearLayoutCompat, recyclerView2, constraintLayout42, appCompatImageView35, appCompatImageView36, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8, appCompatTextView9, constraintLayout49, constraintLayout50, findView4, findView5, viewStub, viewStub2, viewStub3, viewStub4, viewStub5, viewStub6, viewStub7, viewStub8, viewStub9, viewStub10, viewStub11, viewStub12, viewStub13, viewStub14);
        int i150 = R.id.viewFloatingIndicator;
        // The floating indicator sits outside the card, so it is looked up from the root view.
        View findView6 = ViewLookup.findView(R.id.viewFloatingIndicator, view);
        if (findView6 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i150)));
        }
        // The root InputView is passed twice and the main binding goes in as extraView, which is
        // why other methods cast extraView to MainKeyboardBinding.
        this.viewHolder = new ThemeItemBinding(inputView, inputView, mainKeyboardBinding, findView6, 6);
        ((MainKeyboardBinding) viewHolder.extraView).keyboardView.setKeyboardActionListener(latinIme);

        LinkedHashMap map = PreferenceStore2.cache;
        String key = ResourceUtils.getString(latinIme, R.string.pref_key_keyboard_floating);

        // Both flags are restored from preferences; floating wins when both are stored as on, and
        // applying it switches one-handed off and stores that.
        isFloating = (Boolean) PreferenceStore2.getOrLoad(false, key);

        isOneHanded = (Boolean) PreferenceStore2.getOrLoad(
                false,
                ResourceUtils.getString(latinIme, R.string.pref_key_keyboard_one_handed)
        );

        if (isFloating) {
            applyFloating(false, true);
        } else if (isOneHanded) {
            applyOneHanded(true);
        }

        // A new clipboard panel is created on every call, tied to the service's lifecycle
        // registry.
        ClipboardPanel clipboardPanel = new ClipboardPanel(latinIme.lifecycleRegistry);

        floatingState = clipboardPanel;
        clipboardPanel.fadeInAnimator = new FadeAnimator(0);
        clipboardPanel.fadeOutAnimator = new FadeAnimator(1);

        // The clipboard panel lives in a view stub; inflate it once and wire up its controls.
        if (((MainKeyboardBinding) viewHolder.extraView).stubSixth.getParent() != null) {
            // The stub of the freshly inflated layout still has a parent, so the clipboard view is
            // inflated here on each call.
            emptyStateView = ((MainKeyboardBinding) viewHolder.extraView).stubSixth.inflate();
        }

        View clipboardRoot = emptyStateView;
        if (clipboardRoot != null) {
            int clipboardId = R.id.animateLayout;
            ConstraintLayout animateLayout = (ConstraintLayout) ViewLookup.findView(R.id.animateLayout, clipboardRoot);
            if (animateLayout == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(clipboardRoot.getResources().getResourceName(clipboardId)));
            }
            clipboardId = R.id.bn_turn_on_clipboard;
            AppCompatTextView bnTurnOnClipboard = (AppCompatTextView) ViewLookup.findView(R.id.bn_turn_on_clipboard, clipboardRoot);
            if (bnTurnOnClipboard == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(clipboardRoot.getResources().getResourceName(clipboardId)));
            }
            clipboardId = R.id.board_empty;
            AppCompatTextView boardEmpty = (AppCompatTextView) ViewLookup.findView(R.id.board_empty, clipboardRoot);
            if (boardEmpty == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(clipboardRoot.getResources().getResourceName(clipboardId)));
            }
            clipboardId = R.id.clipBoardRrecyclerView;
            RecyclerView clipBoardRecyclerView = (RecyclerView) ViewLookup.findView(R.id.clipBoardRrecyclerView, clipboardRoot);
            if (clipBoardRecyclerView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(clipboardRoot.getResources().getResourceName(clipboardId)));
            }
            clipboardId = R.id.clipboard_empty;
            AppCompatImageView clipboardEmpty = (AppCompatImageView) ViewLookup.findView(R.id.clipboard_empty, clipboardRoot);
            if (clipboardEmpty == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(clipboardRoot.getResources().getResourceName(clipboardId)));
            }
            clipboardId = R.id.constraintEdit;
            ConstraintLayout constraintEdit = (ConstraintLayout) ViewLookup.findView(R.id.constraintEdit, clipboardRoot);
            if (constraintEdit == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(clipboardRoot.getResources().getResourceName(clipboardId)));
            }
            clipboardId = R.id.constraintMain;
            if (((ConstraintLayout) ViewLookup.findView(R.id.constraintMain, clipboardRoot)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(clipboardRoot.getResources().getResourceName(clipboardId)));
            }
            clipboardId = R.id.constraintPopup;
            ConstraintLayout constraintPopup = (ConstraintLayout) ViewLookup.findView(R.id.constraintPopup, clipboardRoot);
            if (constraintPopup == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(clipboardRoot.getResources().getResourceName(clipboardId)));
            }
            clipboardId = R.id.constraintTop;
            ConstraintLayout constraintTop = (ConstraintLayout) ViewLookup.findView(R.id.constraintTop, clipboardRoot);
            if (constraintTop == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(clipboardRoot.getResources().getResourceName(clipboardId)));
            }
            clipboardId = R.id.cvTurnOnMain;
            CardView cvTurnOnMain = (CardView) ViewLookup.findView(R.id.cvTurnOnMain, clipboardRoot);
            if (cvTurnOnMain == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(clipboardRoot.getResources().getResourceName(clipboardId)));
            }
            clipboardId = R.id.dialog_view;
            ConstraintLayout dialogView = (ConstraintLayout) ViewLookup.findView(R.id.dialog_view, clipboardRoot);
            if (dialogView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(clipboardRoot.getResources().getResourceName(clipboardId)));
            }
            clipboardId = R.id.imgAdd;
            AppCompatImageView imgAdd = (AppCompatImageView) ViewLookup.findView(R.id.imgAdd, clipboardRoot);
            if (imgAdd == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(clipboardRoot.getResources().getResourceName(clipboardId)));
            }
            clipboardId = R.id.img_clipboard_back;
            AppCompatImageView imgClipboardBack = (AppCompatImageView) ViewLookup.findView(R.id.img_clipboard_back, clipboardRoot);
            if (imgClipboardBack == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(clipboardRoot.getResources().getResourceName(clipboardId)));
            }
            clipboardId = R.id.img_close_selection;
            AppCompatImageView imgCloseSelection = (AppCompatImageView) ViewLookup.findView(R.id.img_close_selection, clipboardRoot);
            if (imgCloseSelection == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(clipboardRoot.getResources().getResourceName(clipboardId)));
            }
            clipboardId = R.id.imgCopyOff;
            ConstraintLayout imgCopyOff = (ConstraintLayout) ViewLookup.findView(R.id.imgCopyOff, clipboardRoot);
            if (imgCopyOff == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(clipboardRoot.getResources().getResourceName(clipboardId)));
            }
            clipboardId = R.id.imgDelete;
            AppCompatImageView imgDelete = (AppCompatImageView) ViewLookup.findView(R.id.imgDelete, clipboardRoot);
            if (imgDelete == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(clipboardRoot.getResources().getResourceName(clipboardId)));
            }
            clipboardId = R.id.imgEdit;
            AppCompatImageView imgEdit = (AppCompatImageView) ViewLookup.findView(R.id.imgEdit, clipboardRoot);
            if (imgEdit == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(clipboardRoot.getResources().getResourceName(clipboardId)));
            }
            clipboardId = R.id.imgPin;
            AppCompatImageView imgPin = (AppCompatImageView) ViewLookup.findView(R.id.imgPin, clipboardRoot);
            if (imgPin == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(clipboardRoot.getResources().getResourceName(clipboardId)));
            }
            clipboardId = R.id.ivArrowCard;
            AppCompatImageView ivArrowCard = (AppCompatImageView) ViewLookup.findView(R.id.ivArrowCard, clipboardRoot);
            if (ivArrowCard == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(clipboardRoot.getResources().getResourceName(clipboardId)));
            }
            clipboardId = R.id.iv_clipboard;
            AppCompatImageView ivClipboard = (AppCompatImageView) ViewLookup.findView(R.id.iv_clipboard, clipboardRoot);
            if (ivClipboard == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(clipboardRoot.getResources().getResourceName(clipboardId)));
            }
            clipboardId = R.id.no_clipboard_data_found;
            ConstraintLayout noClipboardDataFound = (ConstraintLayout) ViewLookup.findView(R.id.no_clipboard_data_found, clipboardRoot);
            if (noClipboardDataFound == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(clipboardRoot.getResources().getResourceName(clipboardId)));
            }
            clipboardId = R.id.switch_turn_on_clipboard;
            SwitchCompat switchTurnOnClipboard = (SwitchCompat) ViewLookup.findView(R.id.switch_turn_on_clipboard, clipboardRoot);
            if (switchTurnOnClipboard == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(clipboardRoot.getResources().getResourceName(clipboardId)));
            }
            clipboardId = R.id.turn_on_info;
            AppCompatTextView turnOnInfo = (AppCompatTextView) ViewLookup.findView(R.id.turn_on_info, clipboardRoot);
            if (turnOnInfo == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(clipboardRoot.getResources().getResourceName(clipboardId)));
            }
            clipboardId = R.id.tvClipBoard;
            AppCompatTextView tvClipBoard = (AppCompatTextView) ViewLookup.findView(R.id.tvClipBoard, clipboardRoot);
            if (tvClipBoard == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(clipboardRoot.getResources().getResourceName(clipboardId)));
            }
            clipboardId = R.id.tvContent;
            AppCompatTextView tvContent = (AppCompatTextView) ViewLookup.findView(R.id.tvContent, clipboardRoot);
            if (tvContent == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(clipboardRoot.getResources().getResourceName(clipboardId)));
            }
            clipboardId = R.id.tvDelete;
            AppCompatTextView tvDelete = (AppCompatTextView) ViewLookup.findView(R.id.tvDelete, clipboardRoot);
            if (tvDelete == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(clipboardRoot.getResources().getResourceName(clipboardId)));
            }
            clipboardId = R.id.tvPaste;
            AppCompatTextView tvPaste = (AppCompatTextView) ViewLookup.findView(R.id.tvPaste, clipboardRoot);
            if (tvPaste == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(clipboardRoot.getResources().getResourceName(clipboardId)));
            }
            clipboardId = R.id.tvPinUnpin;
            AppCompatTextView tvPinUnpin = (AppCompatTextView) ViewLookup.findView(R.id.tvPinUnpin, clipboardRoot);
            if (tvPinUnpin == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(clipboardRoot.getResources().getResourceName(clipboardId)));
            }
            clipboardId = R.id.tvSelectItem;
            AppCompatTextView tvSelectItem = (AppCompatTextView) ViewLookup.findView(R.id.tvSelectItem, clipboardRoot);
            if (tvSelectItem == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(clipboardRoot.getResources().getResourceName(clipboardId)));
            }
            clipboardId = R.id.tvTitleHint;
            AppCompatTextView tvTitleHint = (AppCompatTextView) ViewLookup.findView(R.id.tvTitleHint, clipboardRoot);
            if (tvTitleHint == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(clipboardRoot.getResources().getResourceName(clipboardId)));
            }
            clipboardId = R.id.tx_board_empty_sub;
            AppCompatTextView txBoardEmptySub = (AppCompatTextView) ViewLookup.findView(R.id.tx_board_empty_sub, clipboardRoot);
            if (txBoardEmptySub == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(clipboardRoot.getResources().getResourceName(clipboardId)));
            }
            clipboardId = R.id.view1;
            View view1 = ViewLookup.findView(R.id.view1, clipboardRoot);
            if (view1 == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(clipboardRoot.getResources().getResourceName(clipboardId)));
            }
            clipboardId = R.id.view2;
            View view2 = ViewLookup.findView(R.id.view2, clipboardRoot);
            if (view2 == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(clipboardRoot.getResources().getResourceName(clipboardId)));
            }
            // The inflated root serves as both the first and the last argument of the clipboard
            // binding.
            ConstraintLayout clipboardLayout = (ConstraintLayout) clipboardRoot;

            ScreenLayoutBinding screenLayoutBinding = new ScreenLayoutBinding(
                    clipboardLayout,
                    animateLayout,
                    bnTurnOnClipboard,
                    boardEmpty,
                    clipBoardRecyclerView,
                    clipboardEmpty,
                    constraintEdit,
                    constraintPopup,
                    constraintTop,
                    cvTurnOnMain,
                    dialogView,
                    imgAdd,
                    imgClipboardBack,
                    imgCloseSelection,
                    imgCopyOff,
                    imgDelete,
                    imgEdit,
                    imgPin,
                    ivArrowCard,
                    ivClipboard,
                    noClipboardDataFound,
                    switchTurnOnClipboard,
                    turnOnInfo,
                    tvClipBoard,
                    tvContent,
                    tvDelete,
                    tvPaste,
                    tvPinUnpin,
                    tvSelectItem,
                    tvTitleHint,
                    txBoardEmptySub,
                    view1,
                    view2,
                    clipboardLayout
            );
            floatingState.context = themeContext;
            floatingState.layoutBinding = screenLayoutBinding;
            // The callbacks return Unit, since the Kotlin function types they are assigned to must
            // return a value.
            floatingState.onEventClick = (name, source) -> {
                AnalyticsTracker.getInstance().logEvent((String) name, CommonUtils.getEventParams(latinIme));
                return kotlin.Unit.INSTANCE;
            };
            floatingState.logMixPanelEvents = (name, bundle) -> {
                AnalyticsTracker.logEventGA((Bundle) bundle, (String) name);
                return kotlin.Unit.INSTANCE;
            };
            // A new ViewModelStore on each call means the clipboard view model is not shared with
            // earlier input views.
            ViewModelStore modelStore = new ViewModelStore();
            Application application = AppInstanceHolder.application;
            ClipboardViewModelFactory viewModelFactory = new ClipboardViewModelFactory(application);
            // The factory gets the application, not the service, as its context.
            floatingState.clipboardController = new ViewModelProvider(modelStore, viewModelFactory)
                    .get(ClipboardViewModel.class);
            floatingState.sharedPrefs = new ClipboardPrefs2(12);
            ScreenLayoutBinding layoutBinding = floatingState.layoutBinding;
            View dialogOverlay = layoutBinding.headerLayout;
            // The header starts hidden whenever the panel is wired.
            if (dialogOverlay.getVisibility() == View.VISIBLE) {
                dialogOverlay.setVisibility(View.GONE);
            }
            // Each clipboard control is wired through setSafeClickListener with its own
            // MenuClickAction code from 0 to 6; the switch and the caption get separate listeners.
            ViewUtils.setSafeClickListener(dialogOverlay, new MenuClickAction(floatingState, 0));
            ViewUtils.setSafeClickListener(layoutBinding.editImage, new MenuClickAction(floatingState, 1));
            ViewUtils.setSafeClickListener(layoutBinding.lockImage, new MenuClickAction(floatingState, 2));
            ViewUtils.setSafeClickListener(layoutBinding.iconImage, new MenuClickAction(floatingState, 3));
            ViewUtils.setSafeClickListener(layoutBinding.deleteImage, new MenuClickAction(floatingState, 4));
            layoutBinding.toggleSwitch.setOnCheckedChangeListener(new ClipboardCheckListener(1, floatingState, layoutBinding));
            ViewUtils.setSafeClickListener(layoutBinding.captionText, new ClickCallback(14, floatingState, layoutBinding));
            ViewUtils.setSafeClickListener(layoutBinding.starImage, new MenuClickAction(floatingState, 5));
            ViewUtils.setSafeClickListener(layoutBinding.thumbnailImage, new MenuClickAction(floatingState, 6));
            floatingState.keyboardEditor = new KeyboardEditor(this);

            floatingState.updateToggleState();

            ((MainKeyboardBinding) viewHolder.extraView).imageSixteenth.setOnClickListener(new TopBarClickListener(this, 9));
            ((MainKeyboardBinding) viewHolder.extraView).stubSixth.setVisibility(View.GONE);
            ((MainKeyboardBinding) viewHolder.extraView).keyboardView.setVisibility(View.VISIBLE);
            ((MainKeyboardBinding) viewHolder.extraView).layoutThird.setVisibility(View.VISIBLE);

            ClipboardManager clipboardManager = null;

            Context context = floatingState.context;
            Object systemService = context.getSystemService("clipboard");
            // The instanceof test also rejects a null service, leaving clipboardManager null and
            // skipping registration.
            if (systemService instanceof ClipboardManager) {
                clipboardManager = (ClipboardManager) systemService;
            }
            if (clipboardManager != null) {
                // The primary-clip listener is replaced on each call in which the clipboard panel
                // is wired. It is tied to the panel that is current at that time.
                if (clipListenerManager != null && clipChangeListener != null) {
                    clipListenerManager.removePrimaryClipChangedListener(clipChangeListener);
                }
                clipChangeListener = new ClipboardChangeListener(clipboardManager, floatingState);
                clipListenerManager = clipboardManager;
                clipboardManager.addPrimaryClipChangedListener(clipChangeListener);
            }
        }


        // Top-bar buttons are wired with listener codes 0 to 5 through MessageFormatter.
        MessageFormatter.setTopBarClickListener(this, 0, ((MainKeyboardBinding) viewHolder.extraView).imageTwentyFirst);
        MessageFormatter.setTopBarClickListener(this, 1, ((MainKeyboardBinding) viewHolder.extraView).imageThirtyFirst);
        MessageFormatter.setTopBarClickListener(this, 2, ((MainKeyboardBinding) viewHolder.extraView).imageTenth);
        MessageFormatter.setTopBarClickListener(this, 3, ((MainKeyboardBinding) viewHolder.extraView).imageTwentyThird);
        MessageFormatter.setTopBarClickListener(this, 4, ((MainKeyboardBinding) viewHolder.extraView).imageThirtieth);
        MessageFormatter.setTopBarClickListener(this, 5, ((MainKeyboardBinding) viewHolder.extraView).imageTwentySecond);
        // The copied-text strip commits the copied text and gives its place back to the top menu.
        ((MainKeyboardBinding) viewHolder.extraView).textFourth.setOnClickListener(new CopiedTextPasteAction(this));

        // Resets the loaded flag of an existing font list manager for the new view.
        FontListManager fontListManager = this.fontInstaManager;
        if (fontListManager != null) {
            fontListManager.loaded = false;
        }
        return (InputView) viewHolder.rootGroup;
    }


    /**
     * Opens the insta-font panel. applyThemeColors runs first and inflates the panel on first use;
     * the rest runs only when the panel exists and is not already showing, so a call while it is
     * open does nothing. Each opening gets a new FontListManager, hides the other overlays and the
     * loading view, hides the suggestion bar, rebuilds the keyboard and then sets up the list.
     */
    public final void showFontPanel() {
        applyThemeColors();

        if (fontInflatedView != null && fontInflatedView.getVisibility() != View.VISIBLE) {
            fontInstaManager = new FontListManager(latinIme, latinIme.lifecycleRegistry);
            fontInflatedView.setVisibility(View.VISIBLE);
            if (emojiOverlayView != null) {
                headerBinding.rootLayout.setVisibility(View.GONE);
            }
            if (fontOverlayView != null) {
                panelBinding.rootView.setVisibility(View.GONE);
            }

            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }


            if (latinIme.emojiKeyboardHelper.rapidFireView != null) {
                getContentContainer().setVisibility(View.GONE);
            }

            updateViewVisibility(false);
            refreshKeyboard();
            setupPanel();

        }
    }

    /**
     * Opens the game zone through the splash redirect with the internal-redirect flag false. A
     * missing or empty address is replaced with the resource address, which is kept in the field.
     * Any exception is swallowed, so a tap that cannot start the activity does nothing.
     */
    public final void openGameZone() {
        try {
            if (gamezoneUrl == null || gamezoneUrl.isEmpty()) {
                gamezoneUrl = latinIme.getString(R.string.gamezone_url);
            }
            Intent intent = createSplashIntent();

            intent.putExtra(themeContext.getString(R.string.key_is_internal_redirect), latinIme.getString(R.string._false));
            intent.putExtra(themeContext.getString(R.string.key_internal_external_value), gamezoneUrl.toString());
            latinIme.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Fills the font panel: both font sources are observed with the manager as lifecycle owner,
     * the background load is launched, then the adapter, scroll listener and click listeners are
     * set. fontInstaManager must be set, as showFontPanel does before calling this.
     */
    public final void setupPanel() {
        FontListManager manager = fontInstaManager;
        // A single callback receives both the primary and the secondary font lists. The last
        // argument of FontListCallback (0 or 1) tells the two sources apart.
        FontPanelCallback onFontsLoaded = new FontPanelCallback(this, 0);
        FontRepository repository = manager.repository;
        // With no repository none of the three loading steps runs, but the adapter and listeners
        // below are still set up.
        if (repository != null) {
            LiveData fonts = repository.loadFonts();
            if (fonts != null) {
                FontListCallback observer = new FontListCallback(manager, onFontsLoaded, 0);
                fonts.observe(manager, observer::invoke);
            }
        }
        if (repository != null) {
            LiveData fonts = repository.fontsData;
            if (fonts != null) {
                FontListCallback observer = new FontListCallback(manager, onFontsLoaded, 1);
                fonts.observe(manager, observer::invoke);
            }
        }
        if (repository != null) {
            Context context = manager.context;
            // The load runs in GlobalScope, so it is not cancelled along with the panel's
            // lifecycle.
            CoroutineLauncher.launch(GlobalScope.INSTANCE, null, null,
              new FontLoadContinuation(context, repository, null), 3);
        }
        // The adapter takes the colours derived by setThemeModel, so a theme must be loaded first;
        // its selection callback is CallbackDispatcher code 3.
        fontAdapter = new InstaFontAdapter(backgroundColor, normalBgColor, defaultTextColor, accentColor, lastState, latinIme, new CallbackDispatcher(this, 3));
        //setting up adapter and listeners.
        FontListManager listManager = fontInstaManager;
        RelativeLayout rlDefault = (RelativeLayout) panelLayout.dataView;
        RecyclerScrollListener scrollListener = new RecyclerScrollListener(3, listManager, rlDefault);
        ((RecyclerView) panelLayout.secondaryView).addOnScrollListener(scrollListener);
        ((RecyclerView) panelLayout.secondaryView).setAdapter(fontAdapter);

        ((MainKeyboardBinding) viewHolder.extraView).textFirst.setOnClickListener(new TopBarClickListener(this, 12));
        // Codes 12 to 15 go to the top text, a top-bar image, the list area and the panel icon.
        MessageFormatter.setTopBarClickListener(this, 13, ((MainKeyboardBinding) viewHolder.extraView).imageTwelfth);
        ((RelativeLayout) panelLayout.dataView).setOnClickListener(new TopBarClickListener(this, 14));
        MessageFormatter.setTopBarClickListener(this, 15, (AppCompatImageView) panelLayout.extraView);

    }

    /**
     * Posts ProgressTicker code 28 after 500 ms when delayed is true, or after 10 ms otherwise,
     * and only once an adapter exists. new Handler() binds to the calling thread's looper, so this
     * must run on a thread that has one; a failure is only logged.
     */
    public final void scheduleFontRefresh(Boolean delayed) {
        if (fontAdapter != null) {
            try {
                (new Handler()).postDelayed(new ProgressTicker(this, 28)
                  , delayed.booleanValue() ? 500L : 10L);
            } catch (Exception e) {
                Log.e(FontPanelController.class.getSimpleName(), "selectIntaFont Exception: " + e.getMessage());
            }
        }
    }



    /**
     * Opens the paywall activity from the keyboard. The service has no activity task of its own,
     * so the intent needs FLAG_ACTIVITY_NEW_TASK, and CLEAR_TOP brings an existing paywall to the
     * front by clearing what is above it. openFrom is passed on to name the feature that led here,
     * and the activity opens with the slide-up options.
     */
    public final void showPaywall(String openFrom) {
        Log.w("oo00o", "showSuscriptionView: " + AppLogger.getInstance().currentValue);
        Log.w("oo00o", "showSuscriptionView: ".concat(RemoteConfigManager.Companion.get().getString(latinIme.getString(R.string.paywall_data))));

        Intent intent = new Intent(themeContext, PaywallActivity.class);
        intent.putExtra(themeContext.getString(R.string.needToReloadApp), true);
        intent.putExtra(themeContext.getString(R.string.key_from_keyboard), true);
        intent.putExtra(themeContext.getString(R.string.open_from), openFrom);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Context context = themeContext;
        context.startActivity(intent, ContextUtils.createSlideUpOptions(context).toBundle());
    }

    /**
     * Redirects through the splash screen with the internal-redirect flag true and the given link
     * as the value.
     */
    public final void openExternalLink(String link) {
        Intent intent = createSplashIntent();
        intent.putExtra(themeContext.getString(R.string.key_is_internal_redirect), latinIme.getString(R.string._true));
        intent.putExtra(themeContext.getString(R.string.key_internal_external_value), link);
        latinIme.startActivity(intent);
    }


    /**
     * Opens the app's sticker screen through the splash redirect: the static-sticker tab opens the
     * sticker store, any other (the add-sticker tab) the face-sticker maker.
     */
    public final void openStickerScreen(String name) {
        Intent intent = createSplashIntent();
        intent.putExtra(themeContext.getString(R.string.key_is_internal_redirect), latinIme.getString(R.string._true));
        intent.putExtra(themeContext.getString(R.string.key_internal_external_value),
                themeContext.getString("static_sticker".equals(name) ? R.string.enum_stickers : R.string.enum_face_sticker));
        latinIme.startActivity(intent);
    }

    /**
     * Passes both values straight to onUpdateShiftState, the same call updateKeyboardState makes.
     */
    public final void updateKeyboardLayout(int keyboardType, int isNumberedPortraitMode) {
        KeyboardState layoutState = this.keyboardLayoutState;
        layoutState.onUpdateShiftState(keyboardType, isNumberedPortraitMode);
    }

    /**
     * Apply selected font to keyboard
     */
    public final void applyFont(ItemInstaFont selectedFont) {
        LinkedHashMap storedPrefs = PreferenceStore2.cache;

        // Update the font type preference
        PreferenceStore2.write(
          selectedFont.getItemType(),
          ResourceUtils.getString(latinIme, R.string.pref_key_fancy_font_type)
        );

        // Update the selected font ID preference
        PreferenceStore2.write(
          selectedFont.get_id(),
          ResourceUtils.getString(latinIme, R.string.pref_key_fancy_font_id)
        );

        // Highlight the selected font
        highlightFont(Boolean.FALSE, selectedFont.get_id());
    }


    /**
     * Marks a font as chosen and builds its character map. The premium banner is sized to the top
     * bar it covers. The header tab gets the primary colour and selected tint while the default
     * font is chosen, else the secondary colour and unselected tint, always with a 2-pixel stroke.
     * The adapter is told the selection and redrawn, and TRUE also schedules a refresh 500 ms
     * later. Finally the font's glyph strings are mapped to letters and passed to
     * FontPanelCallback code 2, or null on failure.
     */
    public final void highlightFont(Boolean applySelectedFont, String selectedFontId) {
        ((MainKeyboardBinding) viewHolder.extraView).layoutSecond.getLayoutParams().height = ((MainKeyboardBinding) viewHolder.extraView).layoutThird.getHeight();
        ((MainKeyboardBinding) viewHolder.extraView).layoutSecond.getLayoutParams().width = ((MainKeyboardBinding) viewHolder.extraView).layoutThird.getWidth();

        // Highlight selected font
        AppCompatTextView tvFontHeader = (AppCompatTextView) panelLayout.headerView;
        Boolean isDefaultFont = selectedFontId.equalsIgnoreCase(ContextCompat.getString(latinIme, R.string.default_instafont_id));

        LayerDrawable layerDrawable = (LayerDrawable) ContextCompat.getDrawable(
          latinIme,
          R.drawable.insta_font_item_bbg
        );

        GradientDrawable tabBg = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.tabBg);
        tabBg.setColor(isDefaultFont ? backgroundColor : normalBgColor);
        tabBg.setStroke(2, lastState);
        tvFontHeader.setBackground(layerDrawable);

        // Update text color based on selection
        tvFontHeader.setTextColor(
          selectedFontId.equalsIgnoreCase(
            ContextCompat.getString(latinIme, R.string.default_instafont_id)
          ) ? defaultTextColor : accentColor
        );

        if (fontAdapter != null) {
            fontAdapter.setSelectedFontId(selectedFontId);
            fontAdapter.notifyDataSetChanged();
        }
        if (applySelectedFont) {
            scheduleFontRefresh(Boolean.TRUE);
        }

        // fontInstaManager must exist here; unlike the adapter it is not null-checked, and a fresh
        // map replaces its cache on every call.
        FontListManager manager = fontInstaManager;
        FontPanelCallback onFontMapReady = new FontPanelCallback(this, 2);
        (manager.cache = new HashMap<>()).clear();
        try {
            // Linear search for the font whose id matches; candidate ends as null when none does.
            Iterator iterator = manager.allFonts.iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!Objects.equals(((ItemInstaFont) candidate).get_id(), selectedFontId));
            ItemInstaFont font = (ItemInstaFont) candidate;
            int index = 0;
            String[] fontData;
            // No match or no glyph data gives an empty array, whose first access below throws; the
            // catch then reports null.
            if (font == null || (fontData = font.getFontData()) == null) {
                fontData = new String[0];
            }
            if (!fontData.equals(null)) {
                // Lowercase letters 'a'..'z'
                for (int ch = 97; ch < 123; ch++) {
                    // Lower-case letters take entries 0 to 25: 'a' (97) maps to fontData[0] and
                    // 'z' (122) to fontData[25].
                    Integer key = ch;
                    manager.cache.put(key, String.valueOf(fontData[index]));
                    index++;
                }
                // Uppercase letters 'A'..'Z'
                for (int ch = 65; ch < 91; ch++) {
                    // Upper-case letters continue at 26 to 51: 'A' (65) maps to fontData[26]. An
                    // array with fewer than 52 entries throws and reports null, even after some
                    // letters were mapped.
                    Integer key = ch;
                    manager.cache.put(key, String.valueOf(fontData[index]));
                    index++;
                }
            }
            onFontMapReady.invoke(manager.cache);
        } catch (Exception e) {
            onFontMapReady.invoke(null);
        }
    }

    /**
     * Length of the selected text, 0 with no connection or no selection; the input view is built
     * first when it is missing.
     */
    public final int getSelectedTextLength() {
        ensureKeyboardView();
        if (latinIme.getCurrentInputConnection() == null) {
            return 0;
        } else {
            CharSequence selectedText = latinIme.getCurrentInputConnection().getSelectedText(0);
            return selectedText == null ? 0 : selectedText.toString().length();
        }
    }

    /**
     * Shows the keyboard for a position and makes it current. Some layout modes remap the
     * position, the keyboard comes from a soft-reference cache or is built from its variant XML,
     * and when the subtype changed the key pool is cleared and the label fade restarts. The
     * keyboard view is only shown or hidden here while the toolbar layout is not showing.
     */
    public final void updateKeyboardView(int position, int displayMode) {
        KeyboardSettings settings = SettingsLoader.instance.current;
        // For example, the soft-keyboard setting on with displayMode 1 hides the keyboard and the
        // card; any other displayMode shows them.
        boolean shouldHideContent = settings.softKeyboardVisible && displayMode == 1;

        // Control toolbar visibility
        int contentVisibility = shouldHideContent ? View.GONE : View.VISIBLE;

        if (getToolbarLayout().getVisibility() != View.VISIBLE) {
            getKeyboardView().setVisibility(contentVisibility);
        }

        ((MainKeyboardBinding) viewHolder.extraView).cardRoot.setVisibility(contentVisibility);

        // Update keyboard view
        MainKeyboardView keyboardView = getKeyboardView();
        KeyTargetsGroup currentKeyboard = keyboardView.getKeyboard();
        KeyboardCache cache = keyboardCache;
        KeyboardParams params = cache.params;

        // Adjust position based on the layout mode
        int adjustedPosition = position;
        switch (params.mode) {
            case 4:
                // Mode 4 turns position 5 into 8 and every other position into 7; modes 5 to 8
                // always use 9.
                adjustedPosition = (position == 5) ? 8 : 7;
                break;

            case 5:
            case 6:
            case 7:
            case 8:
                adjustedPosition = 9;
                break;

            default:
                break;
        }

        // Get variant data, falling back to the first one
        SparseArray variants = params.variants;
        KeyboardVariant variant = (KeyboardVariant) variants.get(adjustedPosition);
        if (variant == null) {
            // A position without its own variant uses variant 0.
            variant = (KeyboardVariant) variants.get(0);
        }

        // Handle cache logic
        KeyboardCacheKey cacheKey = new KeyboardCacheKey(adjustedPosition, params);
        // The map is static, so entries outlive each rebuild of keyboardCache; the key is built
        // from the position and the current params.
        HashMap cachedKeyboards = KeyboardCache.cache;
        SoftReference cachedRef = (SoftReference) cachedKeyboards.get(cacheKey);
        // Soft references let the system drop cached keyboards under memory pressure; a cleared
        // one counts as a miss and is rebuilt.
        KeyTargetsGroup targetsGroup = (cachedRef == null) ? null : (KeyTargetsGroup) cachedRef.get();

        if (targetsGroup == null) {

            // Build new keyboard
            KeyboardBuildConfig buildConfig = KeyboardCache.buildConfig;
            KeyboardOptions options = new KeyboardOptions(buildConfig);
            KeyboardBuilder builder = new KeyboardBuilder(cache.context, options);
            // Positions 0 to 4 are built as alphabet keyboards, 5 and up are not.
            buildConfig.isAlphabet = adjustedPosition < 5;
            KeyboardOptions builtOptions = builder.params;
            builtOptions.optionFlag = variant.optionFlag;
            builder.load(variant.xmlId, cacheKey);
            targetsGroup = new KeyTargetsGroup(builtOptions);

            // Add to cache
            cachedKeyboards.put(cacheKey, new SoftReference<>(targetsGroup));

            // Shift the history of recent keyboards
            if (adjustedPosition == 0 || adjustedPosition == 2) {
                // The four recent slots shift down and slot 3 drops out: holding A, B, C, D, a new
                // E gives E, A, B, C. Only new builds for positions 0 and 2 are recorded, so cache
                // hits leave the history unchanged.
                for (int i = 3; i >= 1; i--) {
                    KeyboardCache.recentKeyboards[i] = KeyboardCache.recentKeyboards[i - 1];
                }
                KeyboardCache.recentKeyboards[0] = targetsGroup;
            }
        }
        keyboardView.setKeyboard(targetsGroup);

        // Key preview popups follow the current setting on every call.
        keyboardView.keyPreviewParams.previewEnabled = settings.keyPreviewPopup;

        // Detect whether the subtype changed
        KeyboardCacheKey newKey = targetsGroup.id;
        // The first keyboard shown, with none before it, counts as a subtype change.
        boolean subtypeChanged = currentKeyboard == null || !newKey.subtype.equals(currentKeyboard.id.subtype);

        KeyboardSubtype subtype = newKey.subtype;
        Locale locale = LocaleUtils.constructLocale(subtype.localeTag);
        // labelMode is 1 by default, 0 when the subtype has no locale, and 2 when more than one
        // installed subtype passes the count below with the same mode.
        int labelMode = 1;
        if (locale == null) {
            labelMode = 0;
        } else {
            String language = locale.getLanguage();
            //for multiple languages view
            int count = 0;
            SubtypeManager.checkInitialized();

            for (Object item : SubtypeManager.instance.getSubtypes(false)) {
                KeyboardSubtype sub = (KeyboardSubtype) item;
                if (language.equals(locale.getDisplayLanguage()) && subtype.mode.equals(sub.mode)) {
                    count++;
                }
            }

            if (count > 1) {
                labelMode = 2;
            }
        }

        if (subtypeChanged) {
            // Pooled keys belong to the previous subtype, so the pool is emptied.
            KeyboardPool.cache.clear();
        }

        keyboardView.keyboardMode2 = labelMode;

        // Show new keyboard with animation
        ObjectAnimator set = keyboardView.fadeInAnimator;
        // Without a fade animator the label mode goes back to 0 and no fade runs.
        if (set == null) {
            keyboardView.keyboardMode2 = 0;
        } else if (subtypeChanged && labelMode != 0) {
            // A running fade is cancelled before being started again, so it restarts from the
            // beginning.
            keyboardView.applyLabelAlpha(keyboardView.labelAlpha);
            if (set.isStarted()) {
                set.cancel();
            }
            set.start();
        }
        keyboardView.applyLabelAlpha(keyboardView.labelAlpha);
    }

  /** Stops the bounce of the ask-AI icon and the blinking of its badge. */
  public final void stopAskAiAnimation() {
    ((MainKeyboardBinding) this.viewHolder.extraView).imageTenth.clearAnimation();
    ((MainKeyboardBinding) this.viewHolder.extraView).imageSecond.clearAnimation();
  }

  /**
   * Logs the ask-AI menu event and opens the Ask AI screen through the splash redirect.
   */
  public final void askAi() {
    AnalyticsTracker.Companion.getInstance().logEvent(latinIme.getString(R.string.kb_menu_ask_ai), null);
    Intent panelIntent = createSplashIntent();
    panelIntent.putExtra(themeContext.getString(R.string.key_is_internal_redirect), latinIme.getString(R.string._true));
    panelIntent.putExtra(themeContext.getString(R.string.key_internal_external_value), themeContext.getString(R.string.enum_ask_ai));
    latinIme.startActivity(panelIntent);
  }
  /**
   * Sets the keyboard style and reports whether anything changed. The system key text colour, or 0
   * without system colours, counts as part of the style. When a context exists and style, theme
   * resource and colour all match, it returns false and keeps the caches; otherwise it records the
   * three, builds a new themed context, resets KeyboardCache and returns true.
   */
  public final boolean applyStyle(LatinIME kIms, KeyboardStyle style, int dialogTheme) {
    int dialogHeight = 0;
    if (MemoryUtils.supportsSystemColors) {
      dialogHeight = ContextCompat.getColor(kIms, R.color.key_text_color_lxx_system);
    }
    if (this.themeContext != null && style.equals(this.currentStyle) && this.dialogTheme == dialogTheme && dialogHeight == fontOffset) {
      return false;
    }
    this.currentStyle = style;
    this.dialogTheme = dialogTheme;
    this.fontOffset = dialogHeight;
    this.themeContext = new ContextThemeWrapper(kIms, style.themeResId);
    KeyboardCache.reset();
    return true;
  }
  /**
   * Opens the toolbar panel. Its stub is sized to the card height and keyboard width before
   * inflating, as the inflated view takes over the stub's layout params, and it is inflated only
   * once. The panel is then coloured from the theme, the icon tints are stored, the shift key is
   * released and meta states cleared in the editor, the icons are tinted by whether the field and
   * the clipboard hold text, and the buttons get their listeners.
   */
  public final void applyTheme() {
    latinIme.inputFlagEnabled = Boolean.TRUE;
    getToolbarStub().getLayoutParams().height = getCardView().getHeight();
    getToolbarStub().getLayoutParams().width = getKeyboardView().getWidth();
    if (getToolbarStub().getParent() != null) {
      getToolbarStub().setOnInflateListener(new ViewStubBinder(this, 4));
      loadingView = getToolbarStub().inflate();
    }

    String themeType = themeInfo.getTheme_type();

    if (MessageFormatter.equalsResourceString(latinIme, R.string.diy_theme_type, themeType)) {
      fontPreviewHolder.rootView.setBackground(ColorUtil.loadDrawable(latinIme,
          themeInfo.getTheme_path() + themeInfo.getKeyboar_background_data().getConvenient_bg()
      ));
    } else {
      fontPreviewHolder.rootView.setBackgroundColor(ColorUtil.parseColor(themeInfo.getKeyboard_color_data().getBackground_color()));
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
    // A null key font colour fails here with NullPointerException before any icon is tinted.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyFontColor, "<this>");

    // The count 9 must match the length of the array above.
    for (int i = 0; i < 9; i++) {
      ColorUtil.setTint(iconViews[i], ColorUtil.parseColor(keyFontColor));
    }


    this.dialogWidth = ColorUtil.parseColor(latinIme.themeModel.getKeyboard_color_data().getSelected_item_tint());

    this.unselectedTintColor = ColorUtil.parseColor(latinIme.themeModel.getKeyboard_color_data().getUnselected_item_tint());

    this.secondaryUnselectedTint = ColorUtil.parseColor(latinIme.themeModel.getKeyboard_color_data().getUnselected_item_tint());
    this.keyTintCode = ColorUtil.parseColorOrBlack(latinIme.themeModel.getKeyboard_color_data().getUnselected_item_tint());

    this.clipboardIconSelected = ContextCompat.getDrawable(themeContext, R.drawable.ic_clipboard_center_unselected);
    this.clipboardIconUnselected = ContextCompat.getDrawable(themeContext, R.drawable.ic_clipboard_center_unselected);

    this.clipboardIconSelected.setTint(ColorUtil.parseColor(latinIme.themeModel.getKeyboard_color_data().getPrimary_color()));
    this.clipboardIconUnselected.setTint(ColorUtil.parseColor(latinIme.themeModel.getKeyboard_color_data().getSecondary_varient()));

    if (this.loadingView != null) {
      this.loadingView.setVisibility(View.VISIBLE);
    }
    latinIme.currentInputConnection = latinIme.getCurrentInputConnection();
    latinIme.selectionObserver =new KeyboardPanelVisibility(this);
    // Copies the title view's width into its height, which makes it square when the width is a
    // fixed size.
    this.fontPreviewHolder.titleView.getLayoutParams().height = this.fontPreviewHolder.titleView.getLayoutParams().width;

    DeviceInfo.tintViews(keyTintCode, this.fontPreviewHolder.image9, this.fontPreviewHolder.image6, this.fontPreviewHolder.image7, this.fontPreviewHolder.image8, this.fontPreviewHolder.image10);

    this.fontPreviewHolder.titleView.setBackgroundDrawable(this.clipboardIconUnselected);
    this.fontPreviewHolder.titleView.setTextColor(unselectedTintColor);

    this.fontPreviewHolder.image5.setVisibility(View.VISIBLE);
    this.fontPreviewHolder.image2.setVisibility(View.GONE);

    latinIme.suggestionEnabled = false;
    // release any pending shift state in the editor
    latinIme.getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SHIFT_LEFT));
    latinIme.getCurrentInputConnection().clearMetaKeyStates(KeyEvent.META_SHIFT_ON | KeyEvent.META_SYM_ON);

    this.isAnimating = false;

    // DeviceInfo.applyIcons tints image3 and image5 by whether the field holds text, and image4 by
    // whether the clipboard does.
    boolean editorHasText = hasEditorText();
    DeviceInfo.applyIcons(editorHasText, secondaryUnselectedTint, keyTintCode, this.fontPreviewHolder.image3, this.fontPreviewHolder.image5);
    DeviceInfo.applyIcons(hasClipboardText(), secondaryUnselectedTint, keyTintCode, this.fontPreviewHolder.image4);
    MessageFormatter.setTopBarClickListener(this, 28, fontPreviewHolder.backIcon);
    fontPreviewHolder.container4.setOnTouchListener(new RepeatingTouchListener(200, 100, new TopBarClickListener(this,29)));
    fontPreviewHolder.container1.setOnTouchListener(new RepeatingTouchListener(200, 100, new PanelActionListener(this, 0)));
    fontPreviewHolder.image3.setOnTouchListener(new RepeatingTouchListener(200, 100, new PanelActionListener(this, 1)));
    fontPreviewHolder.container3.setOnTouchListener(new RepeatingTouchListener(200, 100, new PanelActionListener(this, 2)));
    fontPreviewHolder.container2.setOnTouchListener(new RepeatingTouchListener(200, 100, new PanelActionListener(this, 3)));
    fontPreviewHolder.titleView.setOnClickListener(new PanelActionListener(this, 4));
    fontPreviewHolder.image5.setOnClickListener(new PanelActionListener(this, 5));
    MessageFormatter.setTopBarClickListener(this, 25, fontPreviewHolder.image2);
    MessageFormatter.setTopBarClickListener(this, 26, fontPreviewHolder.image4);
    MessageFormatter.setTopBarClickListener(this, 27, fontPreviewHolder.image10);
  }
  /**
   * Returns to the bare keyboard: the top bar and keyboard view are shown, and each feature panel
   * is hidden only when it exists and is showing. The clipboard stub is hidden through
   * ViewStub.setVisibility, which reaches the inflated panel.
   */
  public final void hidePanels() {
    ((MainKeyboardBinding) this.viewHolder.extraView).layoutThird.setVisibility(View.VISIBLE);
    if (this.getKeyboardView() != null) {
      this.getKeyboardView().setVisibility(View.VISIBLE);
    }
    if (this.loadingView != null && this.loadingView.getVisibility() == View.VISIBLE) {
      this.loadingView.setVisibility(View.GONE);
    }
    if (this.fontPanelRoot != null && this.fontPanelRoot.getVisibility() == View.VISIBLE) {
      this.fontPanelRoot.setVisibility(View.GONE);
    }
    if (latinIme.emojiKeyboardHelper.inflatedPanel != null && latinIme.emojiKeyboardHelper.inflatedPanel.getVisibility() == View.VISIBLE) {
      latinIme.emojiKeyboardHelper.inflatedPanel.setVisibility(View.GONE);
    }
    if (latinIme.emojiKeyboardHelper.gifPanel != null && latinIme.emojiKeyboardHelper.gifPanel.getVisibility() == View.VISIBLE) {
      latinIme.emojiKeyboardHelper.gifPanel.setVisibility(View.GONE);
    }
    if (latinIme.emojiKeyboardHelper.kamojiPanel != null && latinIme.emojiKeyboardHelper.kamojiPanel.getVisibility() == View.VISIBLE) {
      latinIme.emojiKeyboardHelper.kamojiPanel.setVisibility(View.GONE);
    }
    if (latinIme.emojiKeyboardHelper.textArtPanel != null && latinIme.emojiKeyboardHelper.textArtPanel.getVisibility() == View.VISIBLE) {
      latinIme.emojiKeyboardHelper.textArtPanel.setVisibility(View.GONE);
    }
    (((MainKeyboardBinding) this.viewHolder.extraView).stubSixth).setVisibility(View.GONE);
    if (this.getToolbarLayout().getVisibility() == View.VISIBLE) {
      this.getToolbarLayout().setVisibility(View.GONE);
    }
    if (this.panelBinding != null) {
      if (this.panelBinding.rootView != null && (this.panelBinding.rootView.getVisibility() == View.VISIBLE)) {
        this.panelBinding.rootView.setVisibility(View.GONE);
      }
    }
  }
  /**
   * Opens the themes screen through the splash redirect, started from the themed context.
   */
  public final void openThemes() {
    Intent panelIntent = createSplashIntent();
    panelIntent.putExtra(themeContext.getString(R.string.key_is_internal_redirect), latinIme.getString(R.string._true));
    panelIntent.putExtra(themeContext.getString(R.string.key_internal_external_value), themeContext.getString(R.string.enum_themes));
    themeContext.startActivity(panelIntent);
  }
  /**
   * Stores the theme and derives the colour fields the panels use: background to backgroundTint,
   * selected tint to defaultTextColor, unselected tint to accentColor, primary to backgroundColor,
   * secondary to normalBgColor and stroke to lastState. A model without colour data throws here.
   */
  public final void setThemeModel(ThemeInfoModel info) {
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
    return ((MainKeyboardBinding) this.viewHolder.extraView).frameContainer;
  }

  public final ViewStub getClipboardStub() {
    return ((MainKeyboardBinding) this.viewHolder.extraView).stubSixth;
  }

  public final ViewStub getStubView() {
    return ((MainKeyboardBinding) this.viewHolder.extraView).stubFourth;
  }
  public final AXSingleEmojiView getSingleEmojiView() {
    return ((MainKeyboardBinding) this.viewHolder.extraView).emojiView;
  }

  /**
   * Reloads the theme on the calling thread, then queues ThemeApplyTask on the single worker
   * thread; an exception from either step is printed and dropped.
   */
  public final void reloadAsync(boolean isNightMode) {
      try {
        this.loadCurrentTheme();
        this.executor.execute(new ThemeApplyTask(this, isNightMode,0));
      } catch (Exception e) {
        e.printStackTrace();
      }
  }
  public final ConstraintLayout getToolbarLayout() {
    return ((MainKeyboardBinding) this.viewHolder.extraView).layoutFourteenth;
  }

  /** The suggestion bar (linearLayoutSuggestion); the Ask AI panel hides it while it shows. */
  public final LinearLayoutCompat getSuggestionBar() {
    return ((MainKeyboardBinding) this.viewHolder.extraView).linearContainer;
  }
  /**
   * Removes the downloaded theme: its folder is deleted recursively, its row goes through the DAO,
   * the field is cleared and RemoteConfigClient.resetPrefs runs. Nothing happens when no theme is
   * held.
   */
  public final void deleteDownloadedTheme() {
    if (this.downloadedTheme != null) {
      FilesKt.deleteRecursively(new File(this.downloadedTheme.getThemePath()));
      this.currentTheme.deleteTheme(this.downloadedTheme.getThemeId());
      this.downloadedTheme = null;
      RemoteConfigClient.resetPrefs(latinIme);
    }
  }


  /**
   * True when nothing is selected and the extracted text is missing or blank; false with a
   * selection or with no input connection. When either text-before-cursor probe returns null, the
   * service's stored connection is refreshed from the current one.
   */
  public final boolean isInputEmpty() {
    if (this.getSelectedTextLength() > 0) {
      return false;
    } else {
      if (latinIme.getCurrentInputConnection() != null && (latinIme.getCurrentInputConnection().getTextBeforeCursor(5, 1) == null ||
          latinIme.currentInputConnection.getTextBeforeCursor(128, 1) == null))

        latinIme.currentInputConnection = latinIme.getCurrentInputConnection();
      if (latinIme.getCurrentInputConnection() != null) {
        CharSequence text = this.currentExtractedText().text;
        return text == null || StringUtils.isBlank(text.toString());
      } else {
        return false;
      }
    }
  }

  /** The view that plays a typed word's on-text animation: the keyboard view. */
  public final MainKeyboardView getEffectView() {
    return viewHolder != null ? getKeyboardView() : null;
  }

  /** Shows or hides the suggestion bar (TextChangeHandler hides it while the field is empty). */
  public final void setSuggestionBarVisible(boolean visible) {
    updateViewVisibility(visible);
  }

  /** The focused field is the app's own Ask AI prompt: the ask-AI icon and its badge are hidden and stilled. */
  public final void handleAskAiInput() {
    ((MainKeyboardBinding) viewHolder.extraView).imageTenth.setVisibility(View.GONE);
    ((MainKeyboardBinding) viewHolder.extraView).imageSecond.setVisibility(View.GONE);
    stopAskAiAnimation();
  }

  /** The ask-AI icon may be animated while the letter keyboard shows and no Ask AI panel is open. */
  public final boolean canAnimateAskAiStrip() {
    return viewHolder != null && getKeyboardView().getVisibility() == View.VISIBLE && !isAiEnabled();
  }

  /** Whether the keyboard's Ask AI panel is open; an answer that arrives after it closed is dropped. */
  public final boolean isAiEnabled() {
    return emojiOverlayView != null && emojiOverlayView.getVisibility() == View.VISIBLE;
  }

  /** Opens the paywall from the keyboard; openFrom names the limit or feature that led there. */
  public final void showMessage(String openFrom) {
    showPaywall(openFrom);
  }

  /**
   * Two spaces typed after text: with the double-space setting on they become ". " (double-space
   * period). The suggestion bar is hidden, as the word has ended.
   */
  public final void onDoubleSpace() {
    InputConnection connection = latinIme.getCurrentInputConnection();
    String key = ResourceUtils.getString(latinIme, R.string.pref_key_double_space);
    // The double-space period is off unless the preference is stored as true.
    if (connection != null && (Boolean) PreferenceStore2.getOrLoad(Boolean.FALSE, key)) {
      // The delete and the commit are batched so the editor applies them as one change: "hi"
      // followed by two spaces becomes "hi. ".
      connection.beginBatchEdit();
      connection.deleteSurroundingText(2, 0);
      connection.commitText(". ", 1);
      connection.endBatchEdit();
    }
    // The suggestion bar is hidden whether or not the period was inserted.
    updateViewVisibility(false);
  }
}
