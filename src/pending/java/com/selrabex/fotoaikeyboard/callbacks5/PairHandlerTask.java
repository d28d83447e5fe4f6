package com.selrabex.fotoaikeyboard.callbacks5;

import com.ironsource.jr;
import com.ironsource.wl;

/**
 * Runs one of two SDK callbacks with a target and argument, selected by the case index.
 */
public final class PairHandlerTask implements Runnable {

    /**
     * Zero runs the first callback; any other value, negatives included, runs the second.
     */
    public final int caseIndex;
    public final jr target;
    public final wl argument;

    public PairHandlerTask(jr target, wl argument, int i) {
        this.caseIndex = i;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        wl argument = this.argument;
        jr target = this.target;
        // Both branches take the target first and the argument second.
        switch (i) {
            case 0:
                jr.Wja3o2vx62(target, argument);
                return;
            default:
                jr.DxDJysLV5r(target, argument);
                return;
        }
    }
}
