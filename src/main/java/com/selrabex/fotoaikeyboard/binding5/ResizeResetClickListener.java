/*
 * Restores the keyboard to its base height when the reset control is clicked. It logs the reset
 * event, sets the layout height, stores the base height as fontIndex and under the orientation's
 * height key, releases the handle's pressed state and refreshes the keyboard.
 */
package com.selrabex.fotoaikeyboard.binding5;

import android.view.View;
import android.view.ViewGroup;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

public final class ResizeResetClickListener implements View.OnClickListener {
    public final ViewGroup.LayoutParams params;
    public final float baseHeight;
    public final int offset;
    public final int[] paddings;
    public final FontPanelController owner;

    public ResizeResetClickListener(FontPanelController owner, ViewGroup.LayoutParams params, float baseHeight, int offset, int[] paddings) {
        this.owner = owner;
        this.params = params;
        this.baseHeight = baseHeight;
        this.offset = offset;
        this.paddings = paddings;
    }

    @Override
    public final void onClick(View view) {
        FontPanelController controller=owner;
        controller.getClass();
        AnalyticsTracker.Companion.getInstance().logEvent(controller.latinIme.getString(R.string.kb_menu_resize_reset), null);
        // For example, base 600, offset 20 and paddings[1] 10 give 630 px. Only the layout height
        // includes the extras, while the stored values are the plain base height.
        int keyboardHeight = (int)baseHeight + offset + paddings[1];
        params.height = keyboardHeight;
        // Both branches set the same fontIndex. Orientation only chooses the preference key.
        if (AppUtilsKt.isPortrait(controller.latinIme)) {
            controller.fontIndex = (int)baseHeight;
            String key = ResourceUtils.getPrefKey(controller.latinIme, R.string.pref_key_keyboard_height);
            PreferenceStore2.write(baseHeight, key);
        }
        else {
            controller.fontIndex = (int)baseHeight;
            String key = ResourceUtils.getPrefKey(controller.latinIme, R.string.pref_key_keyboard_land_height);
            PreferenceStore2.write(baseHeight, key);
        }
        ((MainKeyboardBinding)controller.viewHolder.extraView).layoutSeventh.setPressed(false);
        controller.refreshKeyboard();
    }
}
