/*
 * Holds a card with a ShapeableImageView and three text views under a ConstraintLayout root. The
 * two constructors differ in where the subtitle and the image go in the argument list, and the
 * second also takes a variant tag. getRoot and getRootLayout both return rootLayout.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

public final class ShapeableCardBinding implements ViewBinding {
  /**
   * Set to 0 by the first constructor and to whatever the caller passes in the second; getRoot
   * returns rootLayout whatever its value.
   */
  public final int layoutVariant;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  public ShapeableCardBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView subtitleView,
      @NonNull ShapeableImageView shapeImage, @NonNull AppCompatTextView actionText) {
    this.layoutVariant = 0;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.shapeImage = shapeImage;
    this.actionText = actionText;
  }

  /**
   * Swaps the subtitle and image positions compared with the first constructor. Because their
   * types differ, mixing the two constructors up fails to compile instead of binding the wrong
   * views.
   */
  public ShapeableCardBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView titleView, @NonNull ShapeableImageView shapeImage,
      @NonNull AppCompatTextView subtitleView, @NonNull AppCompatTextView actionText, int id) {
    this.layoutVariant = id;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.shapeImage = shapeImage;
    this.subtitleView = subtitleView;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    int id = layoutVariant;
    return rootLayout;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers do not need a cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }
}
