/*
 * Adapts two InfiniteRippleLayout values to android.util.Property so property animators can read
 * and write them: index 0 reads the radius through radiusOf and writes a Float with setRadius,
 * while any other index reads and writes the ripple alpha as an Integer.
 */
package com.selrabex.fotoaikeyboard.dispatch3;

import android.util.Property;

import com.selrabex.fotoaikeyboard.utils.helpers.InfiniteRippleLayout;

public final class RippleProperty extends Property {
    public final int index;

    public RippleProperty(Class cls, String str, int i) {
        super(cls, str);
        this.index = i;
    }

    @Override // android.util.Property
    public final Object get(Object obj) {
        switch (this.index) {
            case 0:
                return InfiniteRippleLayout.radiusOf((InfiniteRippleLayout) obj);
            default:
                return ((InfiniteRippleLayout) obj).getRippleAlpha();
        }
    }

    @Override // android.util.Property
    public final void set(Object obj, Object obj2) {
        switch (this.index) {
            // The value must be a boxed Float here; anything else throws ClassCastException.
            case 0:
                ((InfiniteRippleLayout) obj).setRadius(((Float) obj2).floatValue());
                return;
            default:
                ((InfiniteRippleLayout) obj).setRippleAlpha(((Integer) obj2).intValue());
                return;
        }
    }
}
