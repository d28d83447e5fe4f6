/*
 * Stores an owner, an int count and two long times at construction, then on a() passes all four
 * plus the argument cast to s0 to one of two static r0 methods selected by kind.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import com.applovin.impl.hc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

public final class CountedResultCallback implements hc.a
{
    public final int kind;
    public final s0.a owner;
    public final int count;
    public final long startTime;
    public final long endTime;
    
    public CountedResultCallback(final s0.a owner, final int count, final long startTime, final long endTime, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.count = count;
        this.startTime = startTime;
        this.endTime = endTime;
    }
    
    @Override
    public final void a(final Object o) {
        // Kind 0 goes to OooOOoo and any other kind to OooOOo0; both receive count, startTime and
        // endTime unchanged, so their order in the constructor must match the order expected here.
        switch (this.kind) {
            default: {
                r0.OooOOo0(this.owner, this.count, this.startTime, this.endTime, (s0)o);
                break;
            }
            case 0: {
                r0.OooOOoo(this.owner, this.count, this.startTime, this.endTime, (s0)o);
                break;
            }
        }
    }
}
