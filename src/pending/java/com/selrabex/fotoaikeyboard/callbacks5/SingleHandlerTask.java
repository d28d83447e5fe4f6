package com.selrabex.fotoaikeyboard.callbacks5;

import com.ironsource.i3;
import com.ironsource.nh;

/**
 * Runs one of two SDK callbacks on a single target, selected by the case index.
 */
public final class SingleHandlerTask implements Runnable {

    /**
     * Zero selects the first callback and every other value selects the second.
     */
    public final int caseIndex;
    public final nh target;

    public SingleHandlerTask(nh target, int i) {
        this.caseIndex = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        nh target = this.target;
        // The target is the only input to either branch.
        switch (i) {
            case 0:
                i3.HISPj7KHQ7(target);
                return;
            default:
                i3.Wja3o2vx62(target);
                return;
        }
    }
}
