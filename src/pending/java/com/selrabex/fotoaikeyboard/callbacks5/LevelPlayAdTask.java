/*
 * Holds an mi target and a LevelPlayAdInfo and, when run, passes both to one of two static mi
 * calls picked by the case index.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import com.ironsource.mi;
import com.unity3d.mediation.LevelPlayAdInfo;

/**
 * Runs one of two SDK callbacks taking ad info, selected by the case index.
 */
public final class LevelPlayAdTask implements Runnable {

    public final int caseIndex;
    public final mi target;
    public final LevelPlayAdInfo info;

    public LevelPlayAdTask(mi target, LevelPlayAdInfo levelPlayAdInfo, int i) {
        this.caseIndex = i;
        this.target = target;
        this.info = levelPlayAdInfo;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        LevelPlayAdInfo levelPlayAdInfo = this.info;
        mi target = this.target;
        // Only 0 selects SJowARcXwM; 1 and every other value, negatives included, select
        // R7N8DF4OVS.
        switch (i) {
            case 0:
                mi.SJowARcXwM(target, levelPlayAdInfo);
                return;
            default:
                mi.R7N8DF4OVS(target, levelPlayAdInfo);
                return;
        }
    }
}
