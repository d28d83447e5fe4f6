/*
 * Runs one of twelve static calls chosen by index, passing the single stored target after casting
 * it to the type that call expects. Because the target is typed Object, each caller must pair an
 * index with a matching object. A mismatch surfaces only inside run, as a ClassCastException.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import com.ironsource.ak;
import com.ironsource.bf;
import com.ironsource.dp;
import com.ironsource.hi;
import com.ironsource.io;
import com.ironsource.iq;
import com.ironsource.ko;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.po;
import com.ironsource.qo;
import com.ironsource.sm;
import com.ironsource.ug;
import com.ironsource.vq;
import com.ironsource.vq$b;
import com.unity3d.ironsourceads.InitListener;

public final class ListenerTaskRunnable implements Runnable {
    public final int index;
    public final Object target;

    public ListenerTaskRunnable(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        // The cast type is the call's parameter type and is not always the class being called:
        // case 3 casts to ko for po, cases 4 to 6 call qo with three different types, and case 10
        // casts to bf for vq. Index 11 and every value outside 0 to 10 reach vq$b.
        switch (this.index) {
            case 0:
                ak.Wja3o2vx62((ak) target);
                break;
            case 1:
                hi.cWbN6pumKk((hi) target);
                break;
            case 2:
                iq.HISPj7KHQ7((iq) target);
                break;
            case 3:
                po.DxDJysLV5r((ko) target);
                break;
            case 4:
                qo.cWbN6pumKk((IronSourceError) target);
                break;
            case 5:
                qo.Wja3o2vx62((io) target);
                break;
            case 6:
                qo.eyd3OXAZgV((dp) target);
                break;
            case 7:
                sm.OooO0O0((sm) target);
                break;
            case 8:
                ug.HISPj7KHQ7((InitListener) target);
                break;
            case 9:
                vq.Wja3o2vx62((vq) target);
                break;
            case 10:
                vq.eyd3OXAZgV((bf) target);
                break;
            default:
                vq$b.HISPj7KHQ7((vq$b) target);
                break;
        }
    }
}
