/*
 * Runnable that, when run, passes its stored sm owner to sm.eyd3OXAZgV for kind 0 or to
 * sm.Wja3o2vx62 for every other kind.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import com.applovin.impl.sm;

public final class OwnerTask implements Runnable {
    public final int kind;
    public final sm owner;

    public OwnerTask(final sm owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                sm.Wja3o2vx62(this.owner);
                break;
            }
            case 0: {
                sm.eyd3OXAZgV(this.owner);
                break;
            }
        }
    }
}
