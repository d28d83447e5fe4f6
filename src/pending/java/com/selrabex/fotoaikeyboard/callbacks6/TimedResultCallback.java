/*
 * Holds an owner, an int count and a long start time so that a() can forward them, with the
 * argument cast to s0, to one of two static r0 methods.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import com.applovin.impl.hc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

public final class TimedResultCallback implements hc.a
{
    public final int kind;
    public final s0.a owner;
    public final int count;
    public final long startTime;
    
    /**
     * The two constructors differ only in parameter order, and Java picks one from the static
     * argument types: (int, long) sets kind 0 and (long, int) sets kind 1. Passing two int
     * literals matches both through widening and is rejected as ambiguous.
     */
    public TimedResultCallback(final s0.a owner, final int count, final long startTime) {
        this.kind = 0;
        this.owner = owner;
        this.count = count;
        this.startTime = startTime;
    }
    
    /**
     * Choosing this overload makes a() take the default branch to r0.Oooo0.
     */
    public TimedResultCallback(final s0.a owner, final long startTime, final int count) {
        this.kind = 1;
        this.owner = owner;
        this.startTime = startTime;
        this.count = count;
    }
    
    @Override
    public final void a(final Object o) {
        // Both branches pass count before startTime, whatever order the constructor took them in.
        switch (this.kind) {
            default: {
                r0.Oooo0(this.owner, this.count, this.startTime, (s0)o);
                break;
            }
            case 0: {
                r0.SJowARcXwM(this.owner, this.count, this.startTime, (s0)o);
                break;
            }
        }
    }
}
