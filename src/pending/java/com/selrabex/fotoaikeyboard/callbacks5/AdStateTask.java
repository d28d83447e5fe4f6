/*
 * Holds a k5 target and, when run, passes it to one of five static k5 calls chosen by the index
 * set at construction. The fields are final, so running the task again repeats the same call.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import com.ironsource.k5;

/**
 * Runs one of several SDK callbacks on a single target, selected by the case index.
 */
public final class AdStateTask implements Runnable {

    public final int caseIndex;
    public final k5 target;

    public AdStateTask(k5 target, int i) {
        this.caseIndex = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        k5 target = this.target;
        // Indexes 0 to 3 each have a case; every other value, such as 4 or 9, lands on cWbN6pumKk.
        switch (i) {
            case 0:
                k5.OyIbF7L6XB(target);
                return;
            case 1:
                k5.OooO0O0(target);
                return;
            case 2:
                k5.SJowARcXwM(target);
                return;
            case 3:
                k5.OooO00o(target);
                return;
            default:
                k5.cWbN6pumKk(target);
                return;
        }
    }
}
