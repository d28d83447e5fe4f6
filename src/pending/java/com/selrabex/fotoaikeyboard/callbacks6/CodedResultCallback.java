/*
 * Captures an owner and an int code so that when a() fires, both values and the argument cast to
 * s0 are handed to one of five static r0 methods chosen by kind; the code itself is never read or
 * changed here.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import com.applovin.impl.hc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

public final class CodedResultCallback implements hc.a {
    public final int kind;
    public final s0.a owner;
    public final int code;

    public CodedResultCallback(final s0.a owner, final int code, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.code = code;
    }

    @Override
    public final void a(final Object o) {
        // Kinds 0 to 3 each have their own target, and any other value, such as 4 or -1, falls to
        // BsUTWEAMAI; a non-s0 argument throws ClassCastException before any call.
        switch (this.kind) {
            default: {
                r0.BsUTWEAMAI(this.owner, this.code, (s0)o);
                break;
            }
            case 3: {
                r0.OooOo0(this.owner, this.code, (s0)o);
                break;
            }
            case 2: {
                r0.R7N8DF4OVS(this.owner, this.code, (s0)o);
                break;
            }
            case 1: {
                r0.OoooO00(this.owner, this.code, (s0)o);
                break;
            }
            case 0: {
                r0.DxDJysLV5r(this.owner, this.code, (s0)o);
                break;
            }
        }
    }
}
