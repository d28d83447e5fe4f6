/*
 * Holds an ob target and, when run, passes it to one of five static ob calls, with the case index
 * set at construction deciding which.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import com.ironsource.ob;

/**
 * Runs one of several SDK callbacks on a single target, selected by the case index.
 */
public final class AdLifecycleTask implements Runnable {

    public final int caseIndex;
    public final ob target;

    public AdLifecycleTask(ob target, int i) {
        this.caseIndex = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        ob target = this.target;
        // Cases 0 to 3 map to R7N8DF4OVS, BsUTWEAMAI, OooO00o and cWbN6pumKk; any other index, for
        // example 4 or -2, runs SJowARcXwM.
        switch (i) {
            case 0:
                ob.R7N8DF4OVS(target);
                return;
            case 1:
                ob.BsUTWEAMAI(target);
                return;
            case 2:
                ob.OooO00o(target);
                return;
            case 3:
                ob.cWbN6pumKk(target);
                return;
            default:
                ob.SJowARcXwM(target);
                return;
        }
    }
}
