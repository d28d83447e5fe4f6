/*
 * Stores a di target with a final index that picks which static di method receives it when run is
 * called. Indices 0 to 3 each have their own call, and every other value goes to eyd3OXAZgV.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import com.ironsource.di;

public final class DiTaskRunnable implements Runnable {
    public final int index;
    public final di target;

    public DiTaskRunnable(di target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        int index = this.index;
        di target = this.target;
        switch (index) {
            case 0:
                di.OooO0OO(target);
                break;
            case 1:
                di.DxDJysLV5r(target);
                break;
            case 2:
                di.BsUTWEAMAI(target);
                break;
            case 3:
                di.HISPj7KHQ7(target);
                break;
            // Index 4 has no label of its own; it shares this branch with all indices outside 0 to
            // 3.
            default:
                di.eyd3OXAZgV(target);
                break;
        }
    }
}
