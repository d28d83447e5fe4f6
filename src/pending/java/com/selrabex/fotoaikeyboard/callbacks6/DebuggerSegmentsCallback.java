/*
 * Implements r.b so that, when an Activity is supplied, it and three captured objects go to one of
 * two static b0 methods. The mode decides both the target method and which debugger activity class
 * the incoming Activity must be.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import android.app.Activity;

import com.applovin.impl.b0;
import com.applovin.impl.lb;
import com.applovin.impl.r;
import com.applovin.impl.sdk.j;
import com.applovin.impl.z;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity;

public final class DebuggerSegmentsCallback implements r.b {
    public final int mode;
    public final z source;
    public final lb helper;
    public final j sdk;

    public DebuggerSegmentsCallback(z source, lb helper, j sdk, int mode) {
        this.mode = mode;
        this.source = source;
        this.helper = helper;
        this.sdk = sdk;
    }

    @Override
    public final void a(Activity activity) {
        // The Activity is cast before the call, so an instance of the wrong class throws
        // ClassCastException and b0 is never reached.
        switch (this.mode) {
            case 0:
                // Mode 0 needs a MaxDebuggerAdUnitDetailActivity, and every other mode needs a
                // MaxDebuggerWaterfallSegmentsActivity.
                b0.eyd3OXAZgV(this.source, this.helper, this.sdk, (MaxDebuggerAdUnitDetailActivity)activity);
                return;
            default:
                b0.HISPj7KHQ7(this.source, this.helper, this.sdk, (MaxDebuggerWaterfallSegmentsActivity)activity);
                return;
        }
    }
}
