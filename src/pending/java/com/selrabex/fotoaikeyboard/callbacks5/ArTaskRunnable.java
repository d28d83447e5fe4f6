/*
 * Defers one of two static calls on ar until run, chosen by the index fixed at construction: index
 * 0 calls eyd3OXAZgV with the target, every other value calls HISPj7KHQ7.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import com.ironsource.ar;

public final class ArTaskRunnable implements Runnable {
    public final int index;
    public final ar target;

    public ArTaskRunnable(ar target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        int index = this.index;
        ar target = this.target;
        switch (index) {
            case 0:
                ar.eyd3OXAZgV(target);
                break;
            default:
                ar.HISPj7KHQ7(target);
                break;
        }
    }
}
