/*
 * Inflates the comment row layout and keeps typed references to its views, so callers reach each
 * view through a field instead of looking it up again. inflate is the only way to get an instance;
 * it hands the new root to the private constructor, which fetches every child once through
 * ViewBindings.require.
 */
package com.selrabex.fotoaikeyboard.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.basemodule.utils.helpers.CustomRatingBar;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.presentation.theme_details.utils.AvatarView;

/** Binding of item_theme_detail_comment_section: one user comment on a theme. */
public final class CommentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AvatarView userProfile;
    public final AppCompatTextView userName;
    public final AppCompatTextView time;
    public final AppCompatTextView comment;
    public final CustomRatingBar ratingBar;
    public final AppCompatImageView imageEdit;
    public final AppCompatImageView imageDelete;
    public final AppCompatImageView imageMore;

    /**
     * The root is cast to ConstraintLayout, so the layout's top element must be one; any other
     * type throws ClassCastException here.
     */
    private CommentBinding(View rootView) {
        root = (ConstraintLayout) rootView;
        userProfile = ViewBindings.require(rootView, R.id.image_user_profile);
        userName = ViewBindings.require(rootView, R.id.text_user_name);
        time = ViewBindings.require(rootView, R.id.text_time);
        comment = ViewBindings.require(rootView, R.id.text_comment);
        ratingBar = ViewBindings.require(rootView, R.id.ratting_bar);
        imageEdit = ViewBindings.require(rootView, R.id.image_edit);
        imageDelete = ViewBindings.require(rootView, R.id.image_delete);
        imageMore = ViewBindings.require(rootView, R.id.image_more);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static CommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with this parent and attach set to false gives the root the parent's layout
        // params without adding it; attachToParent then adds it exactly once. A null parent with
        // attachToParent set to true throws at addView.
        View rootView = inflater.inflate(R.layout.item_theme_detail_comment_section, parent, false);
        if (attachToParent) parent.addView(rootView);
        return new CommentBinding(rootView);
    }
}
