/*
 * Keeps the kaomoji page's tabs, pager and loading shimmers together, passed in already found, so
 * the fragment can reach them without further lookups.
 */
package com.selrabex.fotoaikeyboard.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

/**
 * Views of the kaomoji page (fragment_kaomoji): the category tabs and pager, and the shimmers
 * shown while the kaomoji load.
 */
public final class FragmentKaomojiBinding implements ViewBinding {
    /**
     * Comes last in the constructor's arguments but is assigned first; callers must match the
     * argument order.
     */
    public final int type;
    public final ConstraintLayout root;
    public final TabLayout childTabLayout;
    public final ViewPager2 childViewPager;
    /**
     * These are two separate shimmer views, so each can be started, stopped or hidden on its own.
     */
    public final ShimmerFrameLayout shimmerEffect;
    public final ShimmerFrameLayout tabLayoutShimmerEffect;

    public FragmentKaomojiBinding(ConstraintLayout root, TabLayout childTabLayout, ViewPager2 childViewPager,
            ShimmerFrameLayout shimmerEffect, ShimmerFrameLayout tabLayoutShimmerEffect, int type) {
        this.type = type;
        this.root = root;
        this.childTabLayout = childTabLayout;
        this.childViewPager = childViewPager;
        this.shimmerEffect = shimmerEffect;
        this.tabLayoutShimmerEffect = tabLayoutShimmerEffect;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
