/*
 * Packages an Activity and a g instance with a case number so that one Runnable class can later
 * run any of four static g methods. run picks the method from caseIndex, and all three fields are
 * fixed at construction, so each instance always makes the same call.
 */
package com.selrabex.fotoaikeyboard.mediationcallbacks;

import android.app.Activity;

import com.applovin.impl.mediation.g;

public final class ActivityMediatorRunnable implements Runnable {
    public final Activity activity;

    //is used as an index for switching
    public final int caseIndex;

    public final g mediator;

    public ActivityMediatorRunnable(g mediator, Activity activity, int i) {
        this.caseIndex = i;
        this.mediator = mediator;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        Activity activity = this.activity;
        g mediator = this.mediator;
        // Values 0, 1 and 2 select their own methods; every other value, negatives included, falls
        // through to OooO.
        switch (i) {
            case 0:
                g.OooO0OO(mediator, activity);
                return;
            case 1:
                g.OooOO0(mediator, activity);
                return;
            case 2:
                g.HISPj7KHQ7(mediator, activity);
                return;
            default:
                g.OooO(mediator, activity);
        }
    }
}
