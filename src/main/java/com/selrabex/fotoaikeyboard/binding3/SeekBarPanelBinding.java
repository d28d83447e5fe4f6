/*
 * Holds a panel of one seek bar and five text labels under a ConstraintLayout root, all set once
 * in the constructor and never reassigned.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

public final class SeekBarPanelBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final AppCompatSeekBar seekBar;

    public final AppCompatTextView textEleven;

    public final AppCompatTextView textFive;

    public final AppCompatTextView textFour;

    public final AppCompatTextView textOne;

    public final AppCompatTextView textTwo;

    /**
     * Text arguments map by position to textOne, textTwo, textEleven, textFour and textFive in
     * that order, so the third label lands in textEleven; keep the caller's argument order in step
     * with this.
     */
    public SeekBarPanelBinding(ConstraintLayout constraintLayout, AppCompatSeekBar appCompatSeekBar, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5) {
        this.rootLayout = constraintLayout;
        this.seekBar = appCompatSeekBar;
        this.textOne = appCompatTextView;
        this.textTwo = appCompatTextView2;
        this.textEleven = appCompatTextView3;
        this.textFour = appCompatTextView4;
        this.textFive = appCompatTextView5;
    }

    @Override
    public final View getRoot() {
        // Returns the same root object on every call, since the field is final.
        return this.rootLayout;
    }

}
