/*
 * Bundles four values into a Runnable and, when run, hands them to one of three static methods on
 * ce.a. The step object comes first and the loader, network and config follow it in constructor
 * order.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import com.applovin.impl.ce;
import com.applovin.impl.nc;
import com.applovin.impl.ud;

public final class AdTaskRunnable implements Runnable {
    public final int mode;
    public final ce.a loaderStep;
    public final ce loader;
    public final nc network;
    public final ud config;

    public AdTaskRunnable(ce.a loaderStep, ce loader, nc network, ud config, int mode) {
        this.mode = mode;
        this.loaderStep = loaderStep;
        this.loader = loader;
        this.network = network;
        this.config = config;
    }

    @Override
    public final void run() {
        // Mode 0 goes to BsUTWEAMAI and mode 1 to DxDJysLV5r. Any other value, including 2 and
        // negatives, goes to eyd3OXAZgV.
        switch (this.mode) {
            case 0:
                // The argument order is the same in all three branches, so a change to one
                // target's signature must be matched here.
                ce.a.BsUTWEAMAI(this.loaderStep, this.loader, this.network, this.config);
                return;
            case 1:
                ce.a.DxDJysLV5r(this.loaderStep, this.loader, this.network, this.config);
                return;
            default:
                ce.a.eyd3OXAZgV(this.loaderStep, this.loader, this.network, this.config);
                return;
        }
    }
}
