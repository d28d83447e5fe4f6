/*
 * Pairs an owner with an n5 argument so that a() can forward both, plus its own argument cast to
 * s0, to one of four static r0 methods chosen by kind.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import com.applovin.impl.hc;
import com.applovin.impl.n5;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

public final class ResultCallback implements hc.a
{
    public final int kind;
    public final s0.a owner;
    public final n5 argument;
    
    /**
     * Unlike the sibling callbacks, kind is the second parameter here, not the last, so callers
     * must pass (owner, kind, argument).
     */
    public ResultCallback(final s0.a owner, final int kind, final n5 argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }
    
    @Override
    public final void a(final Object o) {
        // Kinds 0, 1 and 2 each select their own method; every other value reaches OooOOo.
        switch (this.kind) {
            default: {
                r0.OooOOo(this.owner, this.argument, (s0)o);
                break;
            }
            case 2: {
                r0.Oooo0oO(this.owner, this.argument, (s0)o);
                break;
            }
            case 1: {
                r0.OyIbF7L6XB(this.owner, this.argument, (s0)o);
                break;
            }
            case 0: {
                r0.Oooo0O0(this.owner, this.argument, (s0)o);
                break;
            }
        }
    }
}
