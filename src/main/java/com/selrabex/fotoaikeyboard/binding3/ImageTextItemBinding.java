/*
 * Holds one list row: a root ConstraintLayout, an icon, a text label and a separator; getRoot
 * returns root.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

public final class ImageTextItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final View separator;

  /**
   * separator is typed as a plain View, so any view type can be passed for it.
   */
  public ImageTextItemBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView iconImage,
      @NonNull AppCompatTextView labelText, @NonNull View separator, int id) {
    this.root = root;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.separator = separator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
