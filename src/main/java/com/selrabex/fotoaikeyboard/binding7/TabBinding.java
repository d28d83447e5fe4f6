/*
 * Holds the views of a tabbed panel: a header with an icon, a progress layout, a TabLayout and a
 * ViewPager2, plus an int variant. The root is stored under two names, rootLayout and container,
 * both pointing to the same ConstraintLayout, and getRoot returns it.
 */
package com.selrabex.fotoaikeyboard.binding7;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selrabex.fotoaikeyboard.decor.ViewBinding;

public final class TabBinding implements ViewBinding {
    public final ConstraintLayout constraintProgress;
    public final ConstraintLayout headerLayout;
    public final AppCompatImageView icon;
    public final ConstraintLayout rootLayout;
    /**
     * TabSelectTask selects tabs 0 and 1 of this layout, and moves viewPager to page 1.
     */
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final int variant;
    /** The panel root under the name the bottom bar themes it by. */
    public final ConstraintLayout container;

    public TabBinding(ConstraintLayout rootLayout, ConstraintLayout headerLayout, ConstraintLayout constraintProgress, AppCompatImageView icon, TabLayout tabLayout, ViewPager2 viewPager, int i) {
        this.variant = i;
        this.rootLayout = rootLayout;
        // container is the same object as rootLayout, so any change made through one is seen
        // through the other.
        this.container = rootLayout;
        this.headerLayout = headerLayout;
        this.constraintProgress = constraintProgress;
        this.icon = icon;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        int i = this.variant;
        ConstraintLayout root = this.rootLayout;
        return root;
    }
}
