/*
 * Holds an immutable flag, base and variance fraction; for example base 10 with variance 0.2
 * spreads values over 8 to 12, while a disabled offset gives 0.
 */
package com.selrabex.fotoaikeyboard.config;

/** A random spread around a base value for particles: base ± variance·base, or 0 when disabled. */
public final class OffsetConfig {
    public final boolean enabled;
    public final float base;
    /** Fraction of base that the value may move either way. */
    public final float variance;

    public OffsetConfig(boolean enabled, float base, float variance) {
        this.enabled = enabled;
        this.base = base;
        this.variance = variance;
    }
}
