/*
 * Immutable value type holding a particle's size in dp, its mass and its mass variance. Equality
 * and hashing cover all three fields. The constructor takes defaults from a bit mask and rejects a
 * final mass of zero. Three preset sizes are built through that constructor.
 */
package com.selrabex.fotoaikeyboard.particle;

import com.selrabex.fotoaikeyboard.helpers2.MessageFormatter;

public final class ParticleSize {
    public final int sizeInDp;
    public final float mass;
    public final float massVariance;

    // Bit 2 of defaults selects the default mass, bit 4 the default mass variance.
    public ParticleSize(int sizeInDp, float mass, int defaults) {
        if ((defaults & 2) != 0) {
            mass = 5.0f;
        }
        // Without bit 4 the variance is 0; the caller cannot pass a variance directly.
        float massVariance = (defaults & 4) != 0 ? 0.2f : 0.0f;
        this.sizeInDp = sizeInDp;
        this.mass = mass;
        this.massVariance = massVariance;
        boolean condition = true;
        // This check runs after the defaults are applied, so a zero mass passes when bit 2
        // replaces it. MEDIUM passes 0f with mask 6 (bits 2 and 4) and ends with mass 5.0 and
        // variance 0.2.
        if (mass == 0.0f) {
            condition =  false;
        }
        if (!condition) {
            throw new IllegalArgumentException(("mass=" + mass + " must be != 0").toString());
        }
    }

    /**
     * Mask 4 keeps the given mass, so SMALL is 6 dp, mass 4.0 and variance 0.2.
     */
    public static final ParticleSize SMALL = new ParticleSize(6, 4f, 4);

    public static final ParticleSize MEDIUM = new ParticleSize(8, 0f, 6);

    /**
     * LARGE is 10 dp, mass 6.0 and variance 0.2.
     */
    public static final ParticleSize LARGE = new ParticleSize(10, 6f, 4);

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ParticleSize)) {
            return false;
        }

        ParticleSize size = (ParticleSize) o;
        if (sizeInDp != size.sizeInDp) {
            return false;
        }

        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Float.hashCode.
        if (Float.compare(mass, size.mass) != 0) {
            return false;
        }
        return Float.compare(massVariance, size.massVariance) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(sizeInDp) * 31;
        result = MessageFormatter.hashMix(mass, result, 31);
        return result + Float.hashCode(massVariance);
    }

    @Override
    public final String toString() {
        return "Size(sizeInDp=" + sizeInDp + ", mass=" + mass + ", massVariance=" + massVariance + ")";
    }
}
