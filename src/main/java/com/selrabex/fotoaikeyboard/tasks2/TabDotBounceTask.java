/*
 * Holds one tab's binding; each run starts the bounce again on that tab's dot icon.
 */
package com.selrabex.fotoaikeyboard.tasks2;

import com.selrabex.fotoaikeyboard.binding3.CustomTabBinding;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;

/** Plays the bounce-in animation on a chat tab's dot (the tab-dot mode of DispatchRunnable). */
public final class TabDotBounceTask implements Runnable {
    public final CustomTabBinding tab;

    public TabDotBounceTask(CustomTabBinding tab) {
        this.tab = tab;
    }

    @Override
    public final void run() {
        ViewUtils.bounceIn(tab.dotIcon);
    }
}
