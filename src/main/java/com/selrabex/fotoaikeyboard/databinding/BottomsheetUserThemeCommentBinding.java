/*
 * Wraps the reviews bottom sheet's view after it has been inflated elsewhere. bind hands the root
 * to the private constructor, which finds the outer container, close icon, review list and title
 * by their snake_case ids. This class creates no views and fills no list; inflating the layout and
 * giving recyclerComment its items happen outside it.
 */
package com.selrabex.fotoaikeyboard.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings;

/** Binding of bottomsheet_user_theme_comment: the sheet listing a theme's user reviews. */
public final class BottomsheetUserThemeCommentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout constraintOuterComment;
    public final AppCompatImageView imageClose;
    public final RecyclerView recyclerComment;
    public final AppCompatTextView textUserReview;

    private BottomsheetUserThemeCommentBinding(View rootView) {
        root = (ConstraintLayout) rootView;
        // Field names are camelCase while the ids are snake_case. Renaming an id in the layout
        // means changing the matching R.id reference here by hand.
        constraintOuterComment = ViewBindings.require(rootView, R.id.constraint_outer_comment);
        imageClose = ViewBindings.require(rootView, R.id.image_close);
        recyclerComment = ViewBindings.require(rootView, R.id.recycler_comment);
        textUserReview = ViewBindings.require(rootView, R.id.text_user_review);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static BottomsheetUserThemeCommentBinding bind(View rootView) {
        return new BottomsheetUserThemeCommentBinding(rootView);
    }
}
