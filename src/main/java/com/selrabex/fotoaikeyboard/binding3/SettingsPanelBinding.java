/*
 * Holds the views of a settings-style panel: a root ConstraintLayout, twelve further
 * ConstraintLayouts, one title text and two nested bindings for included layouts. The constructor
 * takes all sixteen references in the same order as the fields and stores each one unchanged.
 * getRoot returns rootLayout.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.binding.IncludedLayoutBinding;
import com.selrabex.fotoaikeyboard.binding.ProUnlockBinding;

public final class SettingsPanelBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout layoutOne;
    public final ConstraintLayout layoutTwo;
    public final ConstraintLayout layoutThree;
    public final ConstraintLayout layoutFour;
    public final ConstraintLayout layoutFive;
    public final ConstraintLayout layoutSix;
    public final ConstraintLayout layoutSeven;
    public final ConstraintLayout layoutEight;
    public final ConstraintLayout layoutNine;
    public final ConstraintLayout layoutTen;
    /**
     * titleText sits between layoutTen and layoutEleven both in the field list and in the
     * constructor. Callers passing arguments by position must keep it there, so layoutEleven and
     * layoutTwelve come after the text, not straight after layoutTen.
     */
    public final AppCompatTextView titleText;
    public final ConstraintLayout layoutEleven;
    public final ConstraintLayout layoutTwelve;
    /**
     * switchHolder and toggleHolder are bindings of two different included layouts,
     * ProUnlockBinding and IncludedLayoutBinding, and their views are reached through them.
     */
    public final ProUnlockBinding switchHolder;
    public final IncludedLayoutBinding toggleHolder;

    /**
     * The thirteen ConstraintLayout parameters share one type, so the compiler cannot catch two
     * swapped layouts. Argument order alone decides which field each one lands in.
     */
    public SettingsPanelBinding(ConstraintLayout rootLayout, ConstraintLayout layoutOne,
                                 ConstraintLayout layoutTwo, ConstraintLayout layoutThree,
                                 ConstraintLayout layoutFour, ConstraintLayout layoutFive,
                                 ConstraintLayout layoutSix, ConstraintLayout layoutSeven,
                                 ConstraintLayout layoutEight, ConstraintLayout layoutNine,
                                 ConstraintLayout layoutTen, AppCompatTextView titleText,
                                 ConstraintLayout layoutEleven, ConstraintLayout layoutTwelve,
                                 ProUnlockBinding switchHolder, IncludedLayoutBinding toggleHolder) {
        this.rootLayout = rootLayout;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.layoutSix = layoutSix;
        this.layoutSeven = layoutSeven;
        this.layoutEight = layoutEight;
        this.layoutNine = layoutNine;
        this.layoutTen = layoutTen;
        this.titleText = titleText;
        this.layoutEleven = layoutEleven;
        this.layoutTwelve = layoutTwelve;
        this.switchHolder = switchHolder;
        this.toggleHolder = toggleHolder;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
