/*
 * Runnable that binds a q1.a owner and an n5 argument and, when run, hands both to a static q1.a
 * method: DxDJysLV5r for kind 0, eyd3OXAZgV for any other kind.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import com.applovin.impl.n5;
import com.applovin.impl.q1;

public final class OwnedTask implements Runnable {
    public final int kind;
    public final q1.a owner;
    public final n5 argument;

    public OwnedTask(final q1.a owner, final n5 argument, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                q1.a.eyd3OXAZgV(this.owner, this.argument);
                break;
            }
            case 0: {
                q1.a.DxDJysLV5r(this.owner, this.argument);
                break;
            }
        }
    }
}
