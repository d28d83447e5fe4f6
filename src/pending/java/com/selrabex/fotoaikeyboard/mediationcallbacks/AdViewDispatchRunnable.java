/*
 * Holds a g instance, a ViewGroup, a Lifecycle and an Activity so that a later run call can pass
 * all four to one of two static g methods, chosen by the caseIndex fixed at construction.
 */
package com.selrabex.fotoaikeyboard.mediationcallbacks;

import android.app.Activity;
import android.view.ViewGroup;

import com.applovin.impl.mediation.g;
import androidx.lifecycle.Lifecycle;

public final class AdViewDispatchRunnable implements Runnable {
    public final Activity activity;

    //is used as an index for switching
    public final int caseIndex;

    /**
     * Despite the field name, the value stored here is the Lifecycle passed as the third
     * constructor argument.
     */
    public final Lifecycle listener;
    public final g mediator;
    public final ViewGroup container;


    public AdViewDispatchRunnable(g mediator, ViewGroup viewGroup, Lifecycle lifecycle, Activity activity, int i) {
        this.caseIndex = i;
        this.mediator = mediator;
        this.container = viewGroup;
        this.listener = lifecycle;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        ViewGroup viewGroup = this.container;
        g mediator = this.mediator;
        Activity activity = this.activity;
        Lifecycle lifecycle = this.listener;
        // Only 0 selects OooO00o; any other index, for example 1 or -1, runs OooO0o0. Both receive
        // the arguments in the order mediator, container, lifecycle, activity.
        switch (i) {
            case 0:
                g.OooO00o(mediator, viewGroup, lifecycle, activity);
                return;
            default:
                g.OooO0o0(mediator, viewGroup, lifecycle, activity);
        }
    }
}
