/*
 * Scroll-change listener whose callback does nothing, so scroll changes are ignored.
 */
package com.selrabex.fotoaikeyboard.gifpicker.tabs;

import android.view.View;

public final class NoOpScrollListener implements View.OnScrollChangeListener {
    @Override
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
    }
}
