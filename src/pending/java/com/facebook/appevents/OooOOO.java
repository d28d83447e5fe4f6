/*
 * Forwards an event name, a value to sum and a Bundle of parameters to a wrapped OooO0OO instance,
 * which is either passed in or built from a Context. The call goes through only when
 * o000OOo.eyd3OXAZgV() returns true and CrashReporter reports no earlier failure for that
 * instance. Any Throwable from the forward is sent to CrashReporter against the same instance.
 */
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import com.facebook.o000OOo;
import com.selrabex.fotoaikeyboard.crash2.CrashReporter;
import com.selrabex.fotoaikeyboard.firebase.RemoteConfigManager;
import com.selrabex.fotoaikeyboard.tasks.TaskRunner;

public final class OooOOO {
    public static final RemoteConfigManager Wja3o2vx62 = new RemoteConfigManager(26, 0);
    public final OooO0OO HISPj7KHQ7;

    public OooOOO(OooO0OO logger) {
        HISPj7KHQ7 = logger;
    }

    public OooOOO(Context context) {
        HISPj7KHQ7 = new OooO0OO(context, null);
    }

    public final void HISPj7KHQ7(String eventName, double valueToSum, Bundle parameters) {
        com.facebook.OooO instance = com.facebook.OooO.HISPj7KHQ7_2;
        if (o000OOo.eyd3OXAZgV()) {
            OooO0OO logger = this.HISPj7KHQ7;
            // The check runs before the try, so later calls consult whatever reportCrash recorded
            // for this instance.
            if (!CrashReporter.wasReported(logger)) {
                try {
                    logger.BsUTWEAMAI(eventName, valueToSum, parameters, false, TaskRunner.getDefault());
                } catch (Throwable th) {
                    // Catching Throwable stops any failure, errors included, from reaching the
                    // caller.
                    CrashReporter.reportCrash(logger, th);
                }
            }
        }
    }
}
