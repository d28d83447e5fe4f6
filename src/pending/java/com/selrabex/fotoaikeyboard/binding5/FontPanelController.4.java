package com.selrabex.fotoaikeyboard.binding5;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.example.basemodule.firebase.rc_model.RCAppUpdateModel;
import com.foto.ai.keyboard.R;
import com.selrabex.emoji.emojiview.view.AXSingleEmojiView;
import com.selrabex.fotoaikeyboard.MyApp;
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.MainKeyboardView;
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.InputView;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.appcontext.AppContextProvider;
import com.selrabex.fotoaikeyboard.assetsync.AppHolder;
import com.selrabex.fotoaikeyboard.binding.FaceStickersBinding;
import com.selrabex.fotoaikeyboard.binding3.ScreenPackagesBinding;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;
import com.selrabex.fotoaikeyboard.click.ClickListener;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardChangeListener;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardCheckListener;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardPanel;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardViewModel;
import com.selrabex.fotoaikeyboard.clipboard.MenuClickAction;
import com.selrabex.fotoaikeyboard.data.ClickCallback;
import com.selrabex.fotoaikeyboard.data.ModelProvider;
import com.selrabex.fotoaikeyboard.data.ModelStore;
import com.selrabex.fotoaikeyboard.storage.DatabaseAccess;
import com.selrabex.fotoaikeyboard.editor.KeyboardEditor;
import com.selrabex.fotoaikeyboard.clipboard2.ClipboardViewModelFactory;
import com.selrabex.fotoaikeyboard.instafont.FontListManager;
import com.selrabex.fotoaikeyboard.kotlinutil.ClassLookup;
import com.selrabex.fotoaikeyboard.layout.ScreenLayoutBinding;
import com.selrabex.fotoaikeyboard.listeners.LayoutListener;
import com.selrabex.fotoaikeyboard.prefs.ClipboardPrefs2;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import com.selrabex.fotoaikeyboard.startup.AppStartupTask;
import com.selrabex.fotoaikeyboard.state.KeyboardStateListener;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper;
import com.selrabex.fotoaikeyboard.toolbar.TopMenuHelper;
import com.selrabex.fotoaikeyboard.tree.ViewLookup;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;
import com.selrabex.fotoaikeyboard.util.ResourceUtils;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.binding.StickerGridBinding;
import java.util.LinkedHashMap;

/**
 * Builds and wires the keyboard's input view and its clipboard panel. It also keeps the view
 * bindings and panel state that later listener callbacks use.
 */
public final class FontPanelController implements LayoutListener, KeyboardStateListener {
    public LatinIME ime;
    public ThemeItemBinding viewHolder;
    public final DatabaseAccess fontLoadState = new DatabaseAccess(11);
    public RCAppUpdateModel appUpdateModel;
    public Dialog dialog;
    public View emptyStateView = null;
    public ScreenPackagesBinding panelBinding;
    public ClipboardPanel floatingState;
    public Drawable drawable;
    public String gamezoneUrl;
    /**
     * Bound to the main looper, so posted work runs on the UI thread that owns the inflated views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int retryCount = 0;
    public final RemoteConfigManager animator = new RemoteConfigManager();
    public ThemeInfoModel themeInfo;
    public ContextThemeWrapper themeContext;
    public FontListManager fontInstaManager;
    public StickerGridBinding fontPanelListener;
    public int defaultTextColor;

    /**
     * Static, so every instance of this controller shares these values. They are reloaded from
     * preferences on each call to createInputView.
     */
    public static boolean isFloating, isOneHanded;

