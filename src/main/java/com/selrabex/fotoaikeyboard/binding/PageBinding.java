/*
 * Holds the view references for one of three screen layouts behind a single ViewBinding type. Each
 * of the three constructors fixes layoutType to 0, 1 or 2 and copies its nineteen arguments into
 * the same nineteen final fields. The argument types differ from layout to layout, so several
 * fields are typed Object, View or ViewGroup. Callers read layoutType to learn which concrete type
 * a field holds before casting it. getRoot returns rootLayout in every case.
 */
package com.selrabex.fotoaikeyboard.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.basemodule.utils.helper.LockableNestedScrollView;
import com.example.basemodule.utils.round_corner.RoundCornerConstraintLayout;
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

public final class PageBinding
        implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView imageView;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout footerLayout;

    /**
     * Holds a ConstraintLayout in layouts 0 and 2 but a Group in layout 1. A Group is a View and
     * not a ViewGroup, which is why the field is typed View.
     */
    public final View contentView;

    public final RecyclerView recyclerView;

    public final AppCompatTextView titleText;

    /**
     * Holds an AppCompatImageView in layouts 0 and 2 and a StickerGridBinding in layout 1. The two
     * share no supertype but Object, so check layoutType before casting.
     */
    public final Object cardItem;

    /**
     * Holds a ProgressBar in layout 2, a LottieAnimationView in layout 0 and a ShimmerFrameLayout
     * in layout 1.
     */
    public final View loadingView;

    /**
     * Holds a RoundCornerConstraintLayout in layout 2, a ConstraintLayout in layout 0 and an
     * EmptyStateBinding in layout 1.
     */
    public final Object groupItem;

    /**
     * Splits the same way as cardItem: an AppCompatImageView in layouts 0 and 2, a
     * StickerGridBinding in layout 1.
     */
    public final Object extraItem;

    /**
     * Splits the same way as extraItem.
     */
    public final Object secondaryItem;

    /**
     * Holds a ShapeableImageView only in layout 0; layouts 1 and 2 store an AppCompatTextView
     * here.
     */
    public final View footerImage;

    /**
     * Splits the same way as extraItem.
     */
    public final Object thumbnailItem;

    /**
     * Holds a Guideline only in layout 0; layouts 1 and 2 store an AppCompatTextView here.
     */
    public final View guideline;

    /**
     * Holds a CardView in layout 2, a ConstraintLayout in layout 0 and a LockableNestedScrollView
     * in layout 1.
     */
    public final ViewGroup containerLayout;

    /**
     * Splits the same way as guideline: a Guideline in layout 0, an AppCompatTextView in layouts 1
     * and 2.
     */
    public final View guideline2;

    /**
     * Holds a RecyclerView in layouts 0 and 1 and a RoundCornerConstraintLayout in layout 2.
     */
    public final ViewGroup scrollContainer;

    public final AppCompatTextView subtitleText;
    // Which of the three layouts this binding was built for.
    public final int layoutType;

    /**
     * Builds the layout 2 binding. Java picks among the three constructors by the static types of
     * the arguments, so those types alone decide layoutType. The parameter order differs from the
     * other two constructors, so each argument must match this list position by position.
     */
    public PageBinding(
            ConstraintLayout rootLayout,
            AppCompatImageView imageView,
            ConstraintLayout contentLayout,
            RoundCornerConstraintLayout groupItem,
            AppCompatImageView cardItem,
            CardView containerLayout,
            ConstraintLayout footerLayout,
            ConstraintLayout contentView,
            AppCompatImageView extraItem,
            AppCompatImageView secondaryItem,
            RoundCornerConstraintLayout scrollContainer,
            AppCompatImageView thumbnailItem,
            ProgressBar loadingView,
            RecyclerView recyclerView,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView footerImage,
            AppCompatTextView guideline,
            AppCompatTextView guideline2) {
        this.layoutType = 2;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.groupItem = groupItem;
        this.cardItem = cardItem;
        this.containerLayout = containerLayout;
        this.footerLayout = footerLayout;
        this.contentView = contentView;
        this.extraItem = extraItem;
        this.secondaryItem = secondaryItem;
        this.scrollContainer = scrollContainer;
        this.thumbnailItem = thumbnailItem;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerImage = footerImage;
        this.guideline = guideline;
        this.guideline2 = guideline2;
    }

    /**
     * Builds the layout 0 binding. It is the only constructor that stores Guideline and
     * ShapeableImageView references and takes a LottieAnimationView as loadingView.
     */
    public PageBinding(
            ConstraintLayout rootLayout,
            AppCompatImageView imageView,
            ConstraintLayout contentLayout,
            ConstraintLayout footerLayout,
            ConstraintLayout contentView,
            RecyclerView recyclerView,
            AppCompatTextView titleText,
            AppCompatImageView cardItem,
            LottieAnimationView loadingView,
            ConstraintLayout groupItem,
            AppCompatImageView extraItem,
            AppCompatImageView secondaryItem,
            ShapeableImageView footerImage,
            AppCompatImageView thumbnailItem,
            Guideline guideline,
            ConstraintLayout containerLayout,
            Guideline guideline2,
            RecyclerView scrollContainer,
            AppCompatTextView subtitleText) {
        this.layoutType = 0;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.contentView = contentView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.cardItem = cardItem;
        this.loadingView = loadingView;
        this.groupItem = groupItem;
        this.extraItem = extraItem;
        this.secondaryItem = secondaryItem;
        this.footerImage = footerImage;
        this.thumbnailItem = thumbnailItem;
        this.guideline = guideline;
        this.containerLayout = containerLayout;
        this.guideline2 = guideline2;
        this.scrollContainer = scrollContainer;
        this.subtitleText = subtitleText;
    }

    /**
     * Builds the layout 1 binding, where four fields receive StickerGridBinding objects and
     * groupItem receives an EmptyStateBinding rather than a view.
     */
    public PageBinding(
            ConstraintLayout rootLayout,
            ConstraintLayout contentLayout,
            ConstraintLayout footerLayout,
            Group contentView,
            RecyclerView recyclerView,
            AppCompatImageView imageView,
            EmptyStateBinding groupItem,
            LockableNestedScrollView containerLayout,
            RecyclerView scrollContainer,
            StickerGridBinding cardItem,
            StickerGridBinding extraItem,
            StickerGridBinding secondaryItem,
            StickerGridBinding thumbnailItem,
            ShimmerFrameLayout loadingView,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView footerImage,
            AppCompatTextView guideline,
            AppCompatTextView guideline2) {
        this.layoutType = 1;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.contentView = contentView;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.groupItem = groupItem;
        this.containerLayout = containerLayout;
        this.scrollContainer = scrollContainer;
        this.cardItem = cardItem;
        this.extraItem = extraItem;
        this.secondaryItem = secondaryItem;
        this.thumbnailItem = thumbnailItem;
        this.loadingView = loadingView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerImage = footerImage;
        this.guideline = guideline;
        this.guideline2 = guideline2;
    }

    @Override
    public View getRoot() {
        // Both branches return rootLayout, so the root is the same for layouts 0, 1 and 2 and for
        // any other value.
        switch (layoutType) {
            case 1:
                return rootLayout;
            default:
                return rootLayout;
        }

    }
}
