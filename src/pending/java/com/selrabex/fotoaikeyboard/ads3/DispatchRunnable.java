/*
 * Defers a call on a br instance until the Runnable runs, choosing between two static br methods
 * by an integer mode.
 */
package com.selrabex.fotoaikeyboard.ads3;

import com.ironsource.br;

public final class DispatchRunnable implements Runnable {
    public final int mode;
    public final br target;

    public DispatchRunnable(br brVar, int i) {
        this.mode = i;
        this.target = brVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        br brVar = this.target;
        // Mode 0 selects HISPj7KHQ7; every other value falls to eyd3OXAZgV.
        switch (i) {
            case 0:
                br.HISPj7KHQ7(brVar);
                return;
            default:
                br.eyd3OXAZgV(brVar);
                return;
        }
    }
}
