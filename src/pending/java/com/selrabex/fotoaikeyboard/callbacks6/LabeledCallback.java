/*
 * Binds an owner and a String label to a one-argument callback whose a() forwards both and the
 * argument cast to s0 to r0.OooO0o0 for kind 0, otherwise to r0.OooO.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import com.applovin.impl.hc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

public final class LabeledCallback implements hc.a {
    public final int kind;
    public final s0.a owner;
    public final String label;

    public LabeledCallback(final s0.a owner, final String label, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.label = label;
    }

    @Override
    public final void a(final Object o) {
        switch (this.kind) {
            default: {
                r0.OooO(this.owner, this.label, (s0)o);
                break;
            }
            case 0: {
                r0.OooO0o0(this.owner, this.label, (s0)o);
                break;
            }
        }
    }
}
