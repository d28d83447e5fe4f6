/*
 * When a caller invokes this no-argument callback, it turns a theme directory into a stored theme.
 * It reads data.json from the directory, points the model's portrait and landscape drawable paths
 * into the directory and sets its premium flag. It then writes the model as JSON under the
 * theme-model preference key and records themeId as the applied theme. Only after both stores are
 * done does it touch the UI, so the stores happen even when the fragment has no activity left to
 * launch from.
 */
package com.selrabex.fotoaikeyboard.actions;

import android.app.AlertDialog;

import androidx.fragment.app.FragmentActivity;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;
import com.selrabex.fotoaikeyboard.launcher.KeyboardLauncher;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceStrings;
import com.selrabex.fotoaikeyboard.navigation.AppNavigator;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper;
import com.selrabex.fotoaikeyboard.themes.MyThemesFragment;
import com.selrabex.fotoaikeyboard.themes.TestKeyboardLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Applies a theme from the My Themes dialog once its ad has ended (the theme mode of the merged
 * diy.SaveThemeTask): stores the theme's model and id, closes the dialog and opens the test keyboard.
 */
public final class ImportThemeClickListener implements Function0<Unit> {
    public final MyThemesFragment fragment;
    /**
     * Given without a trailing slash, because each path below adds its own separator; for example
     * "/a/t1" becomes "/a/t1/data.json" and "/a/t1/key/drawable/".
     */
    public final String themeDir;
    public final String themeId;
    /**
     * Copied into the stored model's premium flag; it has no other effect here.
     */
    public final boolean premium;
    /**
     * Dismissed only while it still shows, so a dialog that has already been closed is left alone.
     */
    public final AlertDialog dialog;

    public ImportThemeClickListener(MyThemesFragment fragment, String themeDir, String themeId, boolean premium, AlertDialog dialog) {
        this.fragment = fragment;
        this.themeDir = themeDir;
        this.themeId = themeId;
        this.premium = premium;
        this.dialog = dialog;
    }

    @Override
    public Unit invoke() {
        // The theme directory must contain data.json, with key drawables under key/drawable
        // and key/drawable-land.
        ThemeInfoModel themeInfo = AppNavigator.loadThemeInfo(themeDir + "/data.json");
        // Both drawable paths end with a slash, so file names can be appended to them directly.
        themeInfo.setTheme_path(themeDir + "/key/drawable/");
        themeInfo.setLand_theme_path(themeDir + "/key/drawable-land/");
        themeInfo.setPremiumTheme(premium);
        String prefKey = ResourceStrings.getResString(ContextUtils.ensureContext(fragment.getContext()), R.string.pref_key_theme_model);
        // The model is stored before the theme is marked as applied.
        PreferenceStore2.write(ThemeDownloadHelper.threadHelper.toJson(themeInfo), prefKey);
        // The applied theme is recorded by themeId, separately from the model JSON stored under
        // the preference key.
        AppUtilsKt.setAppliedTheme(ContextUtils.ensureContext(fragment.getContext()), themeId);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        FragmentActivity hostActivity = fragment.getActivity();
        // A detached fragment has no activity, so the test keyboard is not launched.
        if (hostActivity != null) {
            KeyboardLauncher.launchTestKeyboardActivity(hostActivity, TestKeyboardLauncher.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
