/*
 * Repeats a click while a view is held: touch-down fires the click listener once right away,
 * records the pressed view and posts the repeat task after delayMs, while touch-up or cancel
 * removes that task and clears the view. The task is constructed with this listener, so the delay,
 * interval, listener and pressed view it may use come from these public fields.
 */
package com.selrabex.fotoaikeyboard.dispatch3;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.selrabex.fotoaikeyboard.binding6.RepeatClickTask;

public final class RepeatingTouchListener implements View.OnTouchListener {
    public final View.OnClickListener clickListener;
    public final int delayMs;
    public final int intervalMs;
    public View pressedView;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the listener, so the
     * posted task runs on that thread.
     */
    public final Handler handler = new Handler();
    public final RepeatClickTask repeatTask = new RepeatClickTask(this);

    public RepeatingTouchListener(int i, int i2, View.OnClickListener onClickListener) {
        // Zero delays are accepted; only negative values throw.
        if (i < 0 || i2 < 0) {
            throw new IllegalArgumentException("negative interval");
        }
        this.delayMs = i;
        this.intervalMs = i2;
        this.clickListener = onClickListener;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        Handler handler = this.handler;
        RepeatClickTask deferredTask = this.repeatTask;
        if (action != 0) {
            if (action == 1 || action == 3) {
                handler.removeCallbacks(deferredTask);
                this.pressedView = null;
                return true;
            }
            // Moves and other actions return false and leave any posted task in place.
            return false;
        }
        // Removing first means a repeated down never leaves two pending posts of the same task.
        handler.removeCallbacks(deferredTask);
        handler.postDelayed(deferredTask, this.delayMs);
        this.pressedView = view;
        this.clickListener.onClick(view);
        return true;
    }
}
