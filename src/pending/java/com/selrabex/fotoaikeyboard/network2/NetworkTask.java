/*
 * A Runnable that, when run, passes its bound b object to one of two static methods on b, chosen
 * by kind, which is fixed at construction.
 */
package com.selrabex.fotoaikeyboard.network2;

import com.applovin.impl.sdk.network.b;

public final class NetworkTask implements Runnable {
    public final int kind;
    public final b network;

    public NetworkTask(b network, int i) {
        this.kind = i;
        this.network = network;
    }

    @Override
    public final void run() {
        int i = this.kind;
        b network = this.network;
        // kind selects which network callback is invoked
        switch (i) {
            case 0:
                b.HISPj7KHQ7(network);
                return;
            // Every kind except 0 reaches this branch.
            default:
                b.eyd3OXAZgV(network);
                return;
        }
    }
}
