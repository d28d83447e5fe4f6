/*
 * Defers one of five static hi calls, each given the stored AdInfo and hi object, so the call can
 * be handed off as a Runnable. The constructor fixes both values and the case index, and each run
 * makes exactly one call.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import com.ironsource.hi;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

/**
 * Runs one of several SDK callbacks taking ad info, selected by the case index.
 */
public final class AdInfoEventTask implements Runnable {

    public final int caseIndex;
    public final AdInfo info;
    public final hi argument;

    public AdInfoEventTask(AdInfo adInfo, hi argument, int i) {
        this.caseIndex = i;
        this.info = adInfo;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        hi argument = this.argument;
        AdInfo adInfo = this.info;
        // Indexes 0 to 3 each pick their own call; any other value, such as 4, 7 or -1, falls to
        // eyd3OXAZgV.
        switch (i) {
            case 0:
                hi.HISPj7KHQ7(adInfo, argument);
                return;
            case 1:
                hi.Wja3o2vx62(adInfo, argument);
                return;
            case 2:
                hi.SJowARcXwM(adInfo, argument);
                return;
            case 3:
                hi.BsUTWEAMAI(adInfo, argument);
                return;
            default:
                hi.eyd3OXAZgV(adInfo, argument);
                return;
        }
    }
}
