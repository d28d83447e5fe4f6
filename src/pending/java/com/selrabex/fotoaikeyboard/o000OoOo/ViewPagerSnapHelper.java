/*
 * Extends the base snap helper with one check against the ViewPager2 it wraps, reading the pager's
 * drag flag on each findSnapView call rather than caching it, so each result follows the pager's
 * current scroll state.
 */
package com.selrabex.fotoaikeyboard.o000OoOo;

import android.view.View;

import androidx.recyclerview.widget.BsUTWEAMAI;
import androidx.viewpager2.widget.ViewPager2;

import com.selrabex.fotoaikeyboard.snap.BaseSnapHelper;

public final class ViewPagerSnapHelper extends BaseSnapHelper {

    public final ViewPager2 viewPager;

    public ViewPagerSnapHelper(final ViewPager2 viewPager) {
        super();
        this.viewPager = viewPager;
    }

    // No snap target while the pager's scroll state reports dragging.
    @Override
    public final View findSnapView(final BsUTWEAMAI layout) {
        return ((ScrollStateTracker) this.viewPager.Oooooo0.OoooOO0).dragging ? null : super.findSnapView(layout);
    }
}
