/*
 * Stateless Function that casts its input to lo and returns what pf.HISPj7KHQ7 yields for it; a
 * non-lo input throws ClassCastException.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import com.applovin.exoplayer2.common.base.Function;
import com.applovin.impl.lo;
import com.applovin.impl.pf;

public final class ResultFunction implements Function
{
    
    public ResultFunction() {
    }
    
    @Override
    public final Object apply(final Object o) {
        return pf.HISPj7KHQ7((lo)o);
    }
}
