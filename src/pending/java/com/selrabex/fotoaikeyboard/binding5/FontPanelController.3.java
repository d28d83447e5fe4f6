package com.selrabex.fotoaikeyboard.binding5;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;

import com.example.basemodule.firebase.rc_model.RCAppRedirectorModel;
import com.example.basemodule.firebase.rc_model.RCAppUpdateModel;
import com.example.basemodule.room.RoomAppSingleton;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.app.AppContextHolder;
import com.selrabex.fotoaikeyboard.askai.AskAiKeyboardView;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.color.ColorUtil;
import com.selrabex.fotoaikeyboard.event.KeyInfo;
import com.selrabex.fotoaikeyboard.feedback4.SubtypeManager;
import com.selrabex.fotoaikeyboard.firebase.RemoteConfigManager;
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.listener.KeyboardStateListener;
import com.selrabex.fotoaikeyboard.locale.LocaleUtils;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.navigation.NavigationUtils;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.resource.ResourceUtils;
import com.selrabex.fotoaikeyboard.storage.DatabaseAccess;
import com.selrabex.fotoaikeyboard.state.KeyboardLayoutState;
import com.selrabex.fotoaikeyboard.state.LayoutListener;
import com.selrabex.fotoaikeyboard.strings.StringUtils;
import com.selrabex.fotoaikeyboard.subtype.KeyboardSubtype;
import com.selrabex.fotoaikeyboard.callbacks.ViewPostTask;
import com.selrabex.fotoaikeyboard.text.MessageFormatter;
import com.selrabex.fotoaikeyboard.util.KeyboardMetrics;
import com.selrabex.fotoaikeyboard.util.ToastUtils;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.xmlpull.v1.XmlPullParserException;

public final class FontPanelController implements LayoutListener, KeyboardStateListener {

    public int lastState;
    public ThemeItemBinding viewHolder;
    public SubtypeManager keyboardLayout;
    public boolean isLoading = false;
    public KeyboardLayoutSet keyboardCache;
    public String gamezoneUrl;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public HashMap cache = null;
    public final DatabaseAccess fontLoadState = new DatabaseAccess(11);
    public AskAiKeyboardView backgroundStyler;
    public RoomAppSingleton appDatabase = null;
    public KeyboardLayoutState keyboardLayoutState;
    public static boolean isOneHanded;
    public ThemeInfoModel themeInfo;
    public View updateBanner;
    public LatinIME keyboardService;
    public ContextThemeWrapper themeContext;
    public KeyboardStyle currentStyle;
    public int normalBgColor;
    public int fontIndex;
    public RCAppUpdateModel appUpdateModel;

