/*
 * Wraps one LevelPlay init-listener call as a Runnable, so the call happens later on whatever
 * thread runs the task. run hands the stored listener, handler and event, unchanged and in that
 * order, to the Wja3o2vx62 method of nk$a or nk$b, picked by kind.
 */
package com.selrabex.fotoaikeyboard.init;

import com.ironsource.dq;
import com.ironsource.nk$a;
import com.ironsource.nk$b;
import com.ironsource.ta;
import com.unity3d.mediation.LevelPlayInitListener;

public final class LevelPlayCallbackTask
        implements Runnable {

    public final LevelPlayInitListener listener;
    public final ta handler;
    public final dq event;
    // 0 notifies through the first SDK path, any other value through the second one
    public final int kind;

    /**
     * All four fields are final and set only here, so each run of the same task replays the same
     * arguments.
     */
    public LevelPlayCallbackTask(LevelPlayInitListener listener, ta handler, dq event, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.handler = handler;
        this.event = event;
    }
    @Override
    public void run() {
        // Only 0 selects nk$a; any other value, positive or negative (e.g. 1 or -1), falls to
        // nk$b.
        switch (this.kind) {
            case 0:
                nk$a.Wja3o2vx62(this.listener, this.handler, this.event);
                return;
            default:
                nk$b.Wja3o2vx62(this.listener, this.handler, this.event);
                return;
        }
    }
}
