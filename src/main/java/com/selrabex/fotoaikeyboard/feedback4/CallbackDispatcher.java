/*
 * Implements Kotlin's two-argument Function2 so one class can serve as several different
 * callbacks, with the branch picked by the kind fixed at construction and the receiver cast to
 * what that branch acts on: LatinIME for kinds 0 to 2, FontPanelController for any other kind.
 * Kind 0 applies a theme: it sets its drawable folders, saves the model and theme name to
 * preferences, then launches a background load of a CustomThemeEntity. Kind 1 defers emoji
 * enabling, kind 2 shows word suggestions, and the rest handle the result of picking a font. Every
 * branch returns null.
 */
package com.selrabex.fotoaikeyboard.feedback4;

import com.example.basemodule.room.RoomAppSingleton;
import com.example.basemodule.room.db_entities.CustomThemeEntity;
import com.example.basemodule.room.db_entities.ItemInstaFont;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.MyApp;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.binding5.FontClickHandler;
import com.selrabex.fotoaikeyboard.binding5.FontPanelController;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.storage.CursorUtil;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.provider.AppContextProvider;
import com.google.gson.Gson;
import kotlin.jvm.functions.Function2;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

/**
 * Two-argument callback whose behaviour is selected by {@code kind}.
 */
public final class CallbackDispatcher implements Function2 {
    /**
     * Selects the branch in invoke: 0 applies a theme, 1 enables emoji, 2 shows suggestions, and
     * any other value handles a font result.
     */
    public final int kind;
    /**
     * Cast by invoke to the type its kind expects, so a mismatched pairing throws
     * ClassCastException only when the callback runs.
     */
    public final Object receiver;

