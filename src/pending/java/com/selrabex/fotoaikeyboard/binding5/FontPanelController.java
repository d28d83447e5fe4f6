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
import com.selrabex.fotoaikeyboard.extensions.TimeUtils;
import com.selrabex.fotoaikeyboard.firebase.RemoteConfigProvider;
import com.selrabex.fotoaikeyboard.binding.StickerGridBinding;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;
import com.selrabex.fotoaikeyboard.keyboardstate.KeyboardStateListener;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import com.selrabex.fotoaikeyboard.paywall.CallbackAdapter;
import com.selrabex.fotoaikeyboard.storage.DatabaseAccess;
import com.selrabex.fotoaikeyboard.storage.DownloadedThemeDao;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.databinding.FontPanelBinding;
import com.selrabex.fotoaikeyboard.binding3.ImageGridBinding;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.binding3.ScreenPackagesBinding;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardPanel;
import com.selrabex.fotoaikeyboard.download.FontDownloader;
import com.selrabex.fotoaikeyboard.layout.LayoutHelper;
import com.selrabex.fotoaikeyboard.layout.LayoutListener;
import com.selrabex.fotoaikeyboard.instafont.FontListManager;
import com.selrabex.fotoaikeyboard.instafont.InstaFontAdapter;
import com.selrabex.fotoaikeyboard.hourlybanner.HourlyBannerHelper;
import com.selrabex.fotoaikeyboard.feedback4.SubtypeManager;
import com.selrabex.fotoaikeyboard.navigation.AppNavigator;
import com.selrabex.fotoaikeyboard.startup2.ViewLifecycleState;
import com.selrabex.fotoaikeyboard.configclient.RemoteConfigClient;
import com.selrabex.fotoaikeyboard.askai.AskAiKeyboardView;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import com.selrabex.fotoaikeyboard.compat.ContextColors;
import com.selrabex.fotoaikeyboard.storage.CursorUtil;
import com.selrabex.fotoaikeyboard.json.JsonParser;
import com.selrabex.fotoaikeyboard.format.MessageFormatter;
import com.selrabex.fotoaikeyboard.imaging.ColorUtil;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

/**
 * Keyboard-side controller for the font and theme panels; one shared instance is held in the
 * static field instance, and it reacts to layout and keyboard-state callbacks.
 */
public final class FontPanelController implements LayoutListener, KeyboardStateListener {
    public static boolean isFloating;
    public static boolean isOneHanded;
    public static final FontPanelController instance = new FontPanelController();
    public LatinIME latinIme;
    public ClipboardPanel floatingState;
    public MultiLayoutBinding panelLayout;
    public KeyboardStyle currentStyle;
    public ContextThemeWrapper themeContext;
    public ThemeItemBinding viewHolder;
    public int fontIndex;
    public StickerGridBinding fontPanelListener;
    public EmptyStateBinding headerBinding;
    public ScreenPackagesBinding panelBinding;
    public View emojiOverlayView;
    public View fontPanelRoot;
    public View fontInflatedView;
    public View fontOverlayView;
    public OneHandedHelper fontListSource;
    public ThemeInfoModel themeInfo;
    public int defaultTextColor;
    public int backgroundTint;
    public int accentColor;
    public RCAppUpdateModel appUpdateModel;
    public int normalBgColor;
    public int backgroundColor;
    public int lastState;
    public View updateBanner;
    public String gamezoneUrl;
    public AskAiKeyboardView backgroundStyler;
    public FontListManager fontInstaManager;
    public InstaFontAdapter fontAdapter;
    public ViewLifecycleState fontPresenter;
    public FontPanelBinding fontDownloader;
    public Drawable clipboardIconSelected;
    public ImageGridBinding fontPreviewHolder;
    public Drawable clipboardIconUnselected;
    public int unselectedTintColor;
    public int secondaryUnselectedTint;
    public int keyTintCode;
    public float fontScale;
    public SubtypeManager keyboardLayout;
    public KeyboardCache keyboardCache;
    public Dialog dialog;
    public LayoutHelper keyboardLayoutState;
    public int dialogTheme;
    public int dialogWidth;
    public int fontOffset = 0;
    public final DatabaseAccess fontLoadState = new DatabaseAccess(11);
    public ArrayList pendingItems = new ArrayList<>();
    public View emptyStateView = null;
    public HashMap cache = null;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public RoomAppSingleton appDatabase = null;
    public DownloadedThemeDao currentTheme = null;
    public DownloadedThemeEntity downloadedTheme = null;
    public int retryCount = 0;
    public boolean isFirstLaunch = true;
    public HourlyBannerHelper pendingAction = null;
    public boolean isLoading = false;
    public final RemoteConfigManager animator = new RemoteConfigManager();
    public boolean isAnimating = false;
    public boolean isSelected = false;
    public View loadingView = null;
    public int previewIndex = 0;

