/*
 * Moves the floating keyboard card with the finger and decides on release whether it stays
 * floating. DOWN records start values in the controller's drag helper. MOVE places the card by the
 * finger's raw offset and clamps it inside the input view. UP stores the window position, and any
 * path that ends unhandled calls controller.applyFloating(true, false).
 */
package com.selrabex.fotoaikeyboard.guide;

import android.view.MotionEvent;
import android.view.View;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding5.FontPanelController;
import com.selrabex.fotoaikeyboard.binding5.OneHandedHelper;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.InputView;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

/**
 * Drags the floating keyboard card by its floating bar; releasing it on the bottom edge docks it
 * again. The gesture state lives in the controller's drag helper: pointerId/pointerCount are the
 * card's start X/Y, swipeSpeed/swipeDistance the raw touch-down point, popupX/popupY the position.
 */
public final class FloatingDragTouchListener implements View.OnTouchListener {
    public final FontPanelController controller;

    public FloatingDragTouchListener(FontPanelController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The values live in the controller's helper, not in this listener, so DOWN, MOVE and UP
        // share them across separate calls.
        OneHandedHelper dragHelper = controller.fontListSource;
        View root = controller.getCardView();
        View inputView = (InputView) controller.viewHolder.rootGroup;
        int action = motionEvent.getAction();
        boolean handled;
        if (action == MotionEvent.ACTION_DOWN) {
            // Records the view position and raw touch point that every following MOVE is measured from.
            dragHelper.pointerId = (int) root.getX();
            dragHelper.pointerCount = (int) root.getY();
            dragHelper.swipeSpeed = motionEvent.getRawX();
            dragHelper.swipeDistance = motionEvent.getRawY();
            handled = true;
        } else if (action == MotionEvent.ACTION_MOVE) {
            // Example: card starting at x 100, touch-down raw x 300 and finger now at raw x 340
            // give popupX = 100 + 40 = 140.
            dragHelper.popupX = dragHelper.pointerId + (int) (motionEvent.getRawX() - dragHelper.swipeSpeed);
            // Start minus (downY - rawY) equals start plus the finger's Y offset: start 500,
            // touch-down 800 and finger now at 760 give 460.
            dragHelper.popupY = dragHelper.pointerCount - (int) (dragHelper.swipeDistance - motionEvent.getRawY());
            // Keeps the card inside the input view; the largest Y is exactly the bottom edge.
            dragHelper.popupX = Math.max(0, Math.min(inputView.getWidth() - root.getWidth(), dragHelper.popupX));
            // Example: input height 900 and card height 300 cap Y at 600; a card taller than the
            // view gives a negative upper bound, which max still lifts to 0.
            dragHelper.popupY = Math.max(0, Math.min(inputView.getHeight() - root.getHeight(), dragHelper.popupY));
            root.setX(dragHelper.popupX);
            root.setY(dragHelper.popupY);
            handled = true;
        } else if (action == MotionEvent.ACTION_UP) {
            // The window location of the card is stored; portrait and landscape keep separate positions.
            int[] location = new int[2];
            root.getLocationInWindow(location);
            // Same bound as the MOVE clamp, so a card dragged fully down has popupY exactly equal
            // to it.
            int bottom = inputView.getHeight() - root.getHeight();
            LatinIME ime = dragHelper.ime;
            // Exact equality: a card one pixel above the edge stays floating and its position is
            // saved.
            if (dragHelper.popupY != bottom) {
                boolean portrait = AppUtilsKt.isPortrait(ime);
                PreferenceStore2.write(location[1], ResourceUtils.getString(ime, portrait ? R.string.pref_key_floating_top : R.string.pref_key_floating_land_top));
                PreferenceStore2.write(location[0], ResourceUtils.getString(ime, portrait ? R.string.pref_key_floating_start : R.string.pref_key_floating_land_start));
            } else {
                // Released on the bottom edge: only the top value is stored, as half the input view height.
                PreferenceStore2.write(inputView.getHeight() / 2, ResourceUtils.getString(ime, R.string.pref_key_floating_top));
            }
            // True keeps the card floating; false sends it to the docking call below after the
            // half-height top value has been written.
            handled = dragHelper.popupY != bottom;
        } else {
            // Any other action, such as ACTION_CANCEL, docks the keyboard below.
            handled = false;
        }
        // DOWN and MOVE always return true, so docking happens only on a bottom-edge release or an
        // unmatched action.
        if (!handled) {
            // Docking persists floating as false and lays the card out docked again.
            controller.applyFloating(true, false);
        }
        return handled;
    }
}
