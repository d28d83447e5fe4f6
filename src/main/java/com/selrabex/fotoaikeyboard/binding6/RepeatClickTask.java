/*
 * Posting itself before the click keeps the next step due one interval later, whatever the click
 * does. The loop only ends when this runnable is removed from the listener's handler.
 */
package com.selrabex.fotoaikeyboard.binding6;

import com.selrabex.fotoaikeyboard.dispatch3.RepeatingTouchListener;

/**
 * One step of a held key (DeferredTask kind 1): schedules the next step after the listener's
 * interval, then clicks the pressed view again.
 */
public final class RepeatClickTask implements Runnable {
    public final RepeatingTouchListener listener;

    public RepeatClickTask(RepeatingTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.handler.postDelayed(this, listener.intervalMs);
        listener.clickListener.onClick(listener.pressedView);
    }
}
