/*
 * Reacts to selection changes in the editor by updating the font preview strip. When both
 * positions match while the IME input flag is set, the selection state is cleared, and if an
 * animation is running the title view is clicked. The tint and the visible icons then depend on
 * whether any text is selected. A selection also sets the input flag and sends a shift key down to
 * the editor.
 */
package com.selrabex.fotoaikeyboard.binding5;

import android.view.KeyEvent;
import android.view.View;

import com.selrabex.fotoaikeyboard.binding3.ImageGridBinding;
import com.selrabex.fotoaikeyboard.device.DeviceInfo;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.keyboardcore.SelectionListener;

public final class KeyboardPanelVisibility implements SelectionListener {
    public final FontPanelController panel;

    public KeyboardPanelVisibility(FontPanelController controller) {
        this.panel = controller;
    }

    @Override
    public final void onSelectionChanged(int currentPosition, int targetPosition) {
        FontPanelController controller = panel;

        LatinIME latinIme = controller.latinIme;
        // A collapsed selection (equal positions) while inputFlag is set resets isSelected.
        if (currentPosition == targetPosition && latinIme.inputFlag){
            controller.isSelected = false;
        }
        LatinIME latinIme2 = controller.latinIme;
        // The same condition plus isAnimating fires the title view's click handler from code.
        if (currentPosition == targetPosition && latinIme2.inputFlag && controller.isAnimating){
            ImageGridBinding binding = controller.fontPreviewHolder;
            binding.titleView.performClick();

        }
        // The selected or unselected tint for image10 is chosen by whether the selected text
        // length is positive.
        DeviceInfo.applySelectionTint(controller.getSelectedTextLength() > 0, controller.secondaryUnselectedTint,
                controller.keyTintCode, controller.fontPreviewHolder.image10);


        if (controller.getSelectedTextLength() > 0){
                controller.fontPreviewHolder.image5.setVisibility(View.GONE);
            controller.fontPreviewHolder.image2.setVisibility(View.VISIBLE);

            // With a selection, the four remaining images get the secondary unselected tint, and
            // the title view switches to the selected background and text color.
            int tintColor = controller.secondaryUnselectedTint;
            ImageGridBinding binding07 = controller.fontPreviewHolder;
            DeviceInfo.applyTint(tintColor,binding07.image9
                    ,binding07.image6,binding07.image7,binding07.image8);
            ImageGridBinding binding08 = controller.fontPreviewHolder;
            binding08.titleView.setBackgroundDrawable(controller.clipboardIconSelected);
            ImageGridBinding binding09 = controller.fontPreviewHolder;
            binding09.titleView.setTextColor(controller
                    .dialogWidth);
            LatinIME latinIme3 = controller.latinIme;
            // Setting inputFlag here is what allows a later collapsed selection to pass the two
            // checks above.
            latinIme3.inputFlag = true;
            latinIme3.getActiveInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SHIFT_LEFT));

        }else{
            // With no selection, only image5 and image2 are swapped back. Tints, the title
            // background and the text color keep their last values.
            ImageGridBinding binding10 = controller.fontPreviewHolder;
            binding10.image5.setVisibility(View.VISIBLE);
            ImageGridBinding binding11 = controller.fontPreviewHolder;

            binding11.image2.setVisibility(View.GONE);
        }
    }
}
