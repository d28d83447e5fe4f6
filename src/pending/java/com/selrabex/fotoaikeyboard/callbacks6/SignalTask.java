/*
 * Runnable that, when run, passes its stored q9 owner to a static q9 method: OyIbF7L6XB for kind
 * 0, OooO00o for kind 1, OooO0O0 for any other kind.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import com.applovin.impl.q9;

public final class SignalTask implements Runnable {
    public final int kind;
    public final q9 owner;

    public SignalTask(final q9 owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                q9.OooO0O0(this.owner);
                break;
            }
            case 1: {
                q9.OooO00o(this.owner);
                break;
            }
            case 0: {
                q9.OyIbF7L6XB(this.owner);
                break;
            }
        }
    }
}
