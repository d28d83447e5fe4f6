/*
 * Stores an owner, a label and two long times and, when a() is called, forwards them with the
 * argument cast to s0 to one of two static r0 methods chosen by kind.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import com.applovin.impl.hc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

public final class LabeledResultCallback implements hc.a
{
    public final int kind;
    public final s0.a owner;
    public final String label;
    public final long startTime;
    public final long endTime;
    
    public LabeledResultCallback(final s0.a owner, final String label, final long startTime, final long endTime, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.label = label;
        this.startTime = startTime;
        this.endTime = endTime;
    }
    
    @Override
    public final void a(final Object o) {
        // Kind 0 routes to Oooo0o0 and any other value to HISPj7KHQ7; both get startTime before
        // endTime, exactly as captured.
        switch (this.kind) {
            default: {
                r0.HISPj7KHQ7(this.owner, this.label, this.startTime, this.endTime, (s0)o);
                break;
            }
            case 0: {
                r0.Oooo0o0(this.owner, this.label, this.startTime, this.endTime, (s0)o);
                break;
            }
        }
    }
}
