package com.selrabex.fotoaikeyboard.callbacks5;

import com.ironsource.jr;

/**
 * Runs one of two SDK callbacks on a single target, selected by the case index.
 */
public final class SingleAdTask implements Runnable {

    /**
     * Zero selects the first callback and every other value the second.
     */
    public final int caseIndex;
    public final jr target;

    public SingleAdTask(jr target, int i) {
        this.caseIndex = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        jr target = this.target;
        // Only the target is passed, so the index alone picks the callback.
        switch (i) {
            case 0:
                jr.eyd3OXAZgV(target);
                return;
            default:
                jr.HISPj7KHQ7(target);
                return;
        }
    }
}
