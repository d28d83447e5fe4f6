/*
 * A zero-argument callback that ends the paywall. Type 0 finishes at once with Activity.RESULT_OK
 * (-1), and any other type schedules a PaywallReloadTask.
 */
package com.selrabex.fotoaikeyboard.paywall3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.example.basemodule.payWall.activity.PaywallActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ResultFinisher extends Lambda implements Function0 {
    public final int type;
    public final PaywallActivity activity;

    public ResultFinisher(PaywallActivity paywallActivity, int r2) {
        super(0);
        this.type = r2;
        this.activity = paywallActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }

    public final void perform() {
        int i = this.type;
        Activity paywallActivity = this.activity;
        switch (i) {
            case 0:
                paywallActivity.setResult(-1);
                paywallActivity.finish();
                return;
            default:
                // The Handler is bound to the main looper, so the task runs on the main thread
                // about 500 ms later, whichever thread calls perform.
                new Handler(Looper.getMainLooper()).postDelayed(new PaywallReloadTask(paywallActivity), 500L);
                return;
        }
    }
}
