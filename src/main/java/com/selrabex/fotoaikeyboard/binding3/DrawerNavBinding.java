/*
 * Holds the views of a screen whose top view is a DrawerLayout: a bottom navigation bar, a second
 * DrawerLayout, five frame layouts, an overlay view and two nested bindings. All references come
 * in through the constructor and stay fixed in final fields. getRoot returns the first
 * DrawerLayout, not secondDrawer, so that one is the view to attach to a window or parent.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.binding.ProUnlockBinding;

public final class DrawerNavBinding implements ViewBinding {
    public final DrawerLayout drawerLayout;
    public final BottomNavigationView bottomNav;
    /**
     * contentHolder, and navHolder below, are whole bindings for included layouts rather than
     * single views, so their children are reached through them.
     */
    public final EmptyStateBinding contentHolder;
    public final DrawerLayout secondDrawer;
    public final FrameLayout frameOne;
    public final FrameLayout frameTwo;
    public final FrameLayout frameThree;
    public final FrameLayout frameFour;
    public final FrameLayout frameFive;
    public final ProUnlockBinding navHolder;
    public final View overlayView;

    public DrawerNavBinding(DrawerLayout drawerLayout, BottomNavigationView bottomNav,
                             EmptyStateBinding contentHolder, DrawerLayout secondDrawer,
                             FrameLayout frameOne, FrameLayout frameTwo,
                             FrameLayout frameThree, FrameLayout frameFour,
                             FrameLayout frameFive, ProUnlockBinding navHolder,
                             View overlayView) {
        this.drawerLayout = drawerLayout;
        this.bottomNav = bottomNav;
        this.contentHolder = contentHolder;
        this.secondDrawer = secondDrawer;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.frameFour = frameFour;
        this.frameFive = frameFive;
        this.navHolder = navHolder;
        this.overlayView = overlayView;
    }

    @Override
    public View getRoot() {
        return drawerLayout;
    }
}
