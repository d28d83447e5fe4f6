/*
 * Static state shared by all screens, so only one rotation is registered at a time, and every
 * entry point first removes the registered runnable from the main-thread handler.
 */
package com.selrabex.fotoaikeyboard.anim;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.selrabex.fotoaikeyboard.textswitch.TextSwitchRunnable;

/**
 * The one rotation of progress messages the face-sticker and avatar creation screens show: the running
 * TextSwitchRunnable, the index of the next message and the main-thread handler it is posted on.
 */
public final class TextAnimator {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * stop removes only the runnable held here, so a rotation posted without being stored here
     * cannot be stopped through this class.
     */
    public static TextSwitchRunnable currentRunnable;
    public static int currentIndex;

    private TextAnimator() {
    }

    /**
     * Stops the running rotation before a new one is posted for target; a null target (the screen
     * stopping) also starts the next rotation from the first message.
     */
    public static void setTextSwitchTarget(TextView target) {
        stop();
        // A non-null target leaves currentIndex untouched, so a rotation posted afterwards
        // continues from the stored position rather than from the first message.
        if (target == null) {
            currentIndex = 0;
        }
    }

    /** The avatar creation screen's name for setTextSwitchTarget. */
    public static void reset(TextView target) {
        setTextSwitchTarget(target);
    }

    /** A screen that shows the rotation was created: nothing of an earlier screen's rotation stays. */
    public static void attach(Activity activity) {
        stop();
        currentIndex = 0;
    }

    private static void stop() {
        if (currentRunnable != null) {
            // Callbacks are removed before the field is cleared, so a queued run cannot fire after
            // stop returns.
            handler.removeCallbacks(currentRunnable);
            currentRunnable = null;
        }
    }
}
