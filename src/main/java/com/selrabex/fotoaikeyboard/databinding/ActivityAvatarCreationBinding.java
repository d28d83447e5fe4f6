/*
 * Holds typed references to the avatar creation layout's views in public final fields, all passed
 * in through one constructor. getRoot returns the root ConstraintLayout that the screen sets as
 * its content. There is no inflate or bind method, so nothing here checks that each view exists or
 * has the right type. A null argument is stored as given and fails only when a caller uses that
 * field.
 */
package com.selrabex.fotoaikeyboard.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

/**
 * Binding of activity_avatar_creation: the avatar generation screen with its preview, progress,
 * retry and boost views. AvatarCreationActivity looks the views up itself and builds this.
 */
public final class ActivityAvatarCreationBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Lottie animation view, held for the caller to play or stop.
     */
    public final LottieAnimationView animLottie;
    public final MaterialCardView clBoostNow;
    public final ConstraintLayout clBottomView;
    public final ConstraintLayout clPreview;
    public final ConstraintLayout clProgress;
    public final ConstraintLayout clRety;
    public final ConstraintLayout constraintTop;
    public final FrameLayout flNative;
    public final AppCompatImageView imgRocket;
    public final AppCompatImageView ivPreview;
    /**
     * A nested binding of the included no-data layout, not a plain view, so its own fields give
     * its views.
     */
    public final LayoutNoDataFoundBinding layoutNoDataFound;
    /**
     * main is a separate field from root, and nothing here ties the two together.
     */
    public final ConstraintLayout main;
    public final ProgressBar pbProcessing;
    public final AppCompatTextView tvBoostNow;
    /**
     * The only MaterialTextView among the text fields; the rest are AppCompatTextViews.
     */
    public final MaterialTextView tvProgresableText;
    public final AppCompatTextView tvProgressInPercent;
    public final AppCompatTextView tvRetry;
    public final AppCompatTextView tvSomethingWrong;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView txtDesc;
    public final AppCompatTextView txtTitle;
    public final AppCompatTextView txtTry;

    /**
     * The parameters run in field order. Many share a type, such as the seven ConstraintLayouts
     * and eleven AppCompatTextViews, so swapping two of them still compiles but wires the wrong
     * views.
     */
    public ActivityAvatarCreationBinding(ConstraintLayout root, LottieAnimationView animLottie, MaterialCardView clBoostNow,
            ConstraintLayout clBottomView, ConstraintLayout clPreview, ConstraintLayout clProgress, ConstraintLayout clRety,
            ConstraintLayout constraintTop, FrameLayout flNative, AppCompatImageView imgRocket, AppCompatImageView ivPreview,
            LayoutNoDataFoundBinding layoutNoDataFound, ConstraintLayout main, ProgressBar pbProcessing,
            AppCompatTextView tvBoostNow, MaterialTextView tvProgresableText, AppCompatTextView tvProgressInPercent,
            AppCompatTextView tvRetry, AppCompatTextView tvSomethingWrong, AppCompatTextView tvTitle,
            AppCompatTextView txtDesc, AppCompatTextView txtTitle, AppCompatTextView txtTry) {
        this.root = root;
        this.animLottie = animLottie;
        this.clBoostNow = clBoostNow;
        this.clBottomView = clBottomView;
        this.clPreview = clPreview;
        this.clProgress = clProgress;
        this.clRety = clRety;
        this.constraintTop = constraintTop;
        this.flNative = flNative;
        this.imgRocket = imgRocket;
        this.ivPreview = ivPreview;
        this.layoutNoDataFound = layoutNoDataFound;
        this.main = main;
        this.pbProcessing = pbProcessing;
        this.tvBoostNow = tvBoostNow;
        this.tvProgresableText = tvProgresableText;
        this.tvProgressInPercent = tvProgressInPercent;
        this.tvRetry = tvRetry;
        this.tvSomethingWrong = tvSomethingWrong;
        this.tvTitle = tvTitle;
        this.txtDesc = txtDesc;
        this.txtTitle = txtTitle;
        this.txtTry = txtTry;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the root argument exactly as passed to the constructor.
        return root;
    }
}
