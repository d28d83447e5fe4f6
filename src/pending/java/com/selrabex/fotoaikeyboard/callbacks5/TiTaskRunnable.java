/*
 * Holds a ti target and a Runnable; run passes both, target first, to ti.Wja3o2vx62 for index 0
 * and to ti.eyd3OXAZgV for any other index. The Runnable is only forwarded and is not run here.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import com.ironsource.ti;

public final class TiTaskRunnable implements Runnable {
    public final int index;
    public final Runnable action;
    public final ti target;

    public TiTaskRunnable(ti target, Runnable action, int index) {
        this.index = index;
        this.target = target;
        this.action = action;
    }

    @Override
    public final void run() {
        int index = this.index;
        Runnable action = this.action;
        ti ref = this.target;
        switch (index) {
            case 0:
                ti.Wja3o2vx62(ref, action);
                break;
            default:
                ti.eyd3OXAZgV(ref, action);
                break;
        }
    }
}
