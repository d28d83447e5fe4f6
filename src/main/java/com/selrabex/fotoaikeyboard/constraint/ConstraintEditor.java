/*
 * Adds three aliases to ConstraintSet: cloneFrom and copyFrom both call clone(layout), and
 * constraintFor returns getConstraint for a view id.
 */
package com.selrabex.fotoaikeyboard.constraint;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/**
 * A ConstraintSet under the name the paywall and clipboard code use, with their names for clone
 * and getConstraint.
 */
public class ConstraintEditor extends ConstraintSet {
    /** Copies the current constraints of every child of the layout. */
    public void cloneFrom(ConstraintLayout layout) {
        clone(layout);
    }

    public void copyFrom(ConstraintLayout layout) {
        clone(layout);
    }

    /**
     * Looks up the constraint this set holds for viewId, as copied by an earlier cloneFrom or
     * copyFrom.
     */
    public Constraint constraintFor(int viewId) {
        return getConstraint(viewId);
    }
}
