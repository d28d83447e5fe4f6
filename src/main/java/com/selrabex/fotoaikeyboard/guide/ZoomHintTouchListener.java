/*
 * Touch listener that hides the holder's zoomInAnim through ViewUtils.hide on every touch event of
 * a gesture, not just the first.
 */
package com.selrabex.fotoaikeyboard.guide;

import android.view.MotionEvent;
import android.view.View;

import com.selrabex.fotoaikeyboard.binding.ThemeDetailsHolder;
import com.selrabex.fotoaikeyboard.extensions.ViewUtils;

/**
 * Hides the face detection screen's zoom-in hint animation once it is touched; the touch is
 * consumed so the gesture stays with the view (KeyboardTouchListener kind 1).
 */
public final class ZoomHintTouchListener implements View.OnTouchListener {
    public final ThemeDetailsHolder holder;

    public ZoomHintTouchListener(ThemeDetailsHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ViewUtils.hide(holder.zoomInAnim);
        // While this listener is set, returning true keeps the view's own onTouchEvent from
        // running, so its click and long-click handling never fire.
        return true;
    }
}
