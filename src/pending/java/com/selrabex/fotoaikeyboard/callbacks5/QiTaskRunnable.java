/*
 * Holds a qi target and a fixed index; run passes the target to OooO0Oo for 0, cWbN6pumKk for 1,
 * and OooO00o for every other index.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import com.ironsource.qi;

public final class QiTaskRunnable implements Runnable {
    public final int index;
    public final qi target;

    public QiTaskRunnable(qi target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        int index = this.index;
        qi ref = this.target;
        switch (index) {
            case 0:
                qi.OooO0Oo(ref);
                break;
            case 1:
                qi.cWbN6pumKk(ref);
                break;
            default:
                qi.OooO00o(ref);
                break;
        }
    }
}
