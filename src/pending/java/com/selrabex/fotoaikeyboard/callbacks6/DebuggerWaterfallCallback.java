/*
 * Implements r.b by passing the captured source and sdk, plus the supplied Activity cast to a
 * mode-specific debugger class, to one of two static c0 methods.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import android.app.Activity;

import com.applovin.impl.c0;
import com.applovin.impl.r;
import com.applovin.impl.sdk.j;
import com.applovin.impl.z;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

public final class DebuggerWaterfallCallback implements r.b {
    public final int mode;
    public final z source;
    public final j sdk;

    public DebuggerWaterfallCallback(z source, j sdk, int mode) {
        this.mode = mode;
        this.source = source;
        this.sdk = sdk;
    }

    @Override
    public final void a(Activity activity) {
        // Mode 0 expects a MaxDebuggerAdUnitDetailActivity. Other modes expect a
        // MaxDebuggerAdUnitWaterfallsListActivity, and a mismatch throws ClassCastException at the
        // cast.
        switch (this.mode) {
            case 0:
                c0.Wja3o2vx62(this.source, this.sdk, (MaxDebuggerAdUnitDetailActivity)activity);
                return;
            default:
                c0.eyd3OXAZgV(this.source, this.sdk, (MaxDebuggerAdUnitWaterfallsListActivity)activity);
                return;
        }
    }
}
