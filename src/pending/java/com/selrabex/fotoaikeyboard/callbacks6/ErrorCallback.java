/*
 * Keeps an owner and an Exception and, when a() is called, forwards them with the argument cast to
 * s0 to one of four static r0 methods chosen by kind; the exception is passed on as data, never
 * thrown.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import com.applovin.impl.hc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

public final class ErrorCallback implements hc.a {
    public final int kind;
    public final s0.a owner;
    public final Exception error;

    public ErrorCallback(final s0.a owner, final Exception error, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void a(final Object o) {
        // Kinds 0, 1 and 2 each map to a separate method, and every other value reaches OooOooo.
        switch (this.kind) {
            default: {
                r0.OooOooo(this.owner, this.error, (s0)o);
                break;
            }
            case 2: {
                r0.Oooo00O(this.owner, this.error, (s0)o);
                break;
            }
            case 1: {
                r0.OoooOO0(this.owner, this.error, (s0)o);
                break;
            }
            case 0: {
                r0.OoooO0(this.owner, this.error, (s0)o);
                break;
            }
        }
    }
}
