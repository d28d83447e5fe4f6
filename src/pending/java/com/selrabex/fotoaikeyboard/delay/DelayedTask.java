/*
 * Defers one call, holding a target and a delay in milliseconds. When run, the kind code picks
 * which static method receives both: 0, 1 and 2 each name one target type, and any other value
 * falls through to ScheduledCallback.dispatch. The target must be of the type its kind selects, or
 * the cast throws ClassCastException.
 */
package com.selrabex.fotoaikeyboard.delay;

import com.adapty.internal.utils.LifecycleAwareRequestRunner;
import com.applovin.impl.q1;
import com.applovin.impl.sdk.i;
import com.selrabex.fotoaikeyboard.scheduling.ScheduledCallback;

public final class DelayedTask implements Runnable {

    public final Object target;
    public final long delayMillis;
    public final int kind;

    public DelayedTask(Object target, long delayMillis, int kind) {
        this.kind = kind;
        this.target = target;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                LifecycleAwareRequestRunner.Wja3o2vx62((LifecycleAwareRequestRunner) this.target, this.delayMillis);
                return;
            case 1:
                q1.a.OooO00o((q1.a) this.target, this.delayMillis);
                return;
            case 2:
                i.eyd3OXAZgV((i) this.target, this.delayMillis);
                return;
            default:
                ScheduledCallback.dispatch((ScheduledCallback) this.target, this.delayMillis);
                return;
        }
    }
}
