package com.selrabex.fotoaikeyboard.binding5;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.example.basemodule.payWall.activity.PaywallActivity;
import com.example.basemodule.room.db_entities.DownloadedThemeEntity;
import com.example.basemodule.room.db_entities.ItemInstaFont;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.MainKeyboardView;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.firebase.RemoteConfigManager;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.binding.StickerGridBinding;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;
import com.selrabex.fotoaikeyboard.listener.KeyboardStateListener;
import com.selrabex.fotoaikeyboard.paywall.CallbackAdapter;
import com.selrabex.fotoaikeyboard.storage.DatabaseAccess;
import com.selrabex.fotoaikeyboard.storage.DownloadedThemeDao;
import com.selrabex.fotoaikeyboard.misc.RecyclerScrollListener;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.scope.BackgroundScope;
import com.selrabex.fotoaikeyboard.viewbinding.FontToolbarBinding;
import com.selrabex.fotoaikeyboard.binding3.ScreenPackagesBinding;
import com.selrabex.fotoaikeyboard.locale.LocaleUtils;
import com.selrabex.fotoaikeyboard.keyboardlayout.KeyboardBuildConfig;
import com.selrabex.fotoaikeyboard.keyboardlayout.KeyboardLayoutState;
import com.selrabex.fotoaikeyboard.keyboardlayout.LayoutListener;
import com.selrabex.fotoaikeyboard.keyboardlayout.KeyboardBuilder;
import com.selrabex.fotoaikeyboard.keyboardlayout.KeyboardOptions;
import com.selrabex.fotoaikeyboard.keyboardlayout.KeyboardPool;
import com.selrabex.fotoaikeyboard.instafont.FontRepository;
import com.selrabex.fotoaikeyboard.instafont.FontLoadContinuation;
import com.selrabex.fotoaikeyboard.instafont.FontListManager;
import com.selrabex.fotoaikeyboard.fonts.FontObserver;
import com.selrabex.fotoaikeyboard.instafont.InstaFontAdapter;
import com.selrabex.fotoaikeyboard.hourlybanner.PendingAction;
import com.selrabex.fotoaikeyboard.feedback4.KeyboardSubtype;
import com.selrabex.fotoaikeyboard.feedback4.SubtypeManager;
import com.selrabex.fotoaikeyboard.feedback4.CallbackDispatcher;
import com.selrabex.fotoaikeyboard.settings.KeyboardSettings;
import com.selrabex.fotoaikeyboard.settings.SettingsManager;
import com.selrabex.fotoaikeyboard.startup2.ViewLifecycleState;
import com.selrabex.fotoaikeyboard.askai.AskAiKeyboardView;
import com.selrabex.fotoaikeyboard.livedata.DataStream;
import com.selrabex.fotoaikeyboard.livedata.ObserverAdapter;
import com.selrabex.fotoaikeyboard.tasks.ProgressTicker;
import com.selrabex.fotoaikeyboard.clicks.ClickHelper;
import com.selrabex.fotoaikeyboard.compat.ContextResources;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Objects;

/**
 * Controller for the font panel in the keyboard.
 * Handles font selection UI and interactions.
 */
public final class FontPanelController implements LayoutListener, KeyboardStateListener {

    public final DatabaseAccess fontLoadState = new DatabaseAccess(11);
    public final CallbackAdapter callbackAdapter = new CallbackAdapter();
    public ScreenPackagesBinding panelBinding;
    public FontListManager fontInstaManager;
    public KeyboardLayoutState keyboardLayoutState;
    public KeyboardCache keyboardCache;
    public ViewLifecycleState fontPresenter;
    public OneHandedHelper fontListSource;
    public String gamezoneUrl;
    public StickerGridBinding panelLayout;
    public EmptyStateBinding emptyStateBinding;
    public int backgroundColor, normalBgColor, defaultTextColor, accentColor, lastState;
    public AskAiKeyboardView backgroundStyler;
    public MultiLayoutBinding headerBinding;
    public View emojiOverlayView;
    public ContextThemeWrapper themeContext;
    public View fontInflatedView;
    public LatinIME latinIme;
    public View fontOverlayView;
    public ThemeItemBinding viewHolder;

    public InstaFontAdapter fontAdapter;
    public int fontIndex;
    public int iconColor;
    public boolean isAnimating = false;
    public DownloadedThemeDao currentTheme = null;
    public DownloadedThemeEntity downloadedTheme = null;
    public int retryCount = 0;
    public boolean isFirstLaunch = true;
    public PendingAction pendingAction = null;
    public boolean isLoading = false;

