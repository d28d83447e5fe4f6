/*
 * Wraps the home drawer's view once it exists. bind passes the root to the private constructor,
 * which looks up the header slot, the three social icons and the menu list by id. The header slot
 * is a plain FrameLayout, so what it shows is whatever child the caller places in it; this class
 * only holds the references.
 */
package com.selrabex.fotoaikeyboard.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings;

/** Binding of layout_home_drawer: the home drawer with its header slot, menu list and social icons. */
public final class LayoutHomeDrawerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout flDrawerHeader;
    public final AppCompatImageView ivDrawerFacebook;
    public final AppCompatImageView ivDrawerInstagram;
    public final AppCompatImageView ivDrawerYoutube;
    public final RecyclerView rvHomeDrawer;

    private LayoutHomeDrawerBinding(View rootView) {
        root = (ConstraintLayout) rootView;
        // The header field is found under the id premiumBannerContainer_, trailing underscore
        // included, not under an id matching its own name.
        flDrawerHeader = ViewBindings.require(rootView, R.id.premiumBannerContainer_);
        ivDrawerFacebook = ViewBindings.require(rootView, R.id.iv_drawer_facebook);
        ivDrawerInstagram = ViewBindings.require(rootView, R.id.iv_drawer_instagram);
        ivDrawerYoutube = ViewBindings.require(rootView, R.id.iv_drawer_youtube);
        rvHomeDrawer = ViewBindings.require(rootView, R.id.rvHomeDrawer);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static LayoutHomeDrawerBinding bind(View rootView) {
        return new LayoutHomeDrawerBinding(rootView);
    }
}
