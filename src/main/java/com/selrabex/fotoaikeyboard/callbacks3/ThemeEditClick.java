/*
 * Handles the edit action in the dialog for one of the user's themes. Two preference writes set
 * DIY edit mode and store the theme's folder. The fragment's result launcher then opens
 * ImageCropAct on the theme's background image, and the dialog is closed. Because the crop screen
 * is started through that launcher, its result goes back to the fragment's registered callback.
 */
package com.selrabex.fotoaikeyboard.callbacks3;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.foto.ai.keyboard.R;
import com.selrabex.diy.presentation.diy.ui.ImageCropAct;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.themes.MyThemesFragment;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Edit tap on one of the user's own themes: marks the theme for DIY editing, opens the crop screen
 * on its background image and closes the dialog.
 */
public final class ThemeEditClick extends Lambda implements Function1 {
    public final MyThemesFragment myThemesFragment;
    /**
     * Folder of the theme. It is stored in preferences unchanged, and the crop source path is
     * built by adding the background image's relative path to it.
     */
    public final String themePath;
    public final AlertDialog dialog;

    public ThemeEditClick(MyThemesFragment myThemesFragment, String themePath, AlertDialog dialog) {
        super(1);
        this.myThemesFragment = myThemesFragment;
        this.themePath = themePath;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object argument) {
        View view = (View) argument;
        Intrinsics.checkNotNullParameter(view, "it");
        MyThemesFragment myThemesFragment = this.myThemesFragment;
        String editThemeKey = myThemesFragment.getString(R.string.pref_diy_edit_theme);
        Intrinsics.checkNotNullExpressionValue(editThemeKey, "getString(...)");
        // The edit flag and theme path are stored before the crop screen is launched, and
        // even when no launcher exists.
        PreferenceStore2.write(Boolean.TRUE, editThemeKey);
        // getSafeContext is used for each resource lookup, because a fragment's getContext can
        // return null once the fragment is detached.
        String editThemePathKey = ResourceUtils.getString(ContextUtils.getSafeContext(myThemesFragment.getContext()), R.string.pref_diy_edit_theme_path);
        String themePath = this.themePath;
        PreferenceStore2.write(themePath, editThemePathKey);
        // When this is null, both preferences have still been written, but no crop screen opens
        // and only the dialog handling below runs.
        ActivityResultLauncher activityLauncher = myThemesFragment.activityLauncher;
        if (activityLauncher != null) {
            Intent intent = new Intent(ContextUtils.getSafeContext(myThemesFragment.getContext()), ImageCropAct.class);
            // The crop source is the theme's main background image under its key/drawable
            // folder, passed as a file URI string.
            intent.putExtra(ResourceUtils.getString(ContextUtils.getSafeContext(myThemesFragment.getContext()), R.string.to_crop_filepath), Uri.fromFile(new File(unnamed.ViewInflater.resolvePath(themePath, "/key/drawable/main_background.jpg"))).toString());
            intent.putExtra(ResourceUtils.getString(ContextUtils.getSafeContext(myThemesFragment.getContext()), R.string.key_authority), "com.foto.ai.keyboard.provider");
            intent.putExtra(ResourceUtils.getString(ContextUtils.getSafeContext(myThemesFragment.getContext()), R.string.isShowChooseAnother), true);
            // The intent goes through the fragment's launcher, so the crop result comes back to
            // the callback that launcher was registered with.
            activityLauncher.launch(intent);
        }
        // The dialog may be null or already closed; it is dismissed only when still
        // showing.
        Dialog dialog = this.dialog;
        if (dialog == null || !dialog.isShowing()) {
            return Unit.INSTANCE;
        }
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
