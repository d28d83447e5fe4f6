/*
 * Defers one of seven static calls on xf, xm, zf or zm. The target and argument are held as plain
 * Objects and cast to the types the chosen case needs just before the call.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.rg;
import com.ironsource.xf;
import com.ironsource.xm;
import com.ironsource.zf;
import com.ironsource.zm;
import com.unity3d.ironsourceads.rewarded.RewardedAd;

/**
 * Runs one of several SDK callbacks, selected by the case index, with the given target and argument.
 */
public final class GenericCallbackTask implements Runnable {

    public final int caseIndex;
    public final Object target;
    public final Object argument;

    public GenericCallbackTask(int i, Object target, Object argument) {
        this.caseIndex = i;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        Object argument = this.argument;
        Object target = this.target;
        // Targets must be xf for 0, xm for 1 and 2, zf for 3 and 4, and zm otherwise. Arguments
        // must be rg for 1 and 4, RewardedAd for 5 and IronSourceError for the rest. A mismatch
        // throws ClassCastException when run executes, not at construction, while a null passes
        // the cast.
        switch (i) {
            case 0:
                xf.HISPj7KHQ7((xf) target, (IronSourceError) argument);
                return;
            case 1:
                xm.HISPj7KHQ7((xm) target, (rg) argument);
                return;
            case 2:
                xm.Wja3o2vx62((xm) target, (IronSourceError) argument);
                return;
            case 3:
                zf.HISPj7KHQ7((zf) target, (IronSourceError) argument);
                return;
            case 4:
                zf.Wja3o2vx62((zf) target, (rg) argument);
                return;
            case 5:
                zm.Wja3o2vx62((zm) target, (RewardedAd) argument);
                return;
            default:
                zm.HISPj7KHQ7((zm) target, (IronSourceError) argument);
                return;
        }
    }
}
