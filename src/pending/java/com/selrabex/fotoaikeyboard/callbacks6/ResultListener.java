/*
 * Implements fi.b by forwarding each result, a boolean and two objects, to one of two static fi
 * methods along with the stored target.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import com.applovin.impl.fi;

public final class ResultListener implements fi.b {
    public final int mode;
    public final Object target;

    public ResultListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void a(boolean flag, Object first, Object second) {
        // Mode 0 treats target as an fi.a, and other modes treat it as a Runnable. A mismatch
        // throws ClassCastException.
        switch (this.mode) {
            case 0:
                fi.HISPj7KHQ7((fi.a)this.target, flag, first, second);
                return;
            default:
                fi.Wja3o2vx62((Runnable)this.target, flag, first, second);
                return;
        }
    }
}
