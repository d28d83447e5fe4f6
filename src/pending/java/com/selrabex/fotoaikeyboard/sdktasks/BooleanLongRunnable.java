/*
 * Carries a boolean and a long to one of three static methods, on q, u9 or v9, chosen by
 * caseIndex. The untyped target is cast to the class of the chosen method only when run executes.
 */
package com.selrabex.fotoaikeyboard.sdktasks;

import com.applovin.impl.sdk.q;
import com.applovin.impl.u9;
import com.applovin.impl.v9;

public final class BooleanLongRunnable implements Runnable {

    //is used as an index for switching
    public final int caseIndex;
    public final long timeout;
    public final boolean flag;
    public final Object target;

    public BooleanLongRunnable(Object target, boolean flag, long timeout, int i) {
        this.caseIndex = i;
        this.target = target;
        this.flag = flag;
        this.timeout = timeout;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        long timeout = this.timeout;
        boolean flag = this.flag;
        Object target = this.target;
        // Index 0 needs a q target and 1 a u9; any other index casts target to v9, so a wrong
        // pairing fails with ClassCastException only when run is called.
        switch (i) {
            case 0:
                q.Wja3o2vx62((q) target, flag, timeout);
                return;
            case 1:
                u9.OooO0Oo((u9) target, flag, timeout);
                return;
            default:
                v9.OooO((v9) target, flag, timeout);
        }
    }
}
