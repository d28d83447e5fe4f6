/*
 * Gives the sticker pack details screen typed references to its views, built once from a freshly
 * inflated tree. inflate creates the whole layout without a parent, and the private constructor
 * looks each view up by id under the coordinator root. The included see-more block is not
 * flattened into this class. Its container is found by the id header and wrapped in its own
 * LayoutSeeMoreHeaderBinding, so its title and list are reached as header.textHeaderSeeMore and
 * header.seeMoreRecycler.
 */
package com.selrabex.fotoaikeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings;

/**
 * Binding of activity_store_sticker_details: a sticker pack page with a collapsing banner toolbar, the
 * preview grid, the share card and more packs.
 */
public final class ActivityStickerDetailsBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final Toolbar toolbar;
    public final FrameLayout contentFrame;
    public final RecyclerView previewRecycler;
    public final RecyclerView stickersRecycler;
    public final MaterialCardView shareCard;
    public final AppCompatImageView imgShare;
    public final ConstraintLayout shareContainerSticker;
    public final ConstraintLayout shareContainerDefault;
    public final ConstraintLayout conSubBottomContainerFree;
    public final LayoutSeeMoreHeaderBinding header;

    private ActivityStickerDetailsBinding(View rootView) {
        // The root must be a CoordinatorLayout. Any other top element makes this cast throw
        // ClassCastException.
        root = (CoordinatorLayout) rootView;
        collapsingToolbar = ViewBindings.require(rootView, R.id.collapsingToolbar);
        toolbar = ViewBindings.require(rootView, R.id.toolbar);
        contentFrame = ViewBindings.require(rootView, R.id.contentFrame);
        previewRecycler = ViewBindings.require(rootView, R.id.previewRecycler);
        stickersRecycler = ViewBindings.require(rootView, R.id.stickersRecycler);
        shareCard = ViewBindings.require(rootView, R.id.shareCard);
        imgShare = ViewBindings.require(rootView, R.id.imgShare);
        shareContainerSticker = ViewBindings.require(rootView, R.id.shareContainerSticker);
        shareContainerDefault = ViewBindings.require(rootView, R.id.shareContainerDefault);
        conSubBottomContainerFree = ViewBindings.require(rootView, R.id.conSubBottomContainerFree);
        // The view with id header goes to LayoutSeeMoreHeaderBinding.bind, which casts it to
        // ConstraintLayout and looks up two children by id. The included layout must keep that
        // root type and those ids.
        header = LayoutSeeMoreHeaderBinding.bind(ViewBindings.require(rootView, R.id.header));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    public static ActivityStickerDetailsBinding inflate(LayoutInflater inflater) {
        return new ActivityStickerDetailsBinding(inflater.inflate(R.layout.activity_store_sticker_details, null, false));
    }
}
