/*
 * Binds an l instance, an object of type b and a Context so that run later calls one of two static
 * l methods with them, picking the method by the caseIndex given at construction.
 */
package com.selrabex.fotoaikeyboard.sdktasks;

import android.content.Context;

import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.sdk.l;

public final class AdLoaderRunnable implements Runnable {
    public final Context context;

    //is used as an index for switching
    public final int caseIndex;

    public final l service;

    public final b adObject;

    public AdLoaderRunnable(l service, b adObject, Context context, int i) {
        this.caseIndex = i;
        this.service = service;
        this.adObject = adObject;
        this.context = context;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        l service = this.service;
        Context context = this.context;
        b adObject = this.adObject;
        // Only 0 picks Wja3o2vx62; every other index runs HISPj7KHQ7.
        switch (i) {
            case 0:
                l.Wja3o2vx62(service, adObject, context);
                return;
            default:
                l.HISPj7KHQ7(service, adObject, context);
        }
    }
}
