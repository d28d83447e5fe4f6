/*
 * Holds an io target and an eo argument and, when run, passes them target first to po.Wja3o2vx62
 * for index 0 or to qo.a.Wja3o2vx62 otherwise.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import com.ironsource.eo;
import com.ironsource.io;
import com.ironsource.po;
import com.ironsource.qo;

/**
 * Runs one of two SDK callbacks with a target and argument, selected by the case index.
 */
public final class PairedEventTask implements Runnable {

    public final int caseIndex;
    public final io target;
    public final eo argument;

    public PairedEventTask(io target, eo argument, int i) {
        this.caseIndex = i;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        eo argument = this.argument;
        io target = this.target;
        // Index 0 is the single explicit case, so values such as 1, 3 or -1 all take the qo.a
        // path.
        switch (i) {
            case 0:
                po.Wja3o2vx62(target, argument);
                return;
            default:
                qo.a.Wja3o2vx62(target, argument);
                return;
        }
    }
}
