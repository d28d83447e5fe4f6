/*
 * Cycles a text view through a fixed list of messages. Each run shows one message, advances the
 * shared TextAnimator.currentIndex and posts itself again on TextAnimator.handler after
 * SWITCH_DELAY_MS, so a single post keeps the cycle going.
 */
package com.selrabex.fotoaikeyboard.textswitch;

import android.widget.TextView;

import com.selrabex.fotoaikeyboard.anim.TextAnimator;

/**
 * Shows the progress messages of the face sticker and avatar creation screens one after another in its text
 * view, moving to the next every few seconds and starting over after the last; the screen stops it
 * by removing anim.TextAnimator.currentRunnable from TextAnimator.handler.
 */
public final class TextSwitchRunnable implements Runnable {
    private static final long SWITCH_DELAY_MS = 2500L;

    public final String[] messages;
    public final TextView textView;
    public final int mode;

    public TextSwitchRunnable(String[] messages, TextView textView, int mode) {
        this.messages = messages;
        this.textView = textView;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Returning here posts nothing, so the cycle ends.
        if (textView == null || messages.length == 0) {
            return;
        }
        // The modulo wraps the index: with three messages, a stored index of 3 shows messages[0]
        // and stores 1.
        int index = TextAnimator.currentIndex % messages.length;
        textView.setText(messages[index]);
        TextAnimator.currentIndex = index + 1;
        TextAnimator.handler.postDelayed(this, SWITCH_DELAY_MS);
    }
}
