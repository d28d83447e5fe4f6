/*
 * Holds a c6 target and an index fixed at construction; run passes the target to Wja3o2vx62 for
 * index 0, eyd3OXAZgV for 1, and HISPj7KHQ7 for any other value, negatives included.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import com.ironsource.c6;

public final class C6TaskRunnable implements Runnable {
    public final int index;
    public final c6 target;

    public C6TaskRunnable(c6 targetInstance, int index) {
        this.index = index;
        this.target = targetInstance;
    }

    @Override
    public final void run() {
        int index = this.index;
        c6 target = this.target;
        switch (index) {
            case 0:
                c6.Wja3o2vx62(target);
                break;
            case 1:
                c6.eyd3OXAZgV(target);
                break;
            default:
                c6.HISPj7KHQ7(target);
                break;
        }
    }
}
