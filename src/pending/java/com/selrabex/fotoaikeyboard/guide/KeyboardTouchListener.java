/*
 * Handles touches for several unrelated views, and the kind passed with the captured object picks
 * the behaviour. Kind 0 dismisses a GuideDialog, kind 1 hides a theme holder's zoom animation, and
 * kind 2 toggles a Toggleable on release while tracking quick repeat taps. Kind 3 drags the
 * floating keyboard inside the input view, saves its window position when released, and docks it
 * when released at the bottom edge or when the gesture ends some other way. Any other kind is
 * passed to AdTouchHandler, and each branch's return value tells Android whether the event was
 * consumed.
 */
package com.selrabex.fotoaikeyboard.guide;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.example.commons.activities.FaceDetectionActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.ads.AdTouchHandler;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsHolder;
import com.selrabex.fotoaikeyboard.controls.Toggleable;
import com.selrabex.fotoaikeyboard.extensions.ContextExtensions;
import com.selrabex.fotoaikeyboard.floating.FloatingKeyboardBinding;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.InputView;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.binding5.FontPanelController;
import com.selrabex.fotoaikeyboard.panel.KeyboardDragHelper;
import com.selrabex.fotoaikeyboard.prefs.PreferenceStore;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import com.selrabex.fotoaikeyboard.utils.DeviceUtils;
import com.selrabex.fotoaikeyboard.extensions.ViewUtils;

import java.util.LinkedHashMap;

public final class KeyboardTouchListener implements View.OnTouchListener {
    /**
     * This selects the cast applied to captured, so a kind paired with the wrong object type
     * throws ClassCastException on the first touch.
     */
    public final int kind;
    public final Object captured;

