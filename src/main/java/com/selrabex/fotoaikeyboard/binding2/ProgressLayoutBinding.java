/*
 * Holds the twenty-six views of a screen that can show content, empty, loading, error and retry
 * states. These include nine constraint layouts, two circular progress indicators, four images, a
 * Group, two recycler views and eight text labels, all final and set once. getRoot returns the
 * outermost constraint layout; the rest are reached directly through the fields, and callers
 * switch sections by changing their visibility.
 */
package com.selrabex.fotoaikeyboard.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

public final class ProgressLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout emptyLayout;
    /**
     * Two separate circular indicators; each is driven independently by whatever code holds this
     * binding.
     */
    public final CircularProgressIndicator primaryProgress;
    public final CircularProgressIndicator secondaryProgress;
    public final ConstraintLayout loadingLayout;
    public final ConstraintLayout errorLayout;
    public final ConstraintLayout retryLayout;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout sideLayout;
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageTwo;
    public final AppCompatImageView imageThree;
    public final AppCompatImageView imageFour;
    /**
     * A ConstraintLayout Group changes the visibility of every view it references at once, so
     * setting it here overrides those views' own settings.
     */
    public final Group groupView;
    /**
     * Two distinct lists; the binding keeps no adapter or data for either.
     */
    public final RecyclerView listView;
    public final RecyclerView listViewTwo;
    /**
     * Eight labels of one type, named only by position.
     */
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelFive;
    public final AppCompatTextView labelSix;
    public final AppCompatTextView labelSeven;
    public final AppCompatTextView labelEight;

    /**
     * Parameters follow field order exactly. Because nine parameters are ConstraintLayout and
     * eight are AppCompatTextView, swapping two of the same type compiles and silently binds the
     * wrong view, so any new argument must keep this order.
     */
    public ProgressLayoutBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout, ConstraintLayout emptyLayout, CircularProgressIndicator primaryProgress, CircularProgressIndicator secondaryProgress, ConstraintLayout loadingLayout, ConstraintLayout errorLayout, ConstraintLayout retryLayout, ConstraintLayout bottomLayout, ConstraintLayout topLayout, ConstraintLayout sideLayout, AppCompatImageView imageOne, AppCompatImageView imageTwo, AppCompatImageView imageThree, AppCompatImageView imageFour, Group groupView, RecyclerView listView, RecyclerView listViewTwo, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView labelFive, AppCompatTextView labelSix, AppCompatTextView labelSeven, AppCompatTextView labelEight) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.primaryProgress = primaryProgress;
        this.secondaryProgress = secondaryProgress;
        this.loadingLayout = loadingLayout;
        this.errorLayout = errorLayout;
        this.retryLayout = retryLayout;
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        this.sideLayout = sideLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.groupView = groupView;
        this.listView = listView;
        this.listViewTwo = listViewTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
    }

    /**
     * Returns the outermost constraint layout that contains the other layouts.
     */
    @Override public final View getRoot() {
        return rootLayout;
    }
}
