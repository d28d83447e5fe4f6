/*
 * Supplies start and end offsets read from a CarouselLayoutManager, with mode choosing how each is
 * computed; the first constructor argument goes unchanged to ScrollOffsetStrategy.
 */
package com.selrabex.fotoaikeyboard.tasks2;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.selrabex.fotoaikeyboard.scrolling.ScrollOffsetStrategy;

public final class CarouselScrollStrategy extends ScrollOffsetStrategy {

    public final CarouselLayoutManager layoutManager;
    public final int mode;

    public CarouselScrollStrategy(int i, CarouselLayoutManager carouselLayoutManager, int mode) {
        super(i);
        this.mode = mode;
        layoutManager = carouselLayoutManager;
    }

    @Override
    public final int getEndOffset() {
        // Mode 0 subtracts OooOoo() from OooO0o; every other mode returns OooO0o unchanged.
        switch (mode )
        {
            case 0: return layoutManager.OooO0o - layoutManager.OooOoo();
        }
        return layoutManager.OooO0o;
    }

    @Override
    public final int getStartOffset() {
        // Mode 0 always yields 0. Any other mode yields getEndOffset() when o00000O() is true, and
        // that is OooO0o for such modes; otherwise it yields 0, since the inner switch below has a
        // case only for 0. Example: mode 1 with OooO0o = 240 gives 240 when o00000O() is true,
        // else 0.
        int res = 0;
        switch (mode) {
            case 0 :
                switch (mode) {
                    case 0 : break;
                    default: res = layoutManager.OooOooO(); break;
                }
                break;
            default :
                if (layoutManager.o00000O()) {
                    res = getEndOffset();
                } else {
                    switch (mode) {
                        case 0 : res = layoutManager.OooOoo0(); break;
                    }
                }
                break;
        }
        return res;
    }
}
