/*
 * Implements Supplier by passing the stored int to one of two static factories on g1.b each time
 * get() is called.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import com.applovin.exoplayer2.common.base.Supplier;
import com.applovin.impl.g1;

public final class FactorySupplier implements Supplier {
    public final int mode;
    public final int value;

    public FactorySupplier(int value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object get() {
        // Mode 0 uses Wja3o2vx62, and every other mode uses HISPj7KHQ7.
        switch (this.mode) {
            case 0:
                return g1.b.Wja3o2vx62(this.value);
            default:
                return g1.b.HISPj7KHQ7(this.value);
        }
    }
}
