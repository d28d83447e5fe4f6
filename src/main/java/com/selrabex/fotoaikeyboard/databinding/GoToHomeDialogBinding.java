/*
 * Binds the something-wrong dialog. inflate builds dialog_something_wrong with no parent, and the
 * private constructor casts the root to RoundCornerConstraintLayout and looks up clGoToHome under
 * it.
 */
package com.selrabex.fotoaikeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.basemodule.utils.round_corner.RoundCornerConstraintLayout;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings;

/**
 * Binding of dialog_something_wrong: the rounded dialog whose one button leads back home after
 * repeated failures.
 */
public final class GoToHomeDialogBinding implements ViewBinding {
    /** Which layout this binding holds; it holds only dialog_something_wrong, so always 0. */
    public final int type = 0;
    public final RoundCornerConstraintLayout rootView;
    public final ConstraintLayout clGoToHome;

    private GoToHomeDialogBinding(View rootView) {
        // The field and the constructor parameter share the name rootView, so this. selects the
        // field. The lookup on the next line uses the parameter, the uncast View.
        this.rootView = (RoundCornerConstraintLayout) rootView;
        clGoToHome = ViewBindings.require(rootView, R.id.clGoToHome);
    }

    @Override
    public RoundCornerConstraintLayout getRoot() {
        return rootView;
    }

    public static GoToHomeDialogBinding inflate(LayoutInflater inflater) {
        return new GoToHomeDialogBinding(inflater.inflate(R.layout.dialog_something_wrong, null, false));
    }
}
