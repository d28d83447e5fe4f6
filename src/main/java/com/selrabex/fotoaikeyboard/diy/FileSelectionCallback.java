/*
 * Handles the result of preparing a DIY asset folder. It takes a status string and a target file.
 * On success it stores the path, with ".zip" removed, in the activity field for the matching
 * folder kind, hides related panels, loads that folder and then forwards to the wrapped callback.
 * The folder kind is chosen by comparing folderName with string resources for auto, key, font,
 * sound, effect and lens. Any other status, or a null target, skips that work and reports the
 * status with an empty File. Both paths clear activity.loading before calling the wrapped
 * callback.
 */
package com.selrabex.fotoaikeyboard.diy;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.binding4.PanelLayoutBinding;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import java.io.File;

public final class FileSelectionCallback extends Lambda implements Function2 {
    public final DIYActivity activity;
    public final String folderName;
    /**
     * Receives the same status string plus either the stripped folder as a File or new File("") on
     * failure.
     */
    public final Function2 callback;

    public FileSelectionCallback(DIYActivity activity, String folderName, Function2 callback) {
        super(2);
        this.activity = activity;
        this.folderName = folderName;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object mFileStatus, Object targetDir) {
        String mFileStatusStr = (String) mFileStatus;
        File targetDirFile = (File) targetDir;
        // A null status throws here before any state changes, whereas a null target is accepted
        // and treated as failure.
        Intrinsics.checkNotNullParameter(mFileStatusStr, "mFileStatus");
        // Success is detected by comparing the status with the success resource text, so the
        // status must match that localized string exactly.
        boolean areEqual = Intrinsics.areEqual(mFileStatusStr, ResourceUtils.getString(activity, R.string.success));
        Function2 function2 = callback;
        if (!areEqual || targetDirFile == null) {
            activity.loading = false;
            // On failure no folder field is updated and no loader runs; only loading is cleared.
            function2.invoke(mFileStatusStr, new File(""));
        } else {
            // This task is posted to the UI thread before any path field is set, and it runs there
            // asynchronously.
            activity.runOnUiThread(new DIYActivityTask(activity, 0));
            // For example, "/cache/keys.zip" becomes "/cache/keys", and that string is both stored
            // and passed to the callback.
            String replace = StringUtils.replace(targetDirFile.getAbsolutePath().toString(), ".zip", "");
            // If folderName matches none of the six resources, no field is set and no loader runs,
            // but loading is still cleared and the callback still gets the stripped path.
            if (Intrinsics.areEqual(this.folderName, ResourceUtils.getString(activity, R.string.folder_auto))) {
                activity.autoFolderPath = replace;
                DIYActivity.refreshAutoFolder(activity);
            } else if (Intrinsics.areEqual(this.folderName, ResourceUtils.getString(activity, R.string.folder_key))) {
                // The key panel is hidden only when the binding and llKey exist, before the key
                // path is stored and the folder opened.
                PanelLayoutBinding panelLayoutBinding = activity.binding;
                if (panelLayoutBinding != null) {
                    ConstraintLayout constraintLayout = panelLayoutBinding.llKey;
                    if (constraintLayout != null) {
                        ViewUtils.hide(constraintLayout);
                    }
                }
                activity.keyFolderPath = replace;
                DIYActivity.openKeyFolder(activity, replace);
            } else if (Intrinsics.areEqual(this.folderName, ResourceUtils.getString(activity, R.string.folder_font))) {
                activity.fontFolderPath = replace;
                activity.loadFontFolder(replace);
            } else if (Intrinsics.areEqual(this.folderName, ResourceUtils.getString(activity, R.string.folder_sound))) {
                // The sound panel is hidden in the same null-tolerant way before the sound folder
                // loads.
                PanelLayoutBinding panelLayoutBinding = activity.binding;
                if (panelLayoutBinding != null) {
                    ConstraintLayout constraintLayout = panelLayoutBinding.llSound;
                    if (constraintLayout != null) {
                        ViewUtils.hide(constraintLayout);
                    }
                }
                activity.soundFolderPath = replace;
                activity.loadSoundFolder(replace);
            } else if (Intrinsics.areEqual(this.folderName, ResourceUtils.getString(activity, R.string.folder_effect))) {
                activity.effectFolderPath = replace;
                activity.loadEffectFolder(replace);
            } else if (Intrinsics.areEqual(this.folderName, ResourceUtils.getString(activity, R.string.folder_lens))) {
                PanelLayoutBinding panelLayoutBinding = activity.binding;
                if (panelLayoutBinding != null) {
                    ConstraintLayout llBlur = panelLayoutBinding.llBlur;
                    // Unlike the key and sound branches, these checks throw when llBlur or
                    // llBrightnessLens is null instead of skipping the hide.
                    Intrinsics.checkNotNullExpressionValue(llBlur, "llBlur");
                    ViewUtils.hide(llBlur);
                    ConstraintLayout llBrightnessLens = panelLayoutBinding.llBrightnessLens;
                    Intrinsics.checkNotNullExpressionValue(llBrightnessLens, "llBrightnessLens");
                    ViewUtils.hide(llBrightnessLens);
                }
                activity.lensFolderPath = replace;
                activity.loadLensFolder(replace);
            }
            // Loading is cleared only after the matching loader call has returned, then the caller
            // is notified.
            activity.loading = false;
            function2.invoke(mFileStatusStr, new File(replace));
        }
        return Unit.INSTANCE;
    }
}
