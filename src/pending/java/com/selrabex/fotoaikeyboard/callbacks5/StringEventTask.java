/*
 * Holds an mi target and a string and, when run, passes them to mi.eyd3OXAZgV for index 0 or to
 * mi.cWbN6pumKk for any other index.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import com.ironsource.mi;

/**
 * Runs one of two SDK callbacks taking a string, selected by the case index.
 */
public final class StringEventTask implements Runnable {

    public final int caseIndex;
    public final mi target;
    public final String text;

    public StringEventTask(mi target, String str, int i) {
        this.caseIndex = i;
        this.target = target;
        this.text = str;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        String str = this.text;
        mi target = this.target;
        // The stored string reaches the call unchanged; 1 or any other nonzero index, negatives
        // included, selects cWbN6pumKk.
        switch (i) {
            case 0:
                mi.eyd3OXAZgV(target, str);
                return;
            default:
                mi.cWbN6pumKk(target, str);
                return;
        }
    }
}
