/*
 * Holds an owner, a boolean and an int so that a later single-argument callback can forward all
 * three, with its argument cast to s0, to one of two static r0 methods picked by kind.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import com.applovin.impl.hc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

public final class BooleanCallback implements hc.a {
    public final int kind;
    public final s0.a owner;
    public final boolean flag;
    public final int count;

    public BooleanCallback(final s0.a owner, final boolean flag, final int count, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.flag = flag;
        this.count = count;
    }

    @Override
    public final void a(final Object o) {
        // Only kind 0 reaches OooOO0o; every other value, negative ones included, goes to OooOOO
        // with the same arguments in the same order.
        switch (this.kind) {
            default: {
                r0.OooOOO(this.owner, this.flag, this.count, (s0)o);
                break;
            }
            case 0: {
                r0.OooOO0o(this.owner, this.flag, this.count, (s0)o);
                break;
            }
        }
    }
}
