/*
 * Holds the root and three views of an emoji style list item. buttonAdd, imagePreview and
 * tvEmojiStyleName are second names for titleView, iconView and descriptionView, so each pair
 * refers to the same view.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.fotoaikeyboard.decor.ViewBinding;

/**
 * The constructor takes title, icon, description, an order that differs from the field order, and
 * sets each alias field from the same argument as its primary field.
 */
public final class EmojiStyleItemBinding implements ViewBinding { public final ConstraintLayout rootView; public final AppCompatImageView iconView; public final AppCompatTextView titleView, descriptionView; public final AppCompatTextView buttonAdd, tvEmojiStyleName; public final AppCompatImageView imagePreview; public EmojiStyleItemBinding(ConstraintLayout rootView, AppCompatTextView titleView, AppCompatImageView iconView, AppCompatTextView descriptionView, int variant) { this.rootView = rootView; this.titleView = titleView; this.iconView = iconView; this.descriptionView = descriptionView; buttonAdd = titleView; imagePreview = iconView; tvEmojiStyleName = descriptionView; } @Override public final View getRoot() { return rootView; } }
