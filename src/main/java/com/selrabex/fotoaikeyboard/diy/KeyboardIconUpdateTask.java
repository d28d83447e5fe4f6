/*
 * Applies a KeyModel's keyboard theme data to the DIY panel preview as a Runnable, and the
 * constructor used decides which job run performs. The constructor that starts with the binding
 * sets mode 0. Mode 0 sets five top-bar icon views from keyboard_top_icon entries, and each
 * drawable is built from a pair of names plus keyTempPath. The constructor that starts with the
 * model sets mode 1. Mode 1 paints layoutBottom from keyboard_topbar_data as an image file, a
 * parsed color or a fallback color. Both modes first require all four captured values to be
 * non-null.
 */
package com.selrabex.fotoaikeyboard.diy;

import android.graphics.Color;
import android.view.View;

import com.foto.ai.keyboard.R;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import com.selrabex.diy.presentation.key.model.KeyModel;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.binding4.PanelLayoutBinding;
import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardIconUpdateTask implements Runnable {
    public final PanelLayoutBinding binding;
    public final DIYActivity activity;
    /**
     * In mode 1 the background name is appended to this prefix with no separator added, so
     * "/tmp/key/" plus "bar.png" gives "/tmp/key/bar.png".
     */
    public final String keyTempPath;
    public final KeyModel model;
    /**
     * Set only by the choice of constructor, never passed in. run treats any value other than 0 as
     * mode 1.
     */
    public final int mode;

    // mode 0: updateKeyboardTopIcons 1: updateKeyboardTopBarBackground
    public KeyboardIconUpdateTask(
            PanelLayoutBinding binding,
            DIYActivity activity,
            String keyTempPath,
            KeyModel model) {
        // This argument order, with the binding first, selects the top-icon job.
        this.mode = 0;
        this.binding = binding;
        this.activity = activity;
        this.keyTempPath = keyTempPath;
        this.model = model;
    }

    public KeyboardIconUpdateTask(
            KeyModel model,
            PanelLayoutBinding binding,
            DIYActivity activity,
            String keyTempPath) {
        // This argument order, with the model first, selects the top-bar background job.
        this.mode = 1;
        this.model = model;
        this.binding = binding;
        this.activity = activity;
        this.keyTempPath = keyTempPath;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                int i = DIYActivity.REQUEST_CODE;
                PanelLayoutBinding panelLayoutBinding = this.binding;
                DIYActivity dIYActivity = this.activity;
                String str = this.keyTempPath;
                KeyModel keyModel = this.model;
                // Each captured value is checked, and the first null found throws before any view
                // changes.
                Intrinsics.checkNotNullParameter(panelLayoutBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(dIYActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "$keyTempPath");
                Intrinsics.checkNotNullParameter(keyModel, "$it");
                // keyboard_top_icon must be non-null. Each icon list needs at least two entries,
                // because indexes 0 and 1 are both read and a shorter list throws
                // IndexOutOfBoundsException.
                KeyModel.KeyboardTopIcon keyboardTopIcon = keyModel.getKeyboard_top_icon();
                Intrinsics.checkNotNull(keyboardTopIcon);
                // The data keys map to views as follows: menu goes to iconLock, theme to
                // iconDelete, voice to iconSave, sticker to iconEdit and drop-down to iconClose.
                panelLayoutBinding.iconLock.setImageDrawable(
                        dIYActivity.buildIconDrawable(
                                str,
                                (String) keyboardTopIcon.getIcon_menu().get(0),
                                (String) keyModel.getKeyboard_top_icon().getIcon_menu().get(1)));
                KeyModel.KeyboardTopIcon keyboardTopIcon2 = keyModel.getKeyboard_top_icon();
                Intrinsics.checkNotNull(keyboardTopIcon2);
                panelLayoutBinding.iconDelete.setImageDrawable(
                        dIYActivity.buildIconDrawable(
                                str,
                                (String) keyboardTopIcon2.getIcon_theme().get(0),
                                (String) keyModel.getKeyboard_top_icon().getIcon_theme().get(1)));
                KeyModel.KeyboardTopIcon keyboardTopIcon3 = keyModel.getKeyboard_top_icon();
                Intrinsics.checkNotNull(keyboardTopIcon3);
                panelLayoutBinding.iconSave.setImageDrawable(
                        dIYActivity.buildIconDrawable(
                                str,
                                (String) keyboardTopIcon3.getIcon_voice().get(0),
                                (String) keyModel.getKeyboard_top_icon().getIcon_voice().get(1)));
                KeyModel.KeyboardTopIcon keyboardTopIcon4 = keyModel.getKeyboard_top_icon();
                Intrinsics.checkNotNull(keyboardTopIcon4);
                panelLayoutBinding.iconEdit.setImageDrawable(
                        dIYActivity.buildIconDrawable(
                                str,
                                (String) keyboardTopIcon4.getIcon_sticker().get(0),
                                (String) keyModel.getKeyboard_top_icon().getIcon_sticker().get(1)));
                KeyModel.KeyboardTopIcon keyboardTopIcon5 = keyModel.getKeyboard_top_icon();
                Intrinsics.checkNotNull(keyboardTopIcon5);
                // The drop-down icon is optional. An empty list leaves iconClose unchanged, but a
                // one-entry list still throws at get(1).
                if (!keyboardTopIcon5.getIcon_drop_down().isEmpty()) {
                    panelLayoutBinding.iconClose.setImageDrawable(
                            dIYActivity.buildIconDrawable(
                                    str,
                                    (String) keyModel.getKeyboard_top_icon().getIcon_drop_down().get(0),
                                    (String) keyModel.getKeyboard_top_icon().getIcon_drop_down().get(1)));
                    return;
                }
                return;
            default:
                int i2 = DIYActivity.REQUEST_CODE;
                KeyModel keyModel2 = this.model;
                PanelLayoutBinding panelLayoutBinding2 = this.binding;
                DIYActivity dIYActivity2 = this.activity;
                String str2 = this.keyTempPath;
                Intrinsics.checkNotNullParameter(keyModel2, "$it");
                Intrinsics.checkNotNullParameter(panelLayoutBinding2, "$this_apply");
                Intrinsics.checkNotNullParameter(dIYActivity2, "this$0");
                Intrinsics.checkNotNullParameter(str2, "$keyTempPath");
                // When the model has no top-bar data, layoutBottom is left unchanged.
                if (keyModel2.getKeyboard_topbar_data() != null) {
                    KeyModel.KeyboardTopbarData keyboardTopbarData = keyModel2.getKeyboard_topbar_data();
                    Intrinsics.checkNotNull(keyboardTopbarData);
                    String main_topbar_bg = keyboardTopbarData.getMain_topbar_bg();
                    View view = panelLayoutBinding2.layoutBottom;
                    // A null or empty background name falls back to the black_alpha color
                    // resource.
                    if (main_topbar_bg == null || main_topbar_bg.length() == 0) {
                        view.setBackgroundColor(ContextCompat.getColor(dIYActivity2, R.color.black_alpha));
                        return;
                    }
                    KeyModel.KeyboardTopbarData keyboardTopbarData2 = keyModel2.getKeyboard_topbar_data();
                    Intrinsics.checkNotNull(keyboardTopbarData2);
                    // Any type other than exactly "color", including null, treats the value as a
                    // file name. If Drawable.createFromPath cannot decode that file it returns
                    // null, and the background is cleared.
                    if (!Intrinsics.areEqual(keyboardTopbarData2.getMain_topbar_bg_type(), "color")) {
                        StringBuilder pathBuilder = new StringBuilder(str2);
                        KeyModel.KeyboardTopbarData keyboardTopbarData3 = keyModel2.getKeyboard_topbar_data();
                        Intrinsics.checkNotNull(keyboardTopbarData3);
                        view.setBackground(Drawable.createFromPath(pathBuilder.append(keyboardTopbarData3.getMain_topbar_bg()).toString()));
                        return;
                    }
                    KeyModel.KeyboardTopbarData keyboardTopbarData4 = keyModel2.getKeyboard_topbar_data();
                    Intrinsics.checkNotNull(keyboardTopbarData4);
                    String main_topbar_bg2 = keyboardTopbarData4.getMain_topbar_bg();
                    Intrinsics.checkNotNull(main_topbar_bg2);
                    // -16777216 equals 0xFF000000 as an ARGB int. parseColor accepts "#RRGGBB" or
                    // "#AARRGGBB", so "#FF0000" gives 0xFFFF0000.
                    int i3 = -16777216;
                    try {
                        i3 = Color.parseColor(main_topbar_bg2);
                    } catch (Exception unused) {
                        // an invalid color string keeps the default black
                    }
                    view.setBackgroundColor(i3);
                    return;
                }
                return;
        }
    }
}
