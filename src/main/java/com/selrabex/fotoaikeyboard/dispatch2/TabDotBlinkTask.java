/*
 * The animation object comes from the caller and is started before the dot is made visible;
 * running the task again restarts the same animation from its beginning.
 */
package com.selrabex.fotoaikeyboard.dispatch2;

import android.view.View;
import android.view.animation.Animation;

import com.selrabex.fotoaikeyboard.binding3.CustomTabBinding;

/** Starts the blinking animation on a chat tab's recording dot and shows the dot (MultiTaskRunnable kind 27). */
public final class TabDotBlinkTask implements Runnable {
    public final CustomTabBinding tab;
    public final Animation blinkAnimation;

    public TabDotBlinkTask(CustomTabBinding tab, Animation blinkAnimation) {
        this.tab = tab;
        this.blinkAnimation = blinkAnimation;
    }

    @Override
    public final void run() {
        tab.dotIcon.startAnimation(blinkAnimation);
        tab.dotIcon.setVisibility(View.VISIBLE);
    }
}