    public CallbackDispatcher(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    /**
     * Both arguments are cast to the types the chosen branch expects, and null is returned in
     * every branch.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            case 0: {
                LatinIME ime = (LatinIME) receiver;
                ThemeInfoModel model = (ThemeInfoModel) first;
                String themeUuid = (String) second;

                // The model is stored on the IME first, so both path setters change the same
                // object that is serialized below; with themes dir "T" and uuid "abc" the paths
                // become "T/abc/key/drawable/" and "T/abc/key/drawable-land/".
                ime.themeModel = model;
                String themesDir = CursorUtil.getThemesDir(ime);
                model.setTheme_path(themesDir + "/" + themeUuid + "/key/drawable/");
                ime.themeModel.setLand_theme_path(CursorUtil.getThemesDir(ime) + "/" + themeUuid + "/key/drawable-land/");

                LinkedHashMap map = PreferenceStore2.cache;
                String key = ime.getString(R.string.pref_key_theme_model);
                // Serialized only after both paths are set, so the saved JSON carries them.
                String json = new Gson().toJson(ime.themeModel);
                PreferenceStore2.write(json, key);

                AppUtilsKt.setAppliedTheme(ime, themeUuid);

                // Built before the launch below, which receives it wrapped in an AudioInitTask as
                // the second argument.
                ImeDelayedTask callback = new ImeDelayedTask(ime, 2);
                // Creates the database singleton lazily so the IME holds one before the background
                // load is started.
                if (ime.roomAppSingleton == null) {
                    MyApp app = MyApp.instance;
                    ime.roomAppSingleton = RoomAppSingleton.MIGRATION_8_0.getInstance(AppContextProvider.getContext());
                }

                // The first two arguments become "" when the uuid is null or empty, while the
                // folder path and the fourth argument use the uuid as given.
                CustomThemeEntity themeEntity = new CustomThemeEntity(
                        StringUtils.defaultIfEmpty(themeUuid, ""),
                        StringUtils.defaultIfEmpty(themeUuid, ""),
                        CursorUtil.getThemesDir(ime) + "/" + themeUuid,
                        themeUuid,
                        "0"
                );

                String defaultPreviewKey = ime.getString(R.string.default_theme_name);
                PreferenceStore2.write(StringUtils.defaultIfEmpty(themeUuid, ""), defaultPreviewKey);

                // Launched last, after both preference writes and the entity are in place.
                FontClickHandler loadTask = new FontClickHandler(2, ime, themeEntity);
                CoroutineScopes.launchInScope(
                        loadTask,
                        new AudioInitTask(callback, 1));
                return null;
            }

            case 1: {
                LatinIME ime = (LatinIME) receiver;
                ThemeInfoModel model = (ThemeInfoModel) first;
                String themePath = (String) second;
                int defaultMode = LatinIME.KEYBOARD_NONE;

                ime.getClass();
                // Only schedules emoji enabling on the main thread, and the model and path
                // arguments go unused.
                ThemeDownloadHelper.deferOnMainThread(new EmojiEnabler(ime));
                return null;
            }

            case 2: {
                LatinIME ime = (LatinIME) receiver;
                String suggestion = (String) first;
                ArrayList suggestions = (ArrayList) second;
                // The word is recorded before the results are shown, and an empty list is passed
                // as the second argument.
                ime.currentWord = suggestion;
                ime.showSuggestionResults(suggestions, new ArrayList());
                return null;
            }

            default: {
                FontPanelController panel = (FontPanelController) receiver;
                Integer status = (Integer) first;
                ItemInstaFont font = (ItemInstaFont) second;
                // Cleared for every result, whatever the status or font.
                panel.fontInstaManager.loaded = false;

                // Status 0 only makes the input view visible (0 is View.VISIBLE) and ignores the
                // font.
                if (status.intValue() == 0) {
                    panel.latinIme.inputViewRoot.setVisibility(0);
                    return null;
                }
                // A non-zero status with a null font does nothing beyond clearing the flag.
                if (font != null) {
                    // Hides the second layout (8 is View.GONE) before deciding, so it is shown
                    // again only by the premium branch.
                    if (((MainKeyboardBinding) panel.viewHolder.extraView).layoutSecond.getVisibility() == 0) {
                        ((MainKeyboardBinding) panel.viewHolder.extraView).layoutSecond.setVisibility(8);
                    }

                    // Also true when the name is null, since Objects.equals(null, "") is false.
                    boolean hasFontFile = !Objects.equals(font.getFontFile(), "");
                    // The font directory is only looked up when a font file is named.
                    boolean fileNotOnDisk = hasFontFile && !new File(CursorUtil.resolvePath(panel.latinIme,
                            "InstaFont/" + CursorUtil.sanitizeName(font.getFontFile()) + "/")).exists();
                    // A named font whose folder is missing, or any font with empty data, goes to
                    // applyInstaFont without the premium check.
                    if (fileNotOnDisk || font.getFontData().length == 0) {
                        panel.applyInstaFont(font);
                        return null;
                    }

                    // The gate applies only when all three hold: no subscription, an item type of
                    // "premium" in any case, and an editor in another app's package, so typing
                    // inside this app skips it.
                    if (!AppUtilsKt.isSubscribed(panel.themeContext)
                            && font.getItemType().equalsIgnoreCase("premium")
                            && !panel.latinIme.getCurrentInputEditorInfo().packageName.equalsIgnoreCase(panel.latinIme.getPackageName())) {

                        RemoteConfigManager configManager = RemoteConfigManager.Companion.getInstance();
                        String paywallFlag = ResourceUtils.getStringResource(panel.latinIme, R.string.remove_keyboard_paywall_dialog);
                        FirebaseRemoteConfig client = configManager.remoteConfig;

                        // With no remote config client or the flag off, the second layout is
                        // shown; with the flag on, the paywall opens instead, and in both cases
                        // the font is not applied.
                        if (client == null || !client.getBoolean(paywallFlag)) {
                            ((MainKeyboardBinding) panel.viewHolder.extraView).layoutSecond.setVisibility(0);
                        } else {
                            panel.showPaywall(panel.latinIme.getString(R.string.kb_drc_insta_font));
                        }
                        return null;
                    }
                    // Reached only for fonts that passed the file, data and premium checks.
                    panel.applyFont(font);
                }
                return null;
            }
        }
    }
}
