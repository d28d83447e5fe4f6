/*
 * Pairs an AdInfo with a qi owner and forwards both, info first, to one of four static qi methods
 * when run. Index 0 calls DxDJysLV5r, 1 calls Wja3o2vx62, 2 calls OyIbF7L6XB, and 3 or any other
 * value calls OooO0O0.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.qi;

public final class QiAdInfoRunnable implements Runnable {
    public final int index;
    public final qi owner;
    public final AdInfo info;

    public QiAdInfoRunnable(AdInfo info, qi owner, int index) {
        this.index = index;
        this.info = info;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int index = this.index;
        qi owner = this.owner;
        AdInfo info = this.info;
        switch (index) {
            case 0:
                qi.DxDJysLV5r(info, owner);
                break;
            case 1:
                qi.Wja3o2vx62(info, owner);
                break;
            case 2:
                qi.OyIbF7L6XB(info, owner);
                break;
            default:
                qi.OooO0O0(info, owner);
                break;
        }
    }
}
