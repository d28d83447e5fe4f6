package com.selrabex.fotoaikeyboard.runnable;

import android.widget.TextView;

import com.selrabex.fotoaikeyboard.animation.TextAnimator;

/**
 * Shows the progress messages of the avatar creation screen one after another in its text view,
 * moving to the next every few seconds and starting over after the last (as
 * textswitch.TextSwitchRunnable does for the face sticker screen). The screen stops it through
 * animation.TextAnimator.reset, which removes TextAnimator.currentRunnable from TextAnimator.handler.
 */
public final class TaskRunnable implements Runnable {
    private static final long SWITCH_DELAY_MS = 2500L;

    public final String[] messages;
    public final TextView textView;
    /** The caller's kind number (18); the rotation does not depend on it. */
    public final int mode;

    public TaskRunnable(String[] messages, TextView textView, int mode) {
        this.messages = messages;
        this.textView = textView;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (textView == null || messages.length == 0) {
            return;
        }
        int index = TextAnimator.currentIndex % messages.length;
        textView.setText(messages[index]);
        TextAnimator.currentIndex = index + 1;
        TextAnimator.handler.postDelayed(this, SWITCH_DELAY_MS);
    }
}
