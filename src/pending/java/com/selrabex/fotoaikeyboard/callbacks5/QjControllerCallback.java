/*
 * Implements the l.a callback so that each f.a event handed to a reaches a qj target. Index 0
 * routes the event to qj.Wja3o2vx62 and any other index to qj.DxDJysLV5r, with the target as the
 * first argument.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import com.ironsource.qj;
import com.ironsource.sdk.controller.f;
import com.ironsource.sdk.controller.l;

public final class QjControllerCallback implements l.a {
    public final int index;
    public final qj target;

    public QjControllerCallback(qj target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void a(f.a event) {
        int index = this.index;
        qj target = this.target;
        switch (index) {
            case 0:
                qj.Wja3o2vx62(target, event);
                break;
            default:
                qj.DxDJysLV5r(target, event);
                break;
        }
    }
}
