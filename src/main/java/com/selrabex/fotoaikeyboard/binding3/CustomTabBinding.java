/*
 * Builds a tab view from the ai_custom_tab layout and keeps its root layout, dot image and text
 * label. inflate inflates the layout without a parent, then looks up both children by id. It
 * returns a binding only when both are found; otherwise it throws with the resource name of the
 * first id that could not be found.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.tree.ViewLookup;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

public final class CustomTabBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView dotIcon;
    public final AppCompatTextView textLabel;

    public CustomTabBinding(ConstraintLayout rootLayout, AppCompatImageView dotIcon,
                             AppCompatTextView textLabel) {
        this.rootLayout = rootLayout;
        this.dotIcon = dotIcon;
        this.textLabel = textLabel;
    }

    public static CustomTabBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the view is returned detached, and the caller
        // has to add it to a container itself.
        View view = layoutInflater.inflate(R.layout.ai_custom_tab, null, false);
        // i always holds the id currently being looked up, so the exception names the one that
        // failed. For example, if ivDot is found but tvText is not, i is tvText's id when the
        // throw is reached.
        int i = R.id.ivDot;
        AppCompatImageView dotIcon = (AppCompatImageView) ViewLookup.findChildViewById(R.id.ivDot, view);
        if (dotIcon != null) {
            i = R.id.tvText;
            AppCompatTextView textLabel = (AppCompatTextView) ViewLookup.findChildViewById(R.id.tvText, view);
            if (textLabel != null) {
                return new CustomTabBinding((ConstraintLayout) view, dotIcon, textLabel);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
