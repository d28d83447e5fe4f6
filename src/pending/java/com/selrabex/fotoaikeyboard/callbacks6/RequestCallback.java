/*
 * Captures an owner, an nc request and a ud options object, then on a() forwards them with the
 * argument cast to s0 to one of three static r0 methods chosen by kind.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import com.applovin.impl.hc;
import com.applovin.impl.nc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;
import com.applovin.impl.ud;

public final class RequestCallback implements hc.a {
    public final int kind;
    public final s0.a owner;
    public final nc request;
    public final ud options;

    public RequestCallback(final s0.a owner, final nc request, final ud options, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
        this.options = options;
    }

    @Override
    public final void a(final Object o) {
        // Kind 0 goes to OooOo00 and kind 1 to OooOO0; every other value, such as 2, falls to
        // OooOooO.
        switch (this.kind) {
            default: {
                r0.OooOooO(this.owner, this.request, this.options, (s0)o);
                break;
            }
            case 1: {
                r0.OooOO0(this.owner, this.request, this.options, (s0)o);
                break;
            }
            case 0: {
                r0.OooOo00(this.owner, this.request, this.options, (s0)o);
                break;
            }
        }
    }
}