    public static int getIntSetting(int defaultValue, String key) {
        LinkedHashMap map = PreferenceStore2.cache;
        // The stored value is cast to Integer, then parsed as a float and truncated; for example,
        // a stored 42 becomes "42", then 42.0f, then 42. A value of another type fails the cast.
        return (int) Float.parseFloat(((Integer) PreferenceStore2.getOrLoad(defaultValue, key)).toString());
    }

    public static void logFontAction(String name, String action) {
        Bundle bundle = TimeUtils.bundleOf("name", name);
        int length = action.length();
        int codePointAt;
        // Walks the text by code point, so a surrogate pair counts as one step. The "action" key
        // is added only if the text holds at least one non-whitespace character; an empty or
        // all-blank action logs the event with only "name".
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

    public final void applyInstaFont(ItemInstaFont font) {
        if (AppUtilsKt.isNetworkConnected(latinIme)) {
            // The paywall path applies only to a free user picking a premium font while typing
            // into another app's editor; inside this app's own screens premium fonts skip it.
            if (!AppUtilsKt.isSubscribed(themeContext) && font.getItemType().equalsIgnoreCase("premium")
                    && !latinIme.getCurrentInputEditorInfo().packageName
                    .equalsIgnoreCase(latinIme.getPackageName())) {
                RemoteConfigManager configManager = RemoteConfigProvider.getRemoteConfig();
                String s = ResourceUtils.getString(latinIme,
                        R.string.remove_keyboard_paywall_dialog);
                RemoteConfigClient client = configManager.remoteConfig;
                // Remote config decides between the paywall dialog and the in-keyboard
                // layoutSecond prompt. A null config client falls back to the prompt.
                if (client != null && client.isEnabled(s)) {
                    showPaywall(latinIme.getString(R.string.kb_drc_insta_font));
                } else {
                    ((MainKeyboardBinding) viewHolder.extraView).layoutSecond.setVisibility(0);
                }
            }
            // The downloading toast is shown only for non-premium items. Premium items still fall
            // through to the download below, even after the paywall branch.
            if (!font.getItemType().equalsIgnoreCase("premium")) {
                LatinIME ime = latinIme;
                Toast.makeText(ime, ContextColors.getString(ime, R.string.downloading), 0)
                        .show();
            }
            LatinIME ime = latinIme;
            FontActionCallback callback = new FontActionCallback(1, this, font);
            OkHttpClient client = FontDownloader.httpClient;
            String fontFile = font.getFontFile();
            // The font file is read twice, once for the URL and once for the destination name, and
            // each read is null-checked. A missing file name throws before any download starts.
            Objects.requireNonNull(fontFile);
            String fontFile1 = font.getFontFile();
            Objects.requireNonNull(fontFile1);
            FontDownloader.download(fontFile,
                    CursorUtil.getFontDestination(ime,
                    CursorUtil.toFile(fontFile1)), new CallbackAdapter(8, callback));
        } else {
            // When offline nothing is downloaded and only an error toast is shown.
            LatinIME ime = latinIme;
            ToastUtils.showToast(ime,
                    ResourceUtils.getString(ime, R.string.error_network_connection));
        }
    }

    /**
     * Rebuilds the theme model from the theme folder named in preferences, points portrait and
     * landscape drawable paths into that folder, then saves the model as JSON under the
     * theme-model key. Any failure, such as a missing data.json, is printed and leaves the saved
     * model unchanged.
     */
    public final void loadCurrentTheme() {
        try {
            LinkedHashMap map = PreferenceStore2.cache;
            // An empty default means an unset preference gives paths directly under the themes
            // directory.
            String s = (String) PreferenceStore2.getOrLoad("",
                    latinIme.getString(R.string.default_theme_name));
            (themeInfo = AppNavigator.loadThemeInfo(CursorUtil.getThemesDirectory(latinIme) + "/" + s
                    + "/data.json"))
                    .setTheme_path(CursorUtil.getThemesDirectory(latinIme) + "/" + s
                    + "/key/drawable/");
            themeInfo.setLand_theme_path(CursorUtil.getThemesDirectory(latinIme) + "/" + s
                    + "/key/drawable-land/");
            String s1 = ResourceUtils.getString(latinIme, R.string.pref_key_theme_model);
            PreferenceStore2.write(new JsonParser()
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
     * Never returns null. A missing connection or a null extracted text both yield an empty
     * ExtractedText, so callers must still null-check its text field.
     */
    public final ExtractedText currentExtractedText() {
        if (latinIme.getInputConnection() == null) {
            return new ExtractedText();
        }
        return latinIme.getInputConnection().getExtractedText(new ExtractedTextRequest(), 1) == null ? new ExtractedText()
                : latinIme.getInputConnection().getExtractedText(new ExtractedTextRequest(), 1);
    }

    public final ViewStub getThemeStub() {
        return ((MainKeyboardBinding) viewHolder.extraView).stubSeventh;
    }

    /**
     * Returns null when the view holder is not bound yet, so callers must handle a null keyboard.
     */
    public final KeyTargetsGroup getKeyboard2() {
        if (getKeyboardView() == null) {
            return null;
        }
        return getKeyboardView().getKeyboard();
    }

    public final MainKeyboardView getKeyboardView() {
        ThemeItemBinding holder = viewHolder;
        if (holder == null) {
            return null;
        }
        return ((MainKeyboardBinding) holder.extraView).keyboardView;
    }

    public final Intent createSplashIntent() {
        // Set before launching so the ad module does not show an app-open ad when the app comes
        // forward from the keyboard.
        AdModuleController.Companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(true);
        Intent intent = new Intent(latinIme, SplashActivity.class);
        // This flag value is passed as given and replaces any flags already on the intent.
        intent.setFlags(268468224);
        intent.putExtra(latinIme.getString(R.string.key_from_keyboard), true);
        return intent;
    }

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
     * Returns 0 when there is no input connection or no extracted text. The length is counted
     * after normalization, so it can differ from the raw text length.
     */
    public final int getTextLength() {
        InputConnection connection = latinIme.getInputConnection();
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

    public final void refreshVisibility() {
        // Acts only while the keyboard is visible and no floating dialog is showing; otherwise it
        // does nothing.
        if (latinIme.isKeyboardVisible && !floatingState.isDialogShowing()) {
            if (latinIme.keyboardState.currentEditor != null) {
                getContentContainer().setVisibility(8);
            }
            // A ViewStub with no parent has already been inflated and replaced, so only then is it
            // safe to hide through the stub reference.
            if (getBackgroundStub().getParent() == null) {
                getBackgroundStub().setVisibility(8);
            }
            if (getOverlayStub().getParent() == null) {
                getOverlayStub().setVisibility(8);
            }
            // The input view is hidden before the keyboard is refreshed.
            latinIme.setInputViewShown(false);
            refreshKeyboard();
        }
    }

    /**
     * The header and panel bindings may be null if never inflated; each is hidden only when it
     * exists and is currently visible (0 is VISIBLE, 8 is GONE).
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

    public final void applyThemeColors() {
        LinkedHashMap map = PreferenceStore2.cache;
        String s = ResourceUtils.getString(latinIme, R.string.pref_key_fancy_font_id);
        String s1 = (String) PreferenceStore2.getOrLoad(ContextColors.getString(latinIme,
                R.string.default_instafont_id), s);
        // The eighth stub is inflated only once: after inflation it has no parent. The inflate
        // listener must be attached before inflate() for it to fire.
        if (((MainKeyboardBinding) latinIme.fontPanel.viewHolder.extraView).stubEighth.getParent()
                != null) {
            ((MainKeyboardBinding) latinIme.fontPanel.viewHolder.extraView).stubEighth
                    .setOnInflateListener(new ViewStubBinder(this, 0));
            fontPanelRoot = ((MainKeyboardBinding) latinIme.fontPanel.viewHolder.extraView).stubEighth
                    .inflate();
        }
        ThemeInfoModel model = themeInfo;
        // DIY themes take images from the theme folder: the convenient background as a drawable,
        // and the panel colour derived from the decoded main background bitmap. Other or unknown
        // themes use the flat background tint.
        if (model != null && model.getTheme_type() != null) {
            String theme_type = themeInfo.getTheme_type();
            if (MessageFormatter.isDiyTheme(latinIme, R.string.diy_theme_type, theme_type)) {
                ((AppCompatImageView) panelLayout.contentLayout)
                        .setBackground(ColorUtil.loadDrawable(latinIme,
                        themeInfo.getTheme_path() + themeInfo.getKeyboar_background_data().getConvenient_bg()));
                ((RelativeLayout) panelLayout.dataView)
                        .setBackgroundColor(com.facebook.appevents.OooOO0.OooO0OO(BitmapFactory.decodeFile(themeInfo.getTheme_path()
                        + themeInfo.getKeyboar_background_data().getMain_background())));
            } else {
                ((AppCompatImageView) panelLayout.contentLayout).setBackgroundColor(backgroundTint);
                ((RelativeLayout) panelLayout.dataView).setBackgroundColor(backgroundTint);
            }
        } else {
            ((AppCompatImageView) panelLayout.contentLayout).setBackgroundColor(backgroundTint);
            ((RelativeLayout) panelLayout.dataView).setBackgroundColor(backgroundTint);
        }
        // The background and icon drawables are tinted in place with SRC_IN. Both must be
        // non-null, or this throws.
        Drawable background = ((AppCompatImageView) panelLayout.extraView).getBackground();
        int color = normalBgColor;
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
        background.setColorFilter(color, mode);
        ((AppCompatImageView) panelLayout.extraView).getDrawable().setColorFilter(accentColor, mode);
    }
}