    /**
     * Inflates input_view with the theme context, checks that every required child view exists,
     * and builds the typed bindings. It then applies the saved floating or one-handed mode, wires
     * the clipboard panel and attaches the top menu icons. A missing view id in the layout makes
     * this throw a NullPointerException that names the resource, rather than failing later on a
     * null field.
     */
    public final InputView createInputView(int themeStyleResId) {
        // Called with false before any views are rebuilt, so the IME does not act on input-view
        // state that is about to be replaced.
        this.ime.updateInputViewState(false);

        RemoteConfigManager manager = animator;
        // The config is fetched first, so the model getters below read values from this fetch.
        manager.fetchRemoteConfig();

        this.appUpdateModel = manager.getAppUpdateModel(ResourceUtils.getString(ime, R.string.const_rc_app_update));

        // Falls back to an empty string when the common-details model or its URL cannot be read.
        // Any exception in that lookup is swallowed, so a bad remote value never stops the
        // keyboard from being created.
        String gamezoneUrl = "";
        try {
            gamezoneUrl = manager.getCommonDetailsModel(
                    ResourceUtils.getString(RemoteConfigManager.getAppContext(),
                            R.string.const_rc_configuration_base_data)
            ).getGamezone_url();
        } catch (Exception ignored) {
        }
        this.gamezoneUrl = gamezoneUrl;

        MyApp instance = MyApp.instance;
        // Posted to the main thread rather than run inline, so it runs after this method returns.
        ThemeDownloadHelper.postToMainThread(new AppStartupTask(AppContextProvider.getAppInstance(), 2));

        KeyboardStyle keyboardStyle = KeyboardStyle.defaultStyle();
        // Must run before the inflate below. The inflate reads themeContext, which applyStyle is
        // expected to set from themeStyleResId.
        this.applyStyle(ime, keyboardStyle, themeStyleResId);

        // Inflated with no parent and attachToRoot false. The IME attaches the returned InputView
        // itself, and the layout params of the root are not resolved against a parent here.
        View view = LayoutInflater.from(themeContext).inflate(R.layout.input_view, null, false);
        InputView inputView = (InputView) view;


        // The keyboard frame is looked up from the inflated root. Almost every later lookup
        // searches inside this CardView, so its ids only need to be unique within the card.
        View findView = ViewLookup.findView(R.id.main_keyboard_frame, view);
        if (findView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.main_keyboard_frame)));
        }
        CardView cardView = (CardView) findView;
        int i = R.id.appCompatImageView;
        // Some lookups only assert that the view exists and keep no reference. They still guard
        // the layout contract, so removing such a view from the layout fails here at creation.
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
        // The face-stickers sub-layout is checked as one unit. Its own children are then looked up
        // inside findView3, not inside the card, so their ids only need to be unique within that
        // sub-layout.
        int i78 = R.id.layoutFaceStickers;
        View findView3 = ViewLookup.findView(R.id.layoutFaceStickers, cardView);
        if (findView3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(i78)));
        }
        // Cast only after the null check. The same ConstraintLayout is passed twice to
        // FaceStickersBinding, as its root and as its container.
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
        // The trailing 8 is passed through to the binding as given. Its meaning lives in
        // FaceStickersBinding.
        FaceStickersBinding faceStickersBinding = new FaceStickersBinding(constraintLayout41, constraintLayout41, appCompatImageView32, appCompatImageView33, appCompatImageView34, 8);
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
        // Arguments are positional and must stay in the exact order of the MainKeyboardBinding
        // constructor. Many arguments share a type (ConstraintLayout, AppCompatImageView,
        // ViewStub), so a swap would still compile but bind the wrong view.
        MainKeyboardBinding mainKeyboardBinding = new MainKeyboardBinding(cardView, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6, constraintLayout7, constraintLayout8, constraintLayout9, constraintLayout10, constraintLayout11, constraintLayout12, constraintLayout13, appCompatTextView, appCompatTextView2, appCompatImageView, constraintLayout15, aXSingleEmojiView, frameLayout, findView2, constraintLayout16, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatImageView6, constraintLayout17, appCompatTextView3, appCompatImageView7, appCompatImageView8, appCompatImageView9, appCompatImageView10, appCompatImageView11, appCompatImageView12, appCompatImageView13, appCompatImageView14, appCompatImageView15, appCompatImageView16, appCompatImageView17, appCompatImageView18, appCompatImageView19, appCompatImageView20, appCompatImageView21, appCompatImageView22, appCompatImageView23, appCompatImageView24, appCompatImageView25, appCompatImageView26, appCompatImageView27, appCompatImageView28, appCompatImageView29, appCompatImageView30, appCompatImageView31, mainKeyboardView, faceStickersBinding, linearLayoutCompat, recyclerView2, constraintLayout42, appCompatImageView35, appCompatImageView36, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8, appCompatTextView9, constraintLayout49, constraintLayout50, findView4, findView5, viewStub, viewStub2, viewStub3, viewStub4, viewStub5, viewStub6, viewStub7, viewStub8, viewStub9, viewStub10, viewStub11, viewStub12, viewStub13, viewStub14);
        int i150 = R.id.viewFloatingIndicator;
        // Searched from the root view, not the card. This view sits outside main_keyboard_frame in
        // the layout.
        View findView6 = ViewLookup.findView(R.id.viewFloatingIndicator, view);
        if (findView6 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i150)));
        }
        // viewHolder is replaced on every call. Code that reads it afterwards, such as the
        // clipboard panel and the menu listeners, sees only the newest views.
        this.viewHolder = new ThemeItemBinding(inputView, inputView, mainKeyboardBinding, findView6, 6);
        ((MainKeyboardBinding) viewHolder.extraView).keyboardView.setKeyboardActionListener(ime);

        LinkedHashMap map = PreferenceStore2.cache;
        String key = ResourceUtils.getString(ime, R.string.pref_key_keyboard_floating);

        // Both modes default to false when no preference is stored.
        isFloating = (Boolean) PreferenceStore2.getOrLoad(false, key);

        isOneHanded = (Boolean) PreferenceStore2.getOrLoad(
                false,
                ResourceUtils.getString(ime, R.string.pref_key_keyboard_one_handed)
        );

        // Floating mode takes precedence. When both preferences are true, only the floating layout
        // is applied, and the one-handed layout is skipped.
        if (isFloating) {
            applyFloating(false, true);
        } else if (isOneHanded) {
            applyOneHanded(true);
        }

        // A new panel is created per call from the IME's current keyboard view holder.
        // floatingState always points at the panel for the latest view.
        ClipboardPanel clipboardPanel = new ClipboardPanel(ime.keyboardViewHolder);

        floatingState = clipboardPanel;
        // Distinct animators for showing (0) and hiding (1) the panel are set before any wiring
        // below can trigger them.
        clipboardPanel.fadeInAnimator = new FadeAnimator(0);
        clipboardPanel.fadeOutAnimator = new FadeAnimator(1);

        // The clipboard panel lives in a view stub; inflate it once and wire up its controls.
        if (((MainKeyboardBinding) viewHolder.extraView).stubSixth.getParent() != null) {
            emptyStateView = ((MainKeyboardBinding) viewHolder.extraView).stubSixth.inflate();
        }

        // If the stub was not inflated in this call, emptyStateView keeps whatever it held before.
        // While that value is null, the clipboard wiring below is skipped entirely.
        View clipboardRoot = emptyStateView;
        if (clipboardRoot != null) {
            // clipboardId is reused for each lookup, so the exception message names the id that
            // was just searched.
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
            // The stub's inflated root must be a ConstraintLayout, or this cast throws
            // ClassCastException. It is passed as both the first and the last binding argument.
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
            // The context and binding are set on the panel before the view model and listeners.
            // The listeners read them through the panel.
            floatingState.mContext = themeContext;
            floatingState.viewStubLayoutBinding = screenLayoutBinding;
            ModelStore modelStore = new ModelStore();
            Application application = AppHolder.application;
            ClipboardViewModelFactory viewModelFactory = new ClipboardViewModelFactory(application);
            // The view model is requested from a new ModelStore created just above, using a
            // factory built on the application. It is not tied to an activity's store.
            floatingState.viewModel = (ClipboardViewModel) new ModelProvider(modelStore, viewModelFactory, 0)
                    .get(ClassLookup.kotlinClassOf(ClipboardViewModel.class));
            floatingState.clipboardPrefs = new ClipboardPrefs2(12);
            ScreenLayoutBinding layoutBinding = floatingState.viewStubLayoutBinding;
            View dialogOverlay = layoutBinding.dialogView;
            // Starts with the dialog overlay hidden, whatever visibility the layout declared.
            if (dialogOverlay.getVisibility() == View.VISIBLE) {
                dialogOverlay.setVisibility(View.GONE);
            }
            // Each MenuClickAction shares the same panel and is told apart by its index: overlay
            // 0, back 1, close selection 2, edit 3, add 4, delete 5, pin 6. An index must stay
            // with its view, because the action branches on it.
            ViewUtils.setSafeClickListener(dialogOverlay, new MenuClickAction(floatingState, 0));
            ViewUtils.setSafeClickListener(layoutBinding.imgClipboardBack, new MenuClickAction(floatingState, 1));
            ViewUtils.setSafeClickListener(layoutBinding.imgCloseSelection, new MenuClickAction(floatingState, 2));
            ViewUtils.setSafeClickListener(layoutBinding.imgEdit, new MenuClickAction(floatingState, 3));
            ViewUtils.setSafeClickListener(layoutBinding.imgAdd, new MenuClickAction(floatingState, 4));
            // The switch listener gets the binding directly, so it can update the panel's views
            // when the toggle changes.
            layoutBinding.switchTurnOnClipboard.setOnCheckedChangeListener(new ClipboardCheckListener(1, floatingState, layoutBinding));
            // The turn-on button uses a ClickCallback with code 14 instead of a MenuClickAction,
            // passing both the panel and the binding.
            ViewUtils.setSafeClickListener(layoutBinding.bnTurnOnClipboard, new ClickCallback(14, floatingState, layoutBinding));
            ViewUtils.setSafeClickListener(layoutBinding.imgDelete, new MenuClickAction(floatingState, 5));
            ViewUtils.setSafeClickListener(layoutBinding.imgPin, new MenuClickAction(floatingState, 6));
            floatingState.keyboardEditor = new KeyboardEditor(this);

            // Runs after the prefs, view model and listeners are in place, so the initial toggle
            // state is drawn from current settings.
            floatingState.updateToggleState();

            ((MainKeyboardBinding) viewHolder.extraView).actionView.setOnClickListener(new ClickListener(this, 9));
            ((MainKeyboardBinding) viewHolder.extraView).stubSixth.setVisibility(View.GONE);
            ((MainKeyboardBinding) viewHolder.extraView).keyboardView.setVisibility(View.VISIBLE);
            ((MainKeyboardBinding) viewHolder.extraView).layoutThird.setVisibility(View.VISIBLE);

            ClipboardManager clipboardManager = null;

            Context context = floatingState.mContext;
            // The instanceof check also covers a null return, so no clipboard listener is added
            // when the service is unavailable.
            Object systemService = context.getSystemService("clipboard");
            if (systemService instanceof ClipboardManager) {
                clipboardManager = (ClipboardManager) systemService;
            }
            if (clipboardManager != null) {
                // A new primary-clip listener is added on each call in which the clipboard panel
                // is wired. It is tied to the panel that is current at that time.
                clipboardManager.addPrimaryClipChangedListener(new ClipboardChangeListener(clipboardManager, floatingState));
            }
        }


        // Indices 0 to 5 select the action TopMenuHelper binds to each toolbar icon. The index
        // must stay with its view.
        TopMenuHelper.attach(this, 0, ((MainKeyboardBinding) viewHolder.extraView).imageTwentyFirst);
        TopMenuHelper.attach(this, 1, ((MainKeyboardBinding) viewHolder.extraView).imageThirtyFirst);
        TopMenuHelper.attach(this, 2, ((MainKeyboardBinding) viewHolder.extraView).imageTenth);
        TopMenuHelper.attach(this, 3, ((MainKeyboardBinding) viewHolder.extraView).imageTwentyThird);
        TopMenuHelper.attach(this, 4, ((MainKeyboardBinding) viewHolder.extraView).imageThirtieth);
        TopMenuHelper.attach(this, 5, ((MainKeyboardBinding) viewHolder.extraView).imageTwentySecond);

        FontListManager fontListManager = this.fontInstaManager;
        // fontInstaManager may not exist yet on first creation. When it does, loaded is cleared so
        // the font list is treated as not yet loaded for the newly inflated views.
        if (fontListManager != null) {
            fontListManager.loaded = false;
        }
        // rootGroup is the same inflated InputView passed into ThemeItemBinding, so the caller
        // gets the view built in this call.
        return (InputView) viewHolder.rootGroup;
    }

}
