package com.selrabex.fotoaikeyboard.ui;

import android.view.MotionEvent;
import android.view.View;

import com.applovin.impl.adview.b;

/**
 * Modes 1 and 2 consume every touch; mode 0 and any other mode leave it to the view.
 */
public final class RecyclerTouchListener implements View.OnTouchListener {
    public final int mode;

    public RecyclerTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                return false;
            case 1:
                return true;
            case 2:
                return true;
            // Any other mode returns false, so the view handles the touch itself.
            default:
                return false;
        }
    }
}
