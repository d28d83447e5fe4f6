/*
 * Runnable that, when run, passes its stored qg owner to qg.HISPj7KHQ7 for kind 0 or to
 * qg.Wja3o2vx62 for any other kind.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import com.applovin.impl.qg;

public final class ReleaseTask implements Runnable {
    public final int kind;
    public final qg owner;

    public ReleaseTask(final qg owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                qg.Wja3o2vx62(this.owner);
                break;
            }
            case 0: {
                qg.HISPj7KHQ7(this.owner);
                break;
            }
        }
    }
}