    public final Boolean showAppUpdateBanner(LatinIME latinIME) {
        RCAppRedirectorModel appRedirectorModel = RemoteConfigManager.getInstance().getAppRedirectorModel(latinIME);
        // A non-live app takes priority and always reports the banner as shown, skipping the
        // update checks.
        if (!appRedirectorModel.isApplicationLive()) {
            ((MainKeyboardBinding) this.viewHolder.extraView).layoutThird.post(new ViewPostTask(this, appRedirectorModel, latinIME, 28));
            return Boolean.TRUE;
        }
        Boolean shown;
        // The update banner is hidden outright when the app is not from the store and
        // remote-config updates are disabled. Otherwise it shows only when the version from
        // ToastUtils is below the configured version code.
        if (!NavigationUtils.isInstalledFromStore(this.keyboardService) && !RemoteConfigManager.getInstance().getAppUpdateModel(ResourceUtils.getString(AppContextHolder.getContext(), R.string.const_rc_app_update)).getUpdate_enable()) {
            ((MainKeyboardBinding) this.viewHolder.extraView).layoutEighteenth.setVisibility(8);
            shown = Boolean.FALSE;
        } else if (ToastUtils.getAndroidVersion(this.keyboardService) < Integer.valueOf(this.appUpdateModel.getVersion_code()).intValue()) {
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

    public final void applyThemeBackground() {
        if (themeInfo == null) {
            return;
        }
        // DIY themes load a background image from the theme path. Other themes clear the image so
        // only the color is used.
        if (MessageFormatter.matchesString(keyboardService, R.string.diy_theme_type, themeInfo.getTheme_type())) {
            backgroundStyler.background = ColorUtil.loadDrawable(keyboardService, themeInfo.getTheme_path() + themeInfo.getKeyboar_background_data().getConvenient_bg());
            // The color is kept from any earlier call when the theme model has no background
            // color.
            if (keyboardService.themeModel != null && keyboardService.themeModel.getKeyboard_color_data() != null && keyboardService.themeModel.getKeyboard_color_data().getBackground_color() != null) {
                backgroundStyler.chatLimitCount = ColorUtil.parseColor(keyboardService.themeModel.getKeyboard_color_data().getBackground_color());
            }
        } else {
            backgroundStyler.background = null;
            if (keyboardService.themeModel != null && keyboardService.themeModel.getKeyboard_color_data() != null && keyboardService.themeModel.getKeyboard_color_data().getBackground_color() != null) {
                backgroundStyler.chatLimitCount = ColorUtil.parseColor(keyboardService.themeModel.getKeyboard_color_data().getBackground_color());
            }
        }
        AskAiKeyboardView styler = backgroundStyler;
        try {
            EmptyStateBinding binding = styler.binding;
            Drawable drawable = styler.background;
            // An image background takes precedence over the color.
            if (drawable != null) {
                binding.root.setBackground(drawable);
            } else {
                binding.root.setBackground(null);
                View view = binding.root;
                Integer backgroundColor = styler.chatLimitCount;
                Integer nonZeroColor = null;
                // Unboxing throws if chatLimitCount was never set. The catch below then only logs
                // it and leaves the previous background.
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

    public final boolean hasClipboardText() {
        ClipboardManager clipboardManager = (ClipboardManager) keyboardService.getSystemService("clipboard");
        boolean hasText = false;
        ClipData primaryClip = clipboardManager.getPrimaryClip();
        // Only the first clip item is checked. Null or empty text counts as no text.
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
     * Returns false when there is no input connection or no extracted text, and also for
     * whitespace-only text.
     */
    public final boolean hasEditorText() {
        if (keyboardService.getInputConnection() != null) {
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
     * While loading, the container is hidden and textFourth is shown instead. The two views are
     * always toggled as a pair.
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

    public final void loadKeyboardLayout(EditorInfo editorInfo, KeyboardSubtype keyboardSubtype, int width, int maxHeight, boolean isCompact) {
        LayoutSetBuilder keyboardLayoutSetBuilder = new LayoutSetBuilder(this.themeContext, editorInfo);
        int maxWidth = this.keyboardService.getMaxWidth();
        int height = this.fontIndex;
        int metric = KeyboardMetrics.getMetric(this.keyboardService);
        // One-handed mode is ignored when a compact layout is requested, because the compact
        // branch below takes over.
        if (isOneHanded && AppUtilsKt.isPortrait(this.keyboardService) && !isCompact) {
            // One-handed layout in portrait uses 82 percent of the maximum width, e.g. 1080 px
            // becomes 885 px (integer division), while the height is kept.
            keyboardLayoutSetBuilder.params.width = (maxWidth * 82) / 100;
            keyboardLayoutSetBuilder.params.height = height;
            keyboardLayoutSetBuilder.params.padding = metric;
        } else if (isCompact) {
            KeyboardLayoutParams transitionParams = keyboardLayoutSetBuilder.params;
            if (!AppUtilsKt.isPortrait(keyboardService)) {
                // Compact landscape keeps full height but uses 45 percent width, e.g. 2000 px
                // becomes 900 px.
                maxWidth = maxWidth * 45 / 100;
            } else if (AppUtilsKt.isPortrait(keyboardService)) {
                // Compact portrait scales both width and height to 80 percent, e.g. a height of
                // 600 becomes 480.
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
        // The current subtype is stored in params and its layoutId picks the XML resource name, so
        // the null check below covers this assignment.
        keyboardLayoutSetBuilder.params.layoutName =
                "keyboard_layout_set_" + (keyboardLayoutSetBuilder.params.currentSubtype = keyboardLayout.subtypeHolder.getCurrentSubtype()).layoutId;
        keyboardLayoutSetBuilder.params.mode = keyboardSubtype.keyboardMode;
        keyboardLayoutSetBuilder.params.floating = keyboardService.isFloating;
        keyboardLayoutSetBuilder.params.extra = keyboardSubtype.extraData;
        LinkedHashMap preferenceValues = PreferenceStore2.values;
        String numberRowKey = ResourceUtils.getString(keyboardService, R.string.pref_key_show_number_row);
        keyboardLayoutSetBuilder.params.showNumberRow = (Boolean) PreferenceStore2.getOrLoad(Boolean.TRUE, numberRowKey);
        // Thrown only after the layout name has already been built from the subtype's layoutId.
        if (keyboardLayoutSetBuilder.params.currentSubtype == null) {
            throw new RuntimeException("KeyboardLayoutSet subtype is not specified");
        }
        Resources resources = keyboardLayoutSetBuilder.resources;
        // The package of a known layout resource is used so that the identifier resolves in the
        // same package as the bundled layout sets. A missing name yields identifier 0 and fails in
        // parse.
        int identifier = resources.getIdentifier(keyboardLayoutSetBuilder.params.layoutName, "xml", resources.getResourcePackageName(R.xml.keyboard_layout_set_qwerty));
        try {
            keyboardLayoutSetBuilder.parse(resources, identifier);
        } catch (IOException | XmlPullParserException e) {
            // Parse failures are rethrown unchecked with the layout name appended, so the failing
            // resource shows in the message.
            throw new RuntimeException(e.getMessage() + " in " + keyboardLayoutSetBuilder.params.layoutName, e);
        }
        // The layout set is rebuilt before resizing and applying the locale, so those steps and
        // requestLayout see the new layout.
        keyboardCache = new KeyboardLayoutSet(keyboardLayoutSetBuilder.context, keyboardLayoutSetBuilder.params);
        keyboardLayoutState.setSize(width, maxHeight);
        Locale locale = LocaleUtils.getLocale(keyboardLayout.subtypeHolder.getCurrentSubtype().locale);
        fontLoadState.setLocale(locale, this.themeContext);
        getKeyboardView().requestLayout();
    }

    /**
     * In landscape, loading state is ignored and textFourth is hidden. In portrait, layoutTwelfth
     * is shown only when neither loading nor textFourth is visible.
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
            // When not loading, an already visible textFourth keeps layoutTwelfth hidden.
            if (((MainKeyboardBinding) viewHolder.extraView).textFourth.getVisibility() != View.VISIBLE) {
                ((MainKeyboardBinding) viewHolder.extraView).layoutTwelfth.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void updateKeyboardState(KeyInfo keyInfo, int x, int y) {
        KeyboardLayoutState keyboardViewState = keyboardLayoutState;
        int code = keyInfo.code;
        // -1 means no code point, so the key code is used instead
        code = -1 == code ? keyInfo.fallbackCode : code;
        switch (keyboardViewState.state) {
            case 1:
                // Codes below 32 other than -4 are control or special keys and keep state 1.
                if (code != 32 && code != 10 && (code >= 32 || code == -4)) {
                    keyboardViewState.state = 2;
                    break;
                }
                break;
            case 2:
                if (code == 32 || code == 10) {
                    keyboardViewState.onTouchDown(x, y);
                    keyboardViewState.pending = false;
                    break;
                }
                break;
            case 3:
                if (code == -3) {
                    if (!keyboardViewState.isShifted) {
                        keyboardViewState.state = 1;
                        break;
                    } else {
                        keyboardViewState.state = 0;
                        break;
                    }
                }
                break;
            case 4:
                if (code == -1) {
                    keyboardViewState.state = 1;
                    break;
                }
                break;
        }
        // Runs after the switch for every printable code, including space, whatever state was
        // entered above.
        if (code >= 32) {
            keyboardViewState.onTouchUp(x, y);
        }
    }
}
