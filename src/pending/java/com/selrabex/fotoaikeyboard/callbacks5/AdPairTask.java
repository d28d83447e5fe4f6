package com.selrabex.fotoaikeyboard.callbacks5;

import com.ironsource.eo;
import com.ironsource.po;

/**
 * Runs one of two SDK callbacks on a single target, selected by the case index.
 */
public final class AdPairTask implements Runnable {

    /**
     * Zero runs the callback on po; any other value runs the one on the nested po.b.
     */
    public final int caseIndex;
    public final eo target;

    public AdPairTask(eo target, int i) {
        this.caseIndex = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        eo target = this.target;
        // Only the target is passed, so the index alone picks the callback.
        switch (i) {
            case 0:
                po.eyd3OXAZgV(target);
                return;
            default:
                po.b.HISPj7KHQ7(target);
                return;
        }
    }
}
