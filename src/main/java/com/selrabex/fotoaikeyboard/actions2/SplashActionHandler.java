/*
 * One callback class serves several splash screen hooks, chosen by the branch number given at
 * construction. Branch 0 schedules one unique delayed notification work request per (amount, unit)
 * map entry. Branch 1 marks initialization done and lets the activity try to proceed. Branch 2
 * reacts to a wrapped result by logging out or setting up the paywall. Branch 3 tags a launch
 * intent as coming from the splash. Any other value treats the argument as a clicked view and
 * handles the notification intent.
 */
package com.selrabex.fotoaikeyboard.actions2;

import android.content.Intent;
import android.view.View;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.activity.SplashActivity;
import kotlin.Result;
import com.selrabex.fotoaikeyboard.core.ResultUnwrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.NetworkUtilsKt;
import com.selrabex.fotoaikeyboard.model.WorkScheduler;
import com.selrabex.fotoaikeyboard.utils.firebase.enableKbNotification.NotificationWorker;
import androidx.work.OneTimeWorkRequest;
import com.selrabex.fotoaikeyboard.work.OneTimeWorkRequestBuilder;
import com.selrabex.fotoaikeyboard.work.WorkRequestBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class SplashActionHandler extends Lambda implements Function1 {
    /**
     * Set by the creator; any value other than 0 to 3 falls to the default view-click path.
     */
    public final int branch;
    public final SplashActivity activity;

    public SplashActionHandler(SplashActivity splashActivity, int n) {
        super(1);
        this.branch = n;
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.branch;
        SplashActivity splashActivity = this.activity;
        // The branch selects which splash callback this instance stands for.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter((Map) obj, "data");
                WorkScheduler instance = WorkScheduler.getInstance(splashActivity.getApplicationContext());
                // Each key is a delay amount and each value is its TimeUnit; an empty map
                // schedules nothing.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                    long longValue = ((Number) entry.getKey()).longValue();
                    TimeUnit timeUnit = (TimeUnit) entry.getValue();
                    AppLogger.debug("scheduleEnableSwitchNotification", longValue + " : " + timeUnit + " assign as: COUNTER_" + longValue + "_" + timeUnit);
                    // The unique work name encodes both parts: key 2 with HOURS gives
                    // COUNTER_2_HOURS, so enqueuing the same pair again targets the same named
                    // work.
                    String str = "COUNTER_" + longValue + "_" + timeUnit;
                    WorkRequestBuilder builder = new OneTimeWorkRequestBuilder(NotificationWorker.class);
                    Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
                    // Example: 2 HOURS becomes 7,200,000 ms of initial delay.
                    builder.workSpec.initialDelay = timeUnit.toMillis(longValue);
                    // The delay must be small enough to add to the current wall-clock time without
                    // passing Long.MAX_VALUE; otherwise an IllegalArgumentException ends the loop,
                    // and entries enqueued earlier stay enqueued.
                    if (Long.MAX_VALUE - System.currentTimeMillis() <= builder.workSpec.initialDelay) {
                        throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!".toString());
                    }
                    instance.enqueueUnique(str, Collections.singletonList((OneTimeWorkRequest) builder.build()));
                }
                return unit;
            case 1:
                ((Boolean) obj).booleanValue();
                splashActivity.isInitDone = true;
                SplashActivity.tryProceed(splashActivity);
                return unit;
            case 2:
                Object obj2 = ((com.selrabex.fotoaikeyboard.core.ResultUtils) obj).value;
                // On success the value is an int code: codes that isNotAcceptable accepts, and the
                // value 401, both log out and restart; any other code sets up the paywall.
                if (!(obj2 instanceof Result.Failure)) {
                    int intValue = ((Number) obj2).intValue();
                    if (NetworkUtilsKt.isNotAcceptable(intValue)) {
                        AppUtilsKt.logoutAndRestart(splashActivity);
                    } else {
                        Number number = (Number) obj2;
                        if (number == null || number.intValue() != 401) {
                            SplashActivity.initPayWall(splashActivity);
                        } else {
                            AppUtilsKt.logoutAndRestart(splashActivity);
                        }
                    }
                }
                // When failureOf finds a failure, the paywall is set up here as well.
                if (ResultUnwrapper.failureOf(obj2) != null) {
                    SplashActivity.initPayWall(splashActivity);
                }
                return unit;
            case 3:
                Intent intent = (Intent) obj;
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                intent.putExtra(splashActivity.getString(R.string.fromSplashOrSetting), true);
                return unit;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                int i5 = SplashActivity.UNUSED_FLAG;
                splashActivity.handleNotificationIntent();
                return unit;
        }
    }
}
