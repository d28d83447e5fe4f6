/*
 * Defers a static call that takes a co argument and an io target, chosen by case index among
 * po.BsUTWEAMAI, qo.R7N8DF4OVS and qo.a.HISPj7KHQ7.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import com.ironsource.co;
import com.ironsource.io;
import com.ironsource.po;
import com.ironsource.qo;

/**
 * Runs one of several SDK callbacks with an argument and target, selected by the case index.
 */
public final class ConfigEventTask implements Runnable {

    public final int caseIndex;
    public final io target;
    public final co argument;

    /**
     * Takes the argument first and fixes the index at 2, which run sends to the default branch,
     * qo.a.HISPj7KHQ7.
     */
    public ConfigEventTask(co argument, io target) {
        this.caseIndex = 2;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Parameter order is target then argument, the reverse of the two-argument constructor.
     */
    public ConfigEventTask(io target, co argument, int i) {
        this.caseIndex = i;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        io target = this.target;
        co argument = this.argument;
        switch (i) {
            case 0:
                // The static calls receive the argument before the target.
                po.BsUTWEAMAI(argument, target);
                return;
            case 1:
                qo.R7N8DF4OVS(argument, target);
                return;
            default:
                qo.a.HISPj7KHQ7(argument, target);
                return;
        }
    }
}
