/*
 * Plain holder of one ViewPager2 reference; the field is final, so a new view needs a new
 * PagerBinding.
 */
package com.selrabex.fotoaikeyboard.home;

import androidx.viewpager2.widget.ViewPager2;

/** The part of a tab fragment's layout that the home screen reads: the pager of its tabs. */
public final class PagerBinding {
    public final ViewPager2 viewPager;

    public PagerBinding(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }
}
