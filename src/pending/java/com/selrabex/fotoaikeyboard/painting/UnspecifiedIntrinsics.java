/*
 * Singleton IntrinsicsProvider that reports fixed defaults: left-to-right layout, a SimpleDensity
 * built from 1.0f and 1.0f, and the packed unspecified-size marker. Every call returns the same
 * shared objects.
 */
package com.selrabex.fotoaikeyboard.painting;

import com.selrabex.fotoaikeyboard.unit.Density;
import com.selrabex.fotoaikeyboard.unit.LayoutDirection;
import com.selrabex.fotoaikeyboard.unit.SimpleDensity;

public final class UnspecifiedIntrinsics implements IntrinsicsProvider {
    public static final UnspecifiedIntrinsics INSTANCE = new UnspecifiedIntrinsics();
    public static final SimpleDensity UNSPECIFIED_SIZE = new SimpleDensity(1.0f, 1.0f);

    @Override
    public final LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }

    @Override
    public final Density intrinsicSize() {
        // The same shared instance is returned on each call, never a new object.
        return UNSPECIFIED_SIZE;
    }

    // packed value of an unspecified size
    @Override
    public final long packedSize() {
        return 9205357640488583168L;
    }
}
