/*
 * Lets the user resize the keyboard by dragging a handle, then saves the chosen height. Each touch
 * first refreshes offsets[0] from the keyboard's top padding. On down and up it also re-measures
 * the base height from layoutNinth. A move computes a new height from the finger's travel, clamps
 * it, posts the layout params to the view and refreshes the keyboard. Up clamps the base height
 * and saves it under the portrait or landscape height key.
 */
package com.selrabex.fotoaikeyboard.binding5;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.dispatch2.ApplyLayoutParamsTask;

public final class ResizeDragTouchListener implements View.OnTouchListener {
    /**
     * Index 0 holds the keyboard's top padding. It is taken off the measured height and added back
     * to the clamped height.
     */
    public final int[] offsets;
    public final float minHeight;
    /**
     * Subtracted from the base height before it is saved or copied into fontIndex.
     */
    public final int startOffset;
    public final float maxHeight;
    public final ViewGroup.LayoutParams params;
    public final FontPanelController panel;

    public ResizeDragTouchListener(FontPanelController panel, int[] offsets, float minHeight, int startOffset, float maxHeight, ViewGroup.LayoutParams params) {
        this.panel = panel;
        this.offsets = offsets;
        this.minHeight = minHeight;
        this.startOffset = startOffset;
        this.maxHeight = maxHeight;
        this.params = params;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        FontPanelController view2 = panel;

        KeyTargetsGroup key =view2.getKeyboard2();

        // Without a keyboard, offsets[0] keeps whatever value it had before.
        if (key != null) {
           offsets[0] =  view2.getKeyboard2().topPadding;

        }
        // The base height is measured on down and up only, so every move adds its travel to the
        // height the gesture started from.
        if (event.getAction() != MotionEvent.ACTION_MOVE) {
            view2.dragBaseHeight = ((MainKeyboardBinding)view2.viewHolder.extraView).layoutNinth.getHeight() - offsets[0];
        }
        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                view2.dragStartY = (int)event.getY();
                break;
            case MotionEvent.ACTION_UP:
                ((MainKeyboardBinding)view2.viewHolder.extraView).layoutSeventh.setPressed(false);
                // The saved height is never below minHeight.
                view2.dragBaseHeight = Math.max(view2.dragBaseHeight, minHeight);

                // Orientation only chooses which preference key receives the height.
                if (AppUtilsKt.isPortrait(view2.latinIme)) {
                    String key1 =ResourceUtils.getPrefKey(view2.latinIme, R.string.pref_key_keyboard_height);

                    PreferenceStore2.write((float)(view2.dragBaseHeight - startOffset), key1);
                } else {
                    String key1 =ResourceUtils.getPrefKey(view2.latinIme, R.string.pref_key_keyboard_land_height);

                    PreferenceStore2.write((float)(view2.dragBaseHeight - startOffset), key1);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // New height follows the finger, clamped between the minimum and maximum height
                int newHeight = (int)Math.max((int)(view2.dragBaseHeight + view2.dragStartY - (int)event.getY()), minHeight);
                float maxH =maxHeight;
                newHeight = (int)Math.min((float)newHeight, maxH);
                ((MainKeyboardBinding)view2.viewHolder.extraView).layoutSeventh.setPressed((newHeight == minHeight || newHeight == maxHeight));
                int height = newHeight + offsets[0];
                params.height = height;
                // fontIndex follows the base height measured at gesture start, not the new height
                // being dragged.
                view2.fontIndex = (int)(view2.dragBaseHeight - startOffset);
                ((MainKeyboardBinding)view2.viewHolder.extraView).
                        layoutThird.post(   new ApplyLayoutParamsTask(
                                view,params
                        )
                );
                view2.refreshKeyboard();
        }
        // Every event is consumed, including actions other than down, up and move.
        return true;
    }
}
