/*
 * Implements Transform by applying a static method of the target's own type to the input, which is
 * cast to tl.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import com.applovin.impl.aq;
import com.applovin.impl.ge;
import com.applovin.impl.tl;

public final class MappingFunction implements com.selrabex.fotoaikeyboard.functions.Transform {
    public final int mode;
    public final Object target;

    public MappingFunction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        // Mode 0 needs target to be an aq, and other modes need a ge. input must be a tl in either
        // case.
        switch (this.mode) {
            case 0:
                return aq.OooOo00((aq)this.target, (tl)input);
            default:
                return ge.SJowARcXwM((ge)this.target, (tl)input);
        }
    }
}
