/*
 * Carries an owner, an f9 and a q5 into a later a() call, which forwards them with the argument
 * cast to s0 to a static r0 method selected by kind.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import com.applovin.impl.f9;
import com.applovin.impl.hc;
import com.applovin.impl.q5;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

public final class FlaggedResultCallback implements hc.a
{
    public final int kind;
    public final s0.a owner;
    public final f9 options;
    public final q5 argument;
    
    public FlaggedResultCallback(final s0.a owner, final f9 options, final q5 argument, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.options = options;
        this.argument = argument;
    }
    
    @Override
    public final void a(final Object o) {
        // Kind 0 goes to OooO0OO; all other kinds to OooOO0O with identical arguments.
        switch (this.kind) {
            default: {
                r0.OooOO0O(this.owner, this.options, this.argument, (s0)o);
                break;
            }
            case 0: {
                r0.OooO0OO(this.owner, this.options, this.argument, (s0)o);
                break;
            }
        }
    }
}
