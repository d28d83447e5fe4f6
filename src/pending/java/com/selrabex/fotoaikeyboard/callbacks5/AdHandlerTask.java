package com.selrabex.fotoaikeyboard.callbacks5;

import com.ironsource.mi;

/**
 * Runs one of two SDK callbacks on a single target, selected by the case index.
 */
public final class AdHandlerTask implements Runnable {

    /**
     * Zero runs the first callback; any other index runs the second.
     */
    public final int caseIndex;
    public final mi target;

    public AdHandlerTask(mi target, int i) {
        this.caseIndex = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        mi target = this.target;
        // Only the target is passed, so the index alone picks the callback.
        switch (i) {
            case 0:
                mi.Wja3o2vx62(target);
                return;
            default:
                mi.BsUTWEAMAI(target);
                return;
        }
    }
}
