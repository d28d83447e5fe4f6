/*
 * Defers one of two static calls on br with the stored target: index 0 calls HISPj7KHQ7 and any
 * other index calls eyd3OXAZgV, the opposite pairing to ArTaskRunnable.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import com.ironsource.br;

public final class BrTaskRunnable implements Runnable {
    public final int index;
    public final br target;

    public BrTaskRunnable(br target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        int index = this.index;
        br target = this.target;
        switch (index) {
            case 0:
                br.HISPj7KHQ7(target);
                break;
            default:
                br.eyd3OXAZgV(target);
                break;
        }
    }
}
