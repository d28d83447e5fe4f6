package com.selrabex.fotoaikeyboard.animation;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.selrabex.fotoaikeyboard.runnable.TaskRunnable;

/**
 * The one rotation of progress messages the avatar creation screen shows: the running TaskRunnable,
 * the index of the next message and the main-thread handler it is posted on.
 */
public final class TextAnimator {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static TaskRunnable currentRunnable;
    public static int currentIndex;

    private TextAnimator() {
    }

    /**
     * Stops the running rotation, so a new one can be posted for target without two runnables
     * writing the same view; a null target (the screen going away) also restarts from the first
     * message.
     */
    public static void reset(TextView target) {
        if (currentRunnable != null) {
            handler.removeCallbacks(currentRunnable);
            currentRunnable = null;
        }
        if (target == null) {
            currentIndex = 0;
        }
    }
}