    public KeyboardTouchListener(Object obj, int kind) {
        this.kind = kind;
        this.captured = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int kind = this.kind;
        Object obj = this.captured;
        switch (kind) {
            case 0: {
                Dialog dialog = (GuideDialog) obj;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                // Returning false leaves the event unconsumed, so the touched view still handles
                // it as well.
                return false;
            }
            case 1: {
                ThemeDetailsHolder holder = (ThemeDetailsHolder) obj;
                int state = FaceDetectionActivity.sharedState;
                Intrinsics.checkNotNullParameter(holder, "$this_apply");
                LottieAnimationView zoomInAnim = (LottieAnimationView) holder.zoomInAnim;
                Intrinsics.checkNotNullExpressionValue(zoomInAnim, "zoomInAnim");
                ViewUtils.hide(zoomInAnim);
                // Returning true consumes the touch, so the rest of this gesture keeps coming to
                // this listener.
                return true;
            }
            case 2: {
                Toggleable toggleable = (Toggleable) obj;
                toggleable.getClass();
                // Only the release triggers a toggle, so one tap toggles once and not once per
                // event.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // A tap within 300 ms of the previous one counts as a repeat tap
                    long elapsed = System.currentTimeMillis() - toggleable.lastTapTime;
                    // A backwards clock (negative elapsed) or a gap over 300 ms clears the flag.
                    // Example: last tap at 1000 ms and this release at 1250 gives 250, so the flag
                    // stays true during toggle(). A release at 1400 gives 400, so the flag is
                    // false.
                    if (elapsed < 0L || elapsed > 300L) {
                        toggleable.isRepeatTap = false;
                    }
                    toggleable.toggle();
                    // Setting the flag after toggling means the next release starts as a repeat
                    // unless the time check above clears it.
                    toggleable.isRepeatTap = true;
                    toggleable.lastTapTime = System.currentTimeMillis();
                }
                return false;
            }
            case 3: {
                FontPanelController controller = (FontPanelController) obj;
                KeyboardDragHelper dragHelper = controller.dragHelper;
                MainKeyboardBinding frame = controller.mainKeyboardFrame;
                dragHelper.getClass();
                Intrinsics.checkNotNullParameter(motionEvent, "event");
                Intrinsics.checkNotNullParameter(frame, "mMainKeyboardFrame");
                int action = motionEvent.getAction();
                Object keyboardFrame = frame.keyboardFrame;
                boolean handled;
                // Raw screen coordinates are used throughout because the dragged view moves under
                // the finger, and view-relative positions would shift with it.
                if (action != MotionEvent.ACTION_DOWN) {
                    ViewGroup group = frame.inputView;
                    if (action != MotionEvent.ACTION_UP) {
                        if (action == MotionEvent.ACTION_MOVE) {
                            // New position = start position plus finger travel. Example: startY
                            // 100, touch began at rawY 500 and is now at 560, so posY = 100 - (500
                            // - 560) = 160.
                            dragHelper.posX = dragHelper.startX + (int) (motionEvent.getRawX() - dragHelper.startTouchX);
                            dragHelper.posY = dragHelper.startY - (int) (dragHelper.startTouchY - motionEvent.getRawY());
                            View inputView = (InputView) group;
                            int width = inputView.getWidth();
                            FloatingKeyboardBinding floating = (FloatingKeyboardBinding) keyboardFrame;
                            // Keeps the keyboard inside the input view, within [0, inputWidth -
                            // rootWidth]. Example: widths 1080 and 800 give a range of 0 to 280,
                            // so 350 becomes 280 and -20 becomes 0. If the keyboard is wider than
                            // the input view, the result is 0.
                            dragHelper.posX = Math.max(0, Math.min(width - floating.root.getWidth(), dragHelper.posX));
                            int height = inputView.getHeight();
                            View root = floating.root;
                            dragHelper.posY = Math.max(0, Math.min(height - root.getHeight(), dragHelper.posY));
                            root.setX(dragHelper.posX);
                            root.setY(dragHelper.posY);
                            int posY = dragHelper.posY;
                            int bottom = inputView.getHeight() - root.getHeight();
                            View indicator = frame.viewFloatingIndicator;
                            // The indicator appears only when the clamped position sits exactly on
                            // the bottom edge, which is the spot where a release docks the
                            // keyboard.
                            if (posY == bottom) {
                                Intrinsics.checkNotNullExpressionValue(indicator, "viewFloatingIndicator");
                                ViewUtils.show(indicator);
                            } else {
                                Intrinsics.checkNotNullExpressionValue(indicator, "viewFloatingIndicator");
                                ViewUtils.hide(indicator);
                            }
                            handled = true;
                        } else {
                            // Any other action, such as a cancel, is unhandled here and so also
                            // runs the docking block below.
                            handled = false;
                        }
                    } else {
                        int[] location = new int[2];
                        FloatingKeyboardBinding floating = (FloatingKeyboardBinding) keyboardFrame;
                        // The saved values are the keyboard's window coordinates, not the posX and
                        // posY offsets inside the input view.
                        floating.root.getLocationInWindow(location);
                        int posY = dragHelper.posY;
                        View inputView = (InputView) group;
                        int height = inputView.getHeight();
                        View root = floating.root;
                        int bottom = height - root.getHeight();
                        LatinIME ime = dragHelper.latinIme;
                        // Away from the bottom edge, the position goes under separate portrait or
                        // landscape keys, so each orientation remembers its own spot.
                        if (posY != bottom) {
                            if (DeviceUtils.isPortrait(ime)) {
                                String topKey = ResourceUtils.getString(ime, R.string.pref_key_floating_top);
                                Intrinsics.checkNotNullExpressionValue(topKey, "getString(...)");
                                int top = location[1];
                                LinkedHashMap map = PreferenceStore.cache;
                                PreferenceStore.save(top, topKey);
                                String startKey = ResourceUtils.getString(ime, R.string.pref_key_floating_start);
                                Intrinsics.checkNotNullExpressionValue(startKey, "getString(...)");
                                PreferenceStore.save(location[0], startKey);
                            } else {
                                String topKey = ResourceUtils.getString(ime, R.string.pref_key_floating_land_top);
                                Intrinsics.checkNotNullExpressionValue(topKey, "getString(...)");
                                int top = location[1];
                                LinkedHashMap map = PreferenceStore.cache;
                                PreferenceStore.save(top, topKey);
                                String startKey = ResourceUtils.getString(ime, R.string.pref_key_floating_land_start);
                                Intrinsics.checkNotNullExpressionValue(startKey, "getString(...)");
                                PreferenceStore.save(location[0], startKey);
                            }
                        } else {
                            String topKey = ResourceUtils.getString(ime, R.string.pref_key_floating_top);
                            Intrinsics.checkNotNullExpressionValue(topKey, "getString(...)");
                            // At the bottom edge, half the input view height goes under the
                            // portrait top key whatever the orientation. Example: a height of 900
                            // stores 450.
                            int top = inputView.getHeight() / 2;
                            LinkedHashMap map = PreferenceStore.cache;
                            PreferenceStore.save(top, topKey);
                        }
                        // False exactly when the keyboard was released on the bottom edge, which
                        // leads to docking below.
                        if (dragHelper.posY != inputView.getHeight() - root.getHeight()) {
                            handled = true;
                        } else {
                            handled = false;
                        }
                    }
                } else {
                    // The down event records the keyboard's and the finger's starting points that
                    // every move is measured from. Returning true is what makes Android deliver
                    // the following move and up events to this listener.
                    FloatingKeyboardBinding floating = (FloatingKeyboardBinding) keyboardFrame;
                    dragHelper.startX = (int) floating.root.getX();
                    dragHelper.startY = (int) floating.root.getY();
                    dragHelper.startTouchX = motionEvent.getRawX();
                    dragHelper.startTouchY = motionEvent.getRawY();
                    handled = true;
                }
                // An unhandled event (e.g. release at the bottom edge) docks the keyboard again
                if (!handled) {
                    // Clearing the static flag and saving false in preferences keeps the docked
                    // mode after the keyboard is shown again.
                    FontPanelController.isFloating = false;
                    String floatingKey = ContextExtensions.stringOf(controller.context, R.string.pref_key_keyboard_floating);
                    PreferenceStore.save(Boolean.FALSE, floatingKey);
                    controller.updateKeyboardMode(true, handled);
                    controller.mainKeyboardFrame.viewFloatingIndicator.setVisibility(View.GONE);
                    View moveView = controller.floatingMoveView;
                    // The move, close and border views may be null, so each one is checked before
                    // it is hidden. The menu and toolbar are fetched through getters and are not
                    // checked.
                    if (moveView != null) {
                        moveView.setVisibility(View.GONE);
                    }
                    View closeView = controller.floatingCloseView;
                    if (closeView != null) {
                        closeView.setVisibility(View.GONE);
                    }
                    if (controller.getFloatingMenuView().getVisibility() == View.VISIBLE) {
                        controller.getFloatingMenuView().setVisibility(View.GONE);
                    }
                    View borderView = controller.floatingBorderView;
                    if (borderView != null) {
                        borderView.setVisibility(View.GONE);
                    }
                    ((FloatingKeyboardBinding) controller.mainKeyboardFrame.keyboardFrame).floatingHeader.setVisibility(View.GONE);
                    ((FloatingKeyboardBinding) controller.mainKeyboardFrame.keyboardFrame).floatingFooter.setVisibility(View.GONE);
                    ((FloatingKeyboardBinding) controller.mainKeyboardFrame.keyboardFrame).dockedHeader.setVisibility(View.VISIBLE);
                    // The toolbar is made visible only if it is not already, restoring the docked
                    // layout.
                    if (controller.getToolbarView().getVisibility() != View.VISIBLE) {
                        controller.getToolbarView().setVisibility(View.VISIBLE);
                    }
                }
                return handled;
            }
            default:
                // The ad handler's result becomes this listener's result, so it alone decides
                // whether the event is consumed.
                return AdTouchHandler.handleTouch((AdTouchHandler) obj, view, motionEvent);
        }
    }
}
