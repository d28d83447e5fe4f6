/*
 * Serves three different layouts with one class: the constructor used fixes the variant and fills
 * the same sixteen fields with different concrete views. Fields are declared as View, Object or
 * base widget types so each layout can store its own type in a shared slot; callers must know the
 * variant before casting a field to anything narrower. getRoot reads the variant to choose which
 * stored view is the root.
 */
package com.selrabex.fotoaikeyboard.binding2;

import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.basemodule.utils.helpers.CustomRatingBar;
import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.fotoaikeyboard.binding.IncludedLayoutBinding;
import com.selrabex.fotoaikeyboard.binding3.OptionItemBinding;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

public final class MultiLayoutBinding implements ViewBinding {
    // Which of the three layouts this binding holds; variant 0 uses the card as its root.
    public final int variant;
    /**
     * An edit text in variant 1, a card in variant 0 (where it is also the root) and a shapeable
     * image in variant 2.
     */
    public final View contentView;
    public final AppCompatTextView labelView1;
    public final AppCompatTextView labelView2;
    /**
     * In variant 0 this layout sits inside the card and is not the root.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Object because the three layouts disagree: an included-layout binding, a plain View or an
     * option-item binding.
     */
    public final Object holder1;
    /**
     * A view stub in variant 1, a guideline in variant 0, an option-item binding in variant 2.
     */
    public final Object holder2;
    /**
     * A text view, a guideline or an option-item binding, by variant.
     */
    public final Object holder3;
    public final AppCompatImageView iconView;
    /**
     * A text view in variant 1; an image view in variants 0 and 2.
     */
    public final View extraView1;
    public final View extraView2;
    /**
     * A text view, a Lottie animation or a constraint layout, depending on the variant.
     */
    public final View extraLayout;
    /**
     * A text view in variant 1, a rating bar in variant 0, a recycler view in variant 2.
     */
    public final View extraView3;
    public final ConstraintLayout secondaryLayout;
    public final AppCompatTextView captionLabel;
    public final AppCompatTextView secondaryLabel;
    /**
     * A text view in variants 1 and 0, an option-item binding in variant 2.
     */
    public final Object dataHolder;

    /**
     * Builds variant 1. Its root is the constraint layout, and most slots receive text views; the
     * included binding and the view stub go into the Object holders.
     */
    public MultiLayoutBinding(ConstraintLayout rootLayout, AppCompatEditText contentView, AppCompatImageView iconView, IncludedLayoutBinding holder1, ViewStub holder2, ConstraintLayout secondaryLayout, AppCompatTextView labelView1, AppCompatTextView labelView2, AppCompatTextView captionLabel, AppCompatTextView secondaryLabel, AppCompatTextView dataHolder, AppCompatTextView holder3, AppCompatTextView extraView1, AppCompatTextView extraView2, AppCompatTextView extraLayout, AppCompatTextView extraView3) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.iconView = iconView;
        this.holder1 = holder1;
        this.holder2 = holder2;
        this.secondaryLayout = secondaryLayout;
        this.labelView1 = labelView1;
        this.labelView2 = labelView2;
        this.captionLabel = captionLabel;
        this.secondaryLabel = secondaryLabel;
        this.dataHolder = dataHolder;
        this.holder3 = holder3;
        this.extraView1 = extraView1;
        this.extraView2 = extraView2;
        this.extraLayout = extraLayout;
        this.extraView3 = extraView3;
    }

    /**
     * Builds variant 0, the only constructor taking a card as its first argument; getRoot returns
     * that card, not the constraint layout passed fourth.
     */
    public MultiLayoutBinding(CardView contentView, AppCompatTextView labelView1, AppCompatTextView labelView2, ConstraintLayout rootLayout, View holder1, Guideline holder2, Guideline holder3, AppCompatImageView iconView, AppCompatImageView extraView1, AppCompatImageView extraView2, LottieAnimationView extraLayout, CustomRatingBar extraView3, ConstraintLayout secondaryLayout, AppCompatTextView captionLabel, AppCompatTextView secondaryLabel, AppCompatTextView dataHolder) {
        this.variant = 0;
        this.contentView = contentView;
        this.labelView1 = labelView1;
        this.labelView2 = labelView2;
        this.rootLayout = rootLayout;
        this.holder1 = holder1;
        this.holder2 = holder2;
        this.holder3 = holder3;
        this.iconView = iconView;
        this.extraView1 = extraView1;
        this.extraView2 = extraView2;
        this.extraLayout = extraLayout;
        this.extraView3 = extraView3;
        this.secondaryLayout = secondaryLayout;
        this.captionLabel = captionLabel;
        this.secondaryLabel = secondaryLabel;
        this.dataHolder = dataHolder;
    }

    /**
     * Builds variant 2, where four slots hold option-item bindings rather than views, so reading
     * them as View fails at the cast.
     */
    public MultiLayoutBinding(ConstraintLayout rootLayout, AppCompatImageView iconView, ShapeableImageView contentView, AppCompatImageView extraView1, OptionItemBinding dataHolder, OptionItemBinding holder1, OptionItemBinding holder2, OptionItemBinding holder3, AppCompatImageView extraView2, AppCompatTextView labelView1, ConstraintLayout secondaryLayout, ConstraintLayout extraLayout, RecyclerView extraView3, AppCompatTextView labelView2, AppCompatTextView captionLabel, AppCompatTextView secondaryLabel) {
        this.variant = 2;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.contentView = contentView;
        this.extraView1 = extraView1;
        this.dataHolder = dataHolder;
        this.holder1 = holder1;
        this.holder2 = holder2;
        this.holder3 = holder3;
        this.extraView2 = extraView2;
        this.labelView1 = labelView1;
        this.secondaryLayout = secondaryLayout;
        this.extraLayout = extraLayout;
        this.extraView3 = extraView3;
        this.labelView2 = labelView2;
        this.captionLabel = captionLabel;
        this.secondaryLabel = secondaryLabel;
    }

    /**
     * Only the variant-0 constructor stores 0, and it always passes a CardView as contentView, so
     * the cast holds. Variants 1 and 2 fall to the default branch and return the constraint
     * layout.
     */
    @Override public final View getRoot() {
        switch (variant) {
            case 0:
                return (CardView) contentView;
            default:
                return rootLayout;
        }
    }

}
