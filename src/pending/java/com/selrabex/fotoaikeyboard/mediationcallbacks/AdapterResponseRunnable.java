/*
 * Defers a call that takes a g instance, MaxAdapterResponseParameters and an Activity, choosing
 * among five static g methods by the index given at construction. The fields are final, so the
 * parameters object captured when the Runnable is built is the one handed over when it runs,
 * whichever thread or executor runs it.
 */
package com.selrabex.fotoaikeyboard.mediationcallbacks;

import android.app.Activity;

import com.applovin.impl.mediation.g;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public final class AdapterResponseRunnable implements Runnable {
    public final Activity activity;

    //is used as an index for switching
    public final int caseIndex;

    public final MaxAdapterResponseParameters parameters;
    public final g mediator;

    public AdapterResponseRunnable(g mediator, MaxAdapterResponseParameters maxAdapterResponseParameters, Activity activity, int i) {
        this.caseIndex = i;
        this.mediator = mediator;
        this.parameters = maxAdapterResponseParameters;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        g mediator = this.mediator;
        Activity activity = this.activity;
        MaxAdapterResponseParameters maxAdapterResponseParameters = this.parameters;
        // Indexes 0 to 3 map to OooO0oo, BsUTWEAMAI, OooO0Oo and eyd3OXAZgV in that order. Any
        // other value, such as 4, reaches OooO0oO, so an out-of-range index raises no error in
        // this switch and simply runs the default method.
        switch (i) {
            case 0:
                g.OooO0oo(mediator, maxAdapterResponseParameters, activity);
                return;
            case 1:
                g.BsUTWEAMAI(mediator, maxAdapterResponseParameters, activity);
                return;
            case 2:
                g.OooO0Oo(mediator, maxAdapterResponseParameters, activity);
                return;
            case 3:
                g.eyd3OXAZgV(mediator, maxAdapterResponseParameters, activity);
                return;
            default:
                g.OooO0oO(mediator, maxAdapterResponseParameters, activity);
        }
    }
}
