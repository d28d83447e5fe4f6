/*
 * Counts down once and triggers the key vibration when it ends; ticks do nothing. onFinish clears
 * the owner's timer reference first, so any press after that starts a fresh timer.
 */
package com.selrabex.fotoaikeyboard.feedback4;

import android.os.CountDownTimer;
import android.view.HapticFeedbackConstants;
import android.view.View;

/**
 * Short timer started on a key press: when it ends the key vibration runs, for the duration set
 * in settings, or as the system key-tap haptic on the keyboard view when no duration is set. A
 * newer press cancels a timer that has not ended, so quick presses don't stack vibrations.
 */
public final class VibrationTimer extends CountDownTimer {
    public final FeedbackPlayer owner;
    public final View view;

    public VibrationTimer(FeedbackPlayer owner, View view, long durationMillis, long intervalMillis) {
        super(durationMillis, intervalMillis);
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        owner.timer = null;
        // Missing settings count as -1, which means no duration is set.
        int duration = owner.settings == null ? -1 : owner.settings.vibrationDuration;
        // With vibrationDuration 20 the code calls vibrate(20). With null settings and a view, it
        // plays the haptic tap, ignoring the system haptic setting. With no view, a negative
        // duration still goes to vibrate.
        if (duration < 0 && view != null) {
            view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        } else {
            owner.vibrate(duration);
        }
    }
}
