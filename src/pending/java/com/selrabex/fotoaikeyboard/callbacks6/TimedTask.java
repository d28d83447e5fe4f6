/*
 * Runnable holding an untyped target, a label and two long times that, when run, forwards them to
 * a static method on q1.a or wq.a chosen by kind.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import com.applovin.impl.q1;
import com.applovin.impl.wq;

public final class TimedTask implements Runnable
{
    public final int kind;
    public final Object target;
    public final String label;
    public final long startTime;
    public final long endTime;
    
    public TimedTask(final Object target, final String label, final long startTime, final long endTime, final int kind) {
        this.kind = kind;
        this.target = target;
        this.label = label;
        this.startTime = startTime;
        this.endTime = endTime;
    }
    
    @Override
    public final void run() {
        // Kind 0 casts target to q1.a and any other kind to wq.a, so a target of the wrong class
        // throws ClassCastException only when the task runs.
        switch (this.kind) {
            default: {
                wq.a.HISPj7KHQ7((wq.a)this.target, this.label, this.startTime, this.endTime);
                break;
            }
            case 0: {
                q1.a.BsUTWEAMAI((q1.a)this.target, this.label, this.startTime, this.endTime);
                break;
            }
        }
    }
}
