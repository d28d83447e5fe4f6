/*
 * Holds the child views of several different layouts in one class. Each constructor stores its
 * arguments in the same shared slots (root, cardView, image, title, stub, content, extra) and
 * records in viewType which layout they came from, so what a slot holds depends on viewType.
 * bind(View) looks up the type-2 sticker row by id, stops at the first missing child, and builds
 * the binding through the seven-argument type-2 constructor. getRootView uses viewType to choose
 * the outermost view, while getRoot always returns the root slot. The named aliases are set only
 * by the type-1 and type-10 constructors and stay null for every other type.
 */
package com.selrabex.fotoaikeyboard.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.foto.ai.keyboard.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.fotoaikeyboard.binding3.HeaderBarBinding;
import com.selrabex.fotoaikeyboard.binding3.PackageItemBinding;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.tree.viewutil;
import com.yalantis.ucrop.view.UCropView;

public final class StickerGridBinding
        implements ViewBinding {
    // Selects which layout this binding was built from and how the root is typed.
    public final int viewType;
    /**
     * Depends on viewType: the outermost CardView for type 7, a FrameLayout for type 8, and an
     * inner ConstraintLayout or image view for most other types.
     */
    public final View cardView;
    /**
     * For type 7 this is an inner layout, because the CardView in cardView is the outermost view
     * there.
     */
    public final ConstraintLayout root;
    /**
     * Declared as Object because for types 7 and 8 content and extra hold nested bindings rather
     * than views, so callers must cast according to viewType.
     */
    public final Object content;
    public final Object extra;
    /**
     * What this holds varies by type: a ViewStub for type 1, a ShimmerFrameLayout for type 3, a
     * RecyclerView for type 7, and a UCropView for type 8.
     */
    public final View stub;
    public final View image;
    public final View title;
    /** Face stickers page (type 1): the same views under their layout ids. */
    public View contentContainer, rvStickerPack, shimmerContainer, titleView, viewStubNoData;
    /** Background photo cell (type 10): the progress card and the selection overlay. */
    public View loadingLayout, selectlayout;

    /**
     * The caller supplies viewType, and the arguments do not follow field order: view1 goes to
     * stub, view2 to content and view3 to extra.
     */
    public StickerGridBinding(final ConstraintLayout layout, final View view, final View title,
            final AppCompatImageView image, final AppCompatImageView view1, final View view2, final View view3,
            final int viewType) {
        this.viewType = viewType;
        this.root = layout;
        this.cardView = view;
        this.title = title;
        this.image = image;
        this.stub = view1;
        this.content = view2;
        this.extra = view3;
    }

    /**
     * The caller supplies viewType. Here layout2 lands in extra and the second text view lands in
     * content.
     */
    public StickerGridBinding(final ConstraintLayout layout, final ConstraintLayout layout1,
            final ConstraintLayout layout2, final AppCompatImageView image, final View view,
            final AppCompatTextView title, final AppCompatTextView view1, final int viewType) {
        this.viewType = viewType;
        this.root = layout;
        this.cardView = layout1;
        this.extra = layout2;
        this.image = image;
        this.stub = view;
        this.title = title;
        this.content = view1;
    }

    /**
     * bind uses this constructor. The five images fill image, stub, cardView, content and extra in
     * order, so the third sticker image ends up in cardView.
     */
    public StickerGridBinding(final ConstraintLayout layout, final AppCompatImageView image,
            final AppCompatImageView view, final AppCompatImageView view1, final AppCompatImageView view2,
            final AppCompatImageView view3, final AppCompatTextView title) {
        this.viewType = 2;
        this.root = layout;
        this.image = image;
        this.stub = view;
        this.cardView = view1;
        this.content = view2;
        this.extra = view3;
        this.title = title;
    }

    /**
     * The title argument is a ConstraintLayout that doubles as selectlayout, and the second
     * CardView fills both content and loadingLayout.
     */
    public StickerGridBinding(final ConstraintLayout layout, final CardView view, final ConstraintLayout title,
            final AppCompatImageView image, final CardView view1, final View view2, final AppCompatImageView view3) {
        this.viewType = 10;
        this.root = layout;
        this.cardView = view;
        this.title = title;
        this.image = image;
        this.content = view1;
        this.extra = view2;
        this.stub = view3;
        loadingLayout = view1;
        selectlayout = title;
    }

    public StickerGridBinding(final ConstraintLayout layout, final ConstraintLayout layout1,
            final AppCompatImageView image, final AppCompatTextView title, final AppCompatTextView view,
            final AppCompatTextView view1, final AppCompatTextView view2) {
        this.viewType = 4;
        this.root = layout;
        this.cardView = layout1;
        this.image = image;
        this.title = title;
        this.content = view;
        this.extra = view1;
        this.stub = view2;
    }

    /**
     * The RecyclerView goes into image and the shimmer into stub, so readers of this type must
     * cast those slots accordingly.
     */
    public StickerGridBinding(final ConstraintLayout layout, final ConstraintLayout layout1,
            final RecyclerView image, final ShimmerFrameLayout layout2, final AppCompatTextView title,
            final AppCompatTextView view, final AppCompatTextView view1) {
        this.viewType = 3;
        this.root = layout;
        this.cardView = layout1;
        this.image = image;
        this.stub = layout2;
        this.title = title;
        this.content = view;
        this.extra = view1;
    }

    /**
     * Fills both the generic slots and the named aliases, so either set can be read. The shimmer
     * sits in image and the RecyclerView sits in extra.
     */
    public StickerGridBinding(final ConstraintLayout layout, final ConstraintLayout layout1,
            final RecyclerView view, final ShimmerFrameLayout image, final AppCompatTextView title,
            final AppCompatTextView view1, final ViewStub stub) {
        this.viewType = 1;
        this.root = layout;
        this.cardView = layout1;
        this.extra = view;
        this.image = image;
        this.title = title;
        this.content = view1;
        this.stub = stub;
        contentContainer = layout1;
        rvStickerPack = view;
        shimmerContainer = image;
        titleView = view1;
        viewStubNoData = stub;
    }

    public StickerGridBinding(final ConstraintLayout layout, final ConstraintLayout layout1,
            final ShapeableImageView view, final AppCompatImageView image, final AppCompatImageView view1,
            final RecyclerView view2, final AppCompatTextView title) {
        this.viewType = 5;
        this.root = layout;
        this.cardView = layout1;
        this.content = view;
        this.image = image;
        this.stub = view1;
        this.extra = view2;
        this.title = title;
    }

    /**
     * The outermost CardView comes first and the ConstraintLayout second, which is why getRootView
     * has a special case for type 7.
     */
    public StickerGridBinding(final CardView view, final ConstraintLayout layout, final FrameLayout layout1,
            final PackageItemBinding packageItem, final RecyclerView view1, final AppCompatImageView image,
            final AppCompatTextView title) {
        this.viewType = 7;
        this.cardView = view;
        this.root = layout;
        this.content = layout1;
        this.extra = packageItem;
        this.stub = view1;
        this.image = image;
        this.title = title;
    }

    /**
     * Here cardView holds a FrameLayout, and content and extra hold nested bindings.
     */
    public StickerGridBinding(final ConstraintLayout layout, final AppCompatTextView title,
            final FrameLayout layout1, final HeaderBarBinding headerBar, final EmptyStateBinding cropOptions,
            final ProgressBar image, final UCropView view) {
        this.viewType = 8;
        this.root = layout;
        this.title = title;
        this.cardView = layout1;
        this.content = headerBar;
        this.extra = cropOptions;
        this.image = image;
        this.stub = view;
    }

    /**
     * Looks up ivMenu, sticker01 to sticker04 and tvName in that order and throws
     * NullPointerException naming the first missing id. For example, if sticker03 is absent,
     * sticker04 and tvName are never looked up. The view passed in must itself be a
     * ConstraintLayout.
     */
    public static StickerGridBinding bind(final View view) {
        // Each id is kept in a local so its failure branch can put the resource name into the
        // message.
        final int iVMenu = R.id.ivMenu;
        final AppCompatImageView appCompatImageView = (AppCompatImageView) viewutil.findChildViewById(R.id.ivMenu, view);
        if (appCompatImageView != null) {
            final int seq1 = com.foto.ai.keyboard.R.id.sticker01;
            final AppCompatImageView appCompatImageView2 = (AppCompatImageView) viewutil.findChildViewById(com.foto.ai.keyboard.R.id.sticker01, view);
            if (appCompatImageView2 != null) {
                final int seq2 = com.foto.ai.keyboard.R.id.sticker02;
                final AppCompatImageView appCompatImageView3 = (AppCompatImageView) viewutil.findChildViewById(com.foto.ai.keyboard.R.id.sticker02, view);
                if (appCompatImageView3 != null) {
                    final int seq3 = com.foto.ai.keyboard.R.id.sticker03;
                    final AppCompatImageView appCompatImageView4 = (AppCompatImageView) viewutil.findChildViewById(com.foto.ai.keyboard.R.id.sticker03, view);
                    if (appCompatImageView4 != null) {
                        final int seq4 = com.foto.ai.keyboard.R.id.sticker04;
                        final AppCompatImageView appCompatImageView5 = (AppCompatImageView) viewutil.findChildViewById(com.foto.ai.keyboard.R.id.sticker04, view);
                        if (appCompatImageView5 != null) {
                            final int tvName = R.id.tvName;
                            final AppCompatTextView appCompatTextView = (AppCompatTextView) viewutil.findChildViewById(R.id.tvName, view);
                            if (appCompatTextView != null) {
                                // Reached only when all six children exist. A root that is not a
                                // ConstraintLayout fails here with ClassCastException.
                                return new StickerGridBinding((ConstraintLayout) view, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatTextView);
                            }
                            final String resourceName = view.getResources().getResourceName(tvName);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                        final String resourceName2 = view.getResources().getResourceName(seq4);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
                    } else {
                        final String resourceName3 = view.getResources().getResourceName(seq3);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
                    }
                } else {
                    final String resourceName4 = view.getResources().getResourceName(seq2);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName4));
                }
            } else {
                final String resourceName5 = view.getResources().getResourceName(seq1);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName5));
            }
        } else {
            final String resourceName6 = view.getResources().getResourceName(iVMenu);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName6));
        }
    }

    public final View getRootView() {
        // Only type 7 has a view outside root, so every other type returns root.
        switch (this.viewType) {
            case 7:
                return (CardView) this.cardView;
            default:
                return this.root;
        }
    }

    /**
     * For type 7 this returns the inner layout, not the outermost view.
     */
    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