    public final void showFontPanel() {
        applyThemeColors();

        // Setup runs only when the font view exists and is not already visible. This prevents
        // repeated calls from creating another FontListManager and registering observers a second
        // time.
        if (fontInflatedView != null && fontInflatedView.getVisibility() != View.VISIBLE) {
            fontInstaManager = new FontListManager(latinIme, latinIme.fontDataSource);
            fontInflatedView.setVisibility(View.VISIBLE);
            if (emojiOverlayView != null) {
                headerBinding.rootLayout.setVisibility(View.GONE);
            }
            if (fontOverlayView != null) {
                panelBinding.rootView.setVisibility(View.GONE);
            }

            if (latinIme.keyboardViews.keyboardLayout != null) {
                latinIme.keyboardViews.keyboardLayout.setVisibility(View.GONE);
            }


            if (latinIme.keyboardViews.panelBinding != null) {
                getContentContainer().setVisibility(View.GONE);
            }

            latinIme.setSuggestionsVisible(false);
            // The keyboard is refreshed and the panel is set up only after the other panels and
            // suggestions are hidden. setupPanel() reads fontInstaManager, which is assigned just
            // above.
            refreshKeyboard();
            setupPanel();

        }
    }

    public final void openGameZone() {
        try {
            // A null or empty URL falls back to the URL from string resources.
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

    public final void setupPanel() {
        FontListManager manager = fontInstaManager;
        // A single callback receives both the primary and the secondary font lists. The last
        // argument of FontObserver (0 or 1) tells the two sources apart.
        FontPanelCallback onFontsLoaded = new FontPanelCallback(this, 0);
        FontRepository repository = manager.repository;
        if (repository != null) {
            DataStream fonts = repository.getPrimaryFonts();
            if (fonts != null) {
                FontObserver observer = new FontObserver(manager, onFontsLoaded, 0);
                fonts.observe(manager, new ObserverAdapter(27, observer));
            }
        }
        if (repository != null) {
            DataStream fonts = repository.secondaryFonts;
            if (fonts != null) {
                FontObserver observer = new FontObserver(manager, onFontsLoaded, 1);
                fonts.observe(manager, new ObserverAdapter(27, observer));
            }
        }
        if (repository != null) {
            Context context = manager.mContext;
            CoroutineLauncher.launch(BackgroundScope.INSTANCE, null, null,
              new FontLoadContinuation(context, repository, null), 3);
        }
        // The adapter is recreated on every setup, so any selection it held before is lost until
        // highlightFont sets selectedFontId again.
        fontAdapter = new InstaFontAdapter(backgroundColor, normalBgColor, defaultTextColor, accentColor, lastState, latinIme, new CallbackDispatcher(this, 3));
        //setting up adapter and listeners.
        FontListManager listManager = fontInstaManager;
        RelativeLayout rlDefault = (RelativeLayout) panelLayout.dataView;
        RecyclerScrollListener scrollListener = new RecyclerScrollListener(3, listManager, rlDefault);
        ((RecyclerView) panelLayout.recyclerView).OooO00o(scrollListener);
        ((RecyclerView) panelLayout.recyclerView).setAdapter(fontAdapter);

        ((FontToolbarBinding) viewHolder.extraView).textFirst.setOnClickListener(new TopBarClickListener(this, 12));
        ClickHelper.attach(this, 13, ((FontToolbarBinding) viewHolder.extraView).imageTwelfth);
        ((RelativeLayout) panelLayout.dataView).setOnClickListener(new TopBarClickListener(this, 14));
        ClickHelper.attach(this, 15, (AppCompatImageView) panelLayout.extraView);

    }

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



    public final void showPaywall(String openFrom) {
        Log.w("oo00o", "showSuscriptionView: " + AppLogger.getInstance().currentValue);
        Log.w("oo00o", "showSuscriptionView: ".concat(RemoteConfigManager.getInstance().getString(latinIme.getString(R.string.paywall_data))));

        Intent intent = new Intent(themeContext, PaywallActivity.class);
        intent.putExtra(themeContext.getString(R.string.needToReloadApp), true);
        intent.putExtra(themeContext.getString(R.string.key_from_keyboard), true);
        intent.putExtra(themeContext.getString(R.string.open_from), openFrom);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Context context = themeContext;
        context.startActivity(intent, ContextUtils.createActivityOptions(context).activityOptions.toBundle());
    }

    public final void openExternalLink(String link) {
        Intent intent = createSplashIntent();
        intent.putExtra(themeContext.getString(R.string.key_is_internal_redirect), latinIme.getString(R.string._true));
        intent.putExtra(themeContext.getString(R.string.key_internal_external_value), link);
        latinIme.startActivity(intent);
    }


    public final void updateKeyboardLayout(int keyboardType, int isNumberedPortraitMode) {
        KeyboardLayoutState layoutState = this.keyboardLayoutState;
        // lastMode is stored before update() runs, so update() can read the new mode.
        layoutState.lastMode = isNumberedPortraitMode;
        layoutState.update(keyboardType, isNumberedPortraitMode);
    }

    /**
     * Apply selected font to keyboard
     */
    public final void applyFont(ItemInstaFont selectedFont) {
        // Both preferences below are written before highlightFont runs. It is called with FALSE,
        // so applying a font here does not schedule a delayed refresh.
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


    public final void highlightFont(Boolean applySelectedFont, String selectedFontId) {
        ((FontToolbarBinding) viewHolder.extraView).layoutSecond.getLayoutParams().height = ((FontToolbarBinding) viewHolder.extraView).layoutThird.getHeight();
        ((FontToolbarBinding) viewHolder.extraView).layoutSecond.getLayoutParams().width = ((FontToolbarBinding) viewHolder.extraView).layoutThird.getWidth();

        // Highlight selected font
        AppCompatTextView tvFontHeader = (AppCompatTextView) panelLayout.headerView;
        // The default font is matched ignoring case. It gets backgroundColor and defaultTextColor,
        // while any other font gets normalBgColor and accentColor.
        Boolean isDefaultFont = selectedFontId.equalsIgnoreCase(ContextResources.getString(latinIme, R.string.default_instafont_id));

        // The drawable is cast to LayerDrawable and its tabBg layer to GradientDrawable. Changing
        // the resource to another drawable type would throw ClassCastException.
        LayerDrawable layerDrawable = (LayerDrawable) ContextResources.getDrawable(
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
            ContextResources.getString(latinIme, R.string.default_instafont_id)
          ) ? defaultTextColor : accentColor
        );

        if (fontAdapter != null) {
            // The adapter may be null when this runs before setupPanel. In that case only the
            // header and the font map are updated.
            fontAdapter.selectedFontId = selectedFontId;
            fontAdapter.notifyDataSetChanged();
        }
        if (applySelectedFont) {
            scheduleFontRefresh(Boolean.TRUE);
        }

        FontListManager manager = fontInstaManager;
        FontPanelCallback onFontMapReady = new FontPanelCallback(this, 2);
        (manager.fontMap = new HashMap<>()).clear();
        try {
            Iterator iterator = manager.fontList.iterator();
            Object candidate;
            // This is a linear search for the first font whose id equals selectedFontId. candidate
            // stays null when the list runs out without a match.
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
            if (font == null || (fontData = font.getFontData()) == null) {
                // When the id matches no font in fontList, or that font has no data, an empty
                // array is used. The first put then throws, and the callback is invoked with null
                // instead of a partial map.
                fontData = new String[0];
            }
            if (!fontData.equals(null)) {
                // Lowercase letters 'a'..'z'
                for (int ch = 97; ch < 123; ch++) {
                    Integer key = ch;
                    // fontData is read by a running index: 'a'..'z' fill slots 0-25 and 'A'..'Z'
                    // fill slots 26-51, so the array needs at least 52 entries. A shorter array
                    // throws ArrayIndexOutOfBoundsException, which the catch below turns into a
                    // null map.
                    manager.fontMap.put(key, String.valueOf(fontData[index]));
                    index++;
                }
                // Uppercase letters 'A'..'Z'
                for (int ch = 65; ch < 91; ch++) {
                    Integer key = ch;
                    manager.fontMap.put(key, String.valueOf(fontData[index]));
                    index++;
                }
            }
            onFontMapReady.invoke(manager.fontMap);
        } catch (Exception e) {
            // Any failure while building the map, including a short fontData array or a null
            // fontList, is reported to the same callback as a null map instead of being thrown.
            onFontMapReady.invoke(null);
        }
    }

    public final int getSelectedTextLength() {
        ensureKeyboardView();
        // The method returns 0 when there is no input connection or no selection.
        if (latinIme.getInputConnection() == null) {
            return 0;
        } else {
            CharSequence selectedText = latinIme.getInputConnection().getSelectedText(0);
            return selectedText == null ? 0 : selectedText.toString().length();
        }
    }

    public final void updateKeyboardView(int position, int displayMode) {
        KeyboardSettings settings = SettingsManager.instance.current;
        boolean shouldHideContent = settings.hideToolbar && displayMode == 1;

        // Control toolbar visibility
        int contentVisibility = shouldHideContent ? View.GONE : View.VISIBLE;

        // The keyboard view's visibility follows the toolbar setting only while the toolbar layout
        // is not visible. The card in the font toolbar always follows it.
        if (getToolbarLayout().getVisibility() != View.VISIBLE) {
            getKeyboardView().setVisibility(contentVisibility);
        }

        ((FontToolbarBinding) viewHolder.extraView).cardRoot.setVisibility(contentVisibility);

        // Update keyboard view
        MainKeyboardView keyboardView = getKeyboardView();
        KeyTargetsGroup currentKeyboard = keyboardView.getKeyboard();
        KeyboardCache cache = keyboardCache;
        KeyboardParams params = cache.params;

        // Adjust position based on the layout mode
        int adjustedPosition = position;
        switch (params.mode) {
            case 4:
                // In mode 4 the requested position is replaced: position 5 becomes 8 and every
                // other value becomes 7. In modes 5 to 8, every position becomes 9. Other modes
                // keep the position unchanged.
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
            // When there is no variant for the adjusted position, variant 0 is used. If that is
            // missing too, reading variant.optionFlag below throws a NullPointerException.
            variant = (KeyboardVariant) variants.get(0);
        }

        // Handle cache logic
        KeyboardCacheKey cacheKey = new KeyboardCacheKey(adjustedPosition, params);
        HashMap cachedKeyboards = KeyboardCache.cache;
        SoftReference cachedRef = (SoftReference) cachedKeyboards.get(cacheKey);
        // Cache entries are soft references, so the garbage collector may clear them under memory
        // pressure. A cleared entry reads as null and causes the keyboard to be rebuilt.
        KeyTargetsGroup targetsGroup = (cachedRef == null) ? null : (KeyTargetsGroup) cachedRef.get();

        if (targetsGroup == null) {

            // Build new keyboard
            KeyboardBuildConfig buildConfig = KeyboardCache.buildConfig;
            KeyboardOptions options = new KeyboardOptions(buildConfig);
            KeyboardBuilder builder = new KeyboardBuilder(cache.context, options);
            // Positions below 5 are marked as alphabet layouts. Because this writes to the shared
            // static buildConfig, it must be set before load() reads it.
            buildConfig.isAlphabet = adjustedPosition < 5;
            KeyboardOptions builtOptions = builder.params;
            builtOptions.optionFlag = variant.optionFlag;
            builder.load(variant.xmlId, cacheKey);
            targetsGroup = new KeyTargetsGroup(builtOptions);

            // Add to cache
            cachedKeyboards.put(cacheKey, new SoftReference<>(targetsGroup));

            // Shift the history of recent keyboards
            if (adjustedPosition == 0 || adjustedPosition == 2) {
                // recentKeyboards holds at most four entries, newest at index 0. Each entry shifts
                // one slot down and the oldest is dropped. Only newly built keyboards for
                // positions 0 and 2 are recorded.
                for (int i = 3; i >= 1; i--) {
                    KeyboardCache.recentKeyboards[i] = KeyboardCache.recentKeyboards[i - 1];
                }
                KeyboardCache.recentKeyboards[0] = targetsGroup;
            }
        }
        keyboardView.setKeyboard(targetsGroup);

        keyboardView.keyDrawParams.keyStyle = settings.keyStyle;

        // Detect whether the subtype changed
        KeyboardCacheKey newKey = targetsGroup.id;
        // A change counts as a subtype change when no keyboard was shown before, or when the new
        // keyboard's subtype differs from the old one. This flag controls clearing KeyboardPool
        // and replaying the language label animation.
        boolean subtypeChanged = currentKeyboard == null || !newKey.subtype.equals(currentKeyboard.id.subtype);

        KeyboardSubtype subtype = newKey.subtype;
        Locale locale = LocaleUtils.fromString(subtype.name);
        int labelMode = 1;
        // labelMode is 0 when the subtype name gives no locale, 1 for a single match, and 2 when
        // more than one subtype is counted.
        if (locale == null) {
            labelMode = 0;
        } else {
            String language = locale.getLanguage();
            //for multiple languages view
            int count = 0;
            SubtypeManager.ensureInitialized();

            for (Object item : SubtypeManager.instance.getSubtypes(false)) {
                KeyboardSubtype sub = (KeyboardSubtype) item;
                // This test compares the language code with the display language and does not use
                // sub's locale. As a result, count increases once for every subtype whose mode
                // matches, or stays 0 for all of them.
                if (language.equals(locale.getDisplayLanguage()) && subtype.mode.equals(sub.mode)) {
                    count++;
                }
            }

            if (count > 1) {
                labelMode = 2;
            }
        }

        if (subtypeChanged) {
            KeyboardPool.cache.clear();
        }

        keyboardView.languageLabelMode = labelMode;

        // Show new keyboard with animation
        ObjectAnimator set = keyboardView.languageAnimator;
        if (set == null) {
            // Without an animator, the label mode is forced back to 0, whatever was computed
            // above.
            keyboardView.languageLabelMode = 0;
        } else if (subtypeChanged && labelMode != 0) {
            keyboardView.applyLabelAlpha(keyboardView.labelAlpha);
            // A running animation is cancelled before start(), so the label fade always restarts
            // from the beginning.
            if (set.isStarted()) {
                set.cancel();
            }
            set.start();
        }
        keyboardView.applyLabelAlpha(keyboardView.labelAlpha);
    }
}
