/*
 * Holds an AdInfo, a qi object and a Placement and, when run, passes all three in that order to
 * one of two static qi calls selected by the case index.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.qi;

/**
 * Runs one of two SDK placement callbacks, selected by the case index.
 */
public final class PlacementEventTask implements Runnable {

    public final int caseIndex;
    public final AdInfo info;
    public final qi argument;
    public final Placement placement;

    /**
     * The parameters come in the same order the static calls take them, with the index last.
     */
    public PlacementEventTask(AdInfo adInfo, qi argument, Placement placement, int i) {
        this.caseIndex = i;
        this.info = adInfo;
        this.argument = argument;
        this.placement = placement;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        AdInfo adInfo = this.info;
        Placement placement = this.placement;
        qi argument = this.argument;
        // Index 0 calls R7N8DF4OVS; every other value, such as 1 or -3, calls OooO0OO with the
        // same three values.
        switch (i) {
            case 0:
                qi.R7N8DF4OVS(adInfo, argument, placement);
                return;
            default:
                qi.OooO0OO(adInfo, argument, placement);
                return;
        }
    }
}
