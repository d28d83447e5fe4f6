/*
 * Serves four different layouts with one class. Each constructor takes the views of one layout,
 * stores them in the shared fields, and records in kind which layout it was (4, 2, 0 or 1). The
 * layouts differ, so the same field holds views of different types depending on kind. That is why
 * several fields are typed View or Object, and callers must cast them according to kind. getRoot
 * reads kind to pick the top view: firstField for kind 2, rootLayout for every other kind.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.basemodule.utils.helpers.CustomRatingBar;
import com.example.basemodule.utils.helpers.NoDataFoundContainer;
import com.example.basemodule.utils.round_corner.RoundCornerConstraintLayout;
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.binding.IncludedLayoutBinding;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;

public final class MainScreenBinding implements ViewBinding {
    // Tells which of the layouts below this binding was built for.
    public final int kind;
    /**
     * Every constructor sets rootLayout, but it is not what getRoot returns when kind is 2.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout secondLayout;
    public final View thirdView;
    /**
     * Typed Object because it holds a MultiLayoutBinding in kind 1 and a layout view in the other
     * kinds. secondField, thirdField and fourthField are typed Object for the same reason, since
     * kind 1 passes EmptyStateBinding, IncludedLayoutBinding and MultiLayoutBinding into them.
     */
    public final Object firstField;
    public final Object secondField;
    public final View fourthView;
    public final AppCompatImageView cornerImage;
    public final Object thirdField;
    public final Object fourthField;
    /**
     * Typed View although three kinds pass a RecyclerView, because the kind 2 constructor accepts
     * any View here.
     */
    public final View recyclerView;
    public final AppCompatTextView titleView;
    public final View fifthView;
    public final View sixthView;
    public final View seventhView;
    public final View eighthView;
    public final View ninthView;
    public final View lastView;

    /**
     * Builds the kind 4 layout. Kind 4 has no case of its own in getRoot and falls to default,
     * which returns rootLayout. Here secondField and fourthView are plain ImageViews, and
     * sixthView is a MaterialTextView.
     */
    public MainScreenBinding(ConstraintLayout rootLayout, ConstraintLayout secondLayout,
                              ConstraintLayout thirdView, ConstraintLayout firstField,
                              ImageView secondField, ImageView fourthView,
                              AppCompatImageView cornerImage, ConstraintLayout thirdField,
                              ConstraintLayout fourthField, RecyclerView recyclerView,
                              AppCompatTextView titleView, AppCompatTextView fifthView,
                              MaterialTextView sixthView, AppCompatTextView seventhView,
                              AppCompatTextView eighthView, AppCompatTextView ninthView,
                              AppCompatTextView lastView) {
        this.kind = 4;
        this.rootLayout = rootLayout;
        this.secondLayout = secondLayout;
        this.thirdView = thirdView;
        this.firstField = firstField;
        this.secondField = secondField;
        this.fourthView = fourthView;
        this.cornerImage = cornerImage;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
        this.ninthView = ninthView;
        this.lastView = lastView;
    }

    /**
     * Builds the kind 2 layout, whose top view is the RoundCornerConstraintLayout passed as
     * firstField; getRoot returns that layout for this kind instead of rootLayout. In this layout
     * thirdField and fourthView hold Guidelines, sixthView a LottieAnimationView and seventhView a
     * CustomRatingBar. The parameter order differs from the other constructors, so callers must
     * match each argument by name, not by position in another constructor.
     */
    public MainScreenBinding(RoundCornerConstraintLayout firstField, AppCompatTextView titleView,
                              AppCompatTextView secondField, ConstraintLayout rootLayout,
                              View recyclerView, Guideline fourthView,
                              Guideline thirdField, AppCompatImageView cornerImage,
                              AppCompatImageView fourthField, AppCompatImageView fifthView,
                              LottieAnimationView sixthView, ConstraintLayout secondLayout,
                              CustomRatingBar seventhView, ConstraintLayout thirdView,
                              AppCompatTextView eighthView, AppCompatTextView ninthView,
                              AppCompatTextView lastView) {
        this.kind = 2;
        this.firstField = firstField;
        this.titleView = titleView;
        this.secondField = secondField;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.fourthView = fourthView;
        this.thirdField = thirdField;
        this.cornerImage = cornerImage;
        this.fourthField = fourthField;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.secondLayout = secondLayout;
        this.seventhView = seventhView;
        this.thirdView = thirdView;
        this.eighthView = eighthView;
        this.ninthView = ninthView;
        this.lastView = lastView;
    }

    /**
     * Builds the kind 0 layout, where firstField is a NoDataFoundContainer, fourthView a
     * ShimmerFrameLayout and seven fields hold ShapeableImageViews. lastView here is a
     * MaterialDivider.
     */
    public MainScreenBinding(ConstraintLayout rootLayout, NoDataFoundContainer firstField,
                              FrameLayout secondField, AppCompatImageView cornerImage,
                              ConstraintLayout secondLayout, RecyclerView recyclerView,
                              ShimmerFrameLayout fourthView, ShapeableImageView thirdField,
                              ShapeableImageView fourthField, ShapeableImageView fifthView,
                              ShapeableImageView sixthView, ShapeableImageView seventhView,
                              ShapeableImageView eighthView, ShapeableImageView ninthView,
                              AppCompatTextView titleView, ConstraintLayout thirdView,
                              MaterialDivider lastView) {
        this.kind = 0;
        this.rootLayout = rootLayout;
        this.firstField = firstField;
        this.secondField = secondField;
        this.cornerImage = cornerImage;
        this.secondLayout = secondLayout;
        this.recyclerView = recyclerView;
        this.fourthView = fourthView;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
        this.ninthView = ninthView;
        this.titleView = titleView;
        this.thirdView = thirdView;
        this.lastView = lastView;
    }

    /**
     * Builds the kind 1 layout. It is the one kind where all four Object fields hold nested
     * bindings instead of views, thirdView is an AppCompatEditText and ninthView is a second
     * RecyclerView.
     */
    public MainScreenBinding(ConstraintLayout rootLayout, RecyclerView recyclerView,
                              ConstraintLayout secondLayout, AppCompatEditText thirdView,
                              MultiLayoutBinding firstField, EmptyStateBinding secondField,
                              IncludedLayoutBinding thirdField, MultiLayoutBinding fourthField,
                              AppCompatImageView cornerImage, AppCompatImageView fifthView,
                              AppCompatImageView sixthView, AppCompatImageView seventhView,
                              NestedScrollView eighthView, RecyclerView ninthView,
                              ShimmerFrameLayout fourthView, MaterialDivider lastView,
                              AppCompatTextView titleView) {
        this.kind = 1;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.secondLayout = secondLayout;
        this.thirdView = thirdView;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
        this.cornerImage = cornerImage;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
        this.ninthView = ninthView;
        this.fourthView = fourthView;
        this.lastView = lastView;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        // Example: a binding from the second constructor has kind 2 and returns firstField. One
        // from the first constructor has kind 4, matches no case and returns rootLayout through
        // default.
        switch (kind) {
            case 0:
            case 1:
                return rootLayout;
            case 2:
                // The cast is needed because firstField is typed Object. It holds here because
                // only the second constructor sets kind 2, and that constructor accepts firstField
                // only as a RoundCornerConstraintLayout.
                return (RoundCornerConstraintLayout) firstField;
            default:
                return rootLayout;
        }
    }
}
