/*
 * Binds the home layout. inflate creates the view with no parent and hands it to bind, whose
 * private constructor finds each child by id through ViewBindings.require and wraps the included
 * drawer and toolbar layouts in their own bindings.
 */
package com.selrabex.fotoaikeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.foto.ai.keyboard.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings;

/** Binding of activity_home: the home screen's drawer, toolbar, tab container, banners and bottom navigation. */
public final class ActivityHomeBinding implements ViewBinding {
    public final DrawerLayout root;
    public final DrawerLayout drawerLayout;
    public final BottomNavigationView bottomNavigation;
    public final FrameLayout flBannerBottom;
    public final FrameLayout flBannerTop;
    public final FrameLayout flPermission;
    public final FrameLayout flStickerStatus;
    public final FrameLayout frameContainer;
    public final LayoutHomeDrawerBinding layoutDrawer;
    public final LayoutHomeToolbarBinding layoutToolbar;

    private ActivityHomeBinding(View rootView) {
        // The root view must be a DrawerLayout, or this cast throws.
        root = (DrawerLayout) rootView;
        // drawerLayout and root are the same object.
        drawerLayout = root;
        bottomNavigation = ViewBindings.require(rootView, R.id.bottomNav);
        flBannerBottom = ViewBindings.require(rootView, R.id.fl_banner_bottom);
        flBannerTop = ViewBindings.require(rootView, R.id.fl_banner_top);
        // Field names differ from the layout ids; for example, flPermission is the view with id
        // homeTopSideStripContainer.
        flPermission = ViewBindings.require(rootView, R.id.homeTopSideStripContainer);
        flStickerStatus = ViewBindings.require(rootView, R.id.sticker_strip_container);
        frameContainer = ViewBindings.require(rootView, R.id.frame_container);
        // Each included layout's root is found by id first and then bound to its own binding
        // class.
        layoutDrawer = LayoutHomeDrawerBinding.bind(ViewBindings.require(rootView, R.id.custom_navigation_view));
        layoutToolbar = LayoutHomeToolbarBinding.bind(ViewBindings.require(rootView, R.id.toolbar));
    }

    @Override
    public DrawerLayout getRoot() {
        return root;
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        // With no parent and attach set to false, the view is returned unattached, ready for the
        // activity to set as content.
        return bind(inflater.inflate(R.layout.activity_home, null, false));
    }

    public static ActivityHomeBinding bind(View rootView) {
        return new ActivityHomeBinding(rootView);
    }
}
