/*
 * Implements Transform as a stateless mapper. It casts the input to tl and returns what one of
 * seven static methods on ge or pe produces.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import com.applovin.impl.ge;
import com.applovin.impl.pe;
import com.applovin.impl.tl;

public final class TokenMapper implements com.selrabex.fotoaikeyboard.functions.Transform {
    public final int mode;

    public TokenMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object input) {
        // Modes 0 to 5 each use a different ge method. Any other value, such as 6 or -1, uses
        // pe.HISPj7KHQ7.
        switch (this.mode) {
            case 0:
                return ge.R7N8DF4OVS((tl)input);
            case 1:
                return ge.cWbN6pumKk((tl)input);
            case 2:
                return ge.eyd3OXAZgV((tl)input);
            case 3:
                return ge.DxDJysLV5r((tl)input);
            case 4:
                return ge.BsUTWEAMAI((tl)input);
            case 5:
                return ge.Wja3o2vx62((tl)input);
            default:
                return pe.HISPj7KHQ7((tl)input);
        }
    }
}
